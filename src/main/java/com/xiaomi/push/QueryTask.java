/*
 * Runs a query on the bound table through a readable database, turns each cursor row into a result
 * with the subclass's readRow, and passes the collected list to onLoaded. Subclasses supply both
 * the row conversion and the handling of the results.
 */
package com.xiaomi.push;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public abstract class QueryTask<T> extends Task {

	private List<String> columns;
	private String selection;
	private String[] selectionArgs;
	private String groupBy;
	private String having;
	private String orderBy;
	private List<T> results;
	private int limit;

	/**
	 * The arguments after the key are columns, selection, selection arguments, group by, having,
	 * order by and limit.
	 */
	public QueryTask(String str, List<String> list, String str2, String[] strArr, String str3, String str4, String str5, int i) {
		super(str);
		results = new ArrayList<T>();
		columns = list;
		selection = str2;
		selectionArgs = strArr;
		groupBy = str3;
		having = str4;
		orderBy = str5;
		limit = i;
	}

	@Override
	public SQLiteDatabase getDatabase() {
		return dbHelper.getReadableDatabase();
	}

	public abstract T readRow(Context context, Cursor cursor);

	@Override
	public void onExecute(Context context, SQLiteDatabase sqLiteDatabase) {
		String[] arr = null;

		Cursor cursor;

		// Cleared on each run so that a re-executed task does not keep earlier rows; onLoaded gets
		// this same list instance.
		results.clear();

		// A null or empty column list leaves arr null, which selects every column.
		if (columns != null && columns.size() > 0) {
			arr = new String[columns.size()];
			columns.toArray(arr);
		}

		// A limit of 0 or less means no LIMIT; a limit of 20 becomes the string "20".
		String limitValue = limit > 0 ? String.valueOf(limit) : null;
		if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
			cursor = sqLiteDatabase.query(tableName, arr, selection, selectionArgs, groupBy, having, orderBy, limitValue);
		} else {
			cursor = NBSSQLiteInstrumentation.query((SQLiteDatabase) sqLiteDatabase, tableName, arr, selection, selectionArgs, groupBy, having, orderBy, limitValue);
		}

		// Rows for which readRow returns null are skipped.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					T t = readRow(context, cursor);
					if (t != null) {
						results.add(t);
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}

		onLoaded(context, results);
	}

	public abstract void onLoaded(Context context, List<T> list);
}

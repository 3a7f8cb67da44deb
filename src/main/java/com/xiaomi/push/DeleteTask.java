/*
 * Deletes the rows of the bound table that match a where clause and its arguments, as one task in
 * the shared task pipeline.
 */
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

@NBSInstrumented
public class DeleteTask extends Task {

	private String whereClause;
	protected String[] whereArgs;

	public DeleteTask(String str, String str2, String[] strArr) {
		super(str);
		whereClause = str2;
		whereArgs = strArr;
	}

	@Override
	public void onExecute(Context context, SQLiteDatabase sqLiteDatabase) {
		String str = tableName;
		String str2 = whereClause;
		String[] strArr = whereArgs;
		// A non-null database always passes this instanceof test, so the delete goes through
		// NBSSQLiteInstrumentation.delete with the same table, clause and arguments.
		if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
			sqLiteDatabase.delete(str, str2, strArr);
		} else {
			NBSSQLiteInstrumentation.delete((SQLiteDatabase) sqLiteDatabase, str, str2, strArr);
		}
	}
}

/*
 * Inserts one row of ContentValues into the bound table, as one task in the shared task pipeline.
 */
package com.xiaomi.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

@NBSInstrumented
public class InsertTask extends Task {

	private ContentValues values;

	public InsertTask(String key, ContentValues values) {
		super(key);
		this.values = values;
	}

	@Override
	public void onExecute(Context context, SQLiteDatabase sqLiteDatabase) {
		String str = tableName;
		ContentValues values = this.values;
		// A non-null database always passes this instanceof test, so the insert goes through
		// NBSSQLiteInstrumentation.insert, with a null nullColumnHack.
		if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
			sqLiteDatabase.insert(str, null, values);
		} else {
			NBSSQLiteInstrumentation.insert((SQLiteDatabase) sqLiteDatabase, str, null, values);
		}
	}
}

/*
 * Runs a task's onExecute inside a database transaction and logs any exception, then ends the
 * transaction, closes the task's DbHelper and continues the task's chain.
 */
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xiaomi.channel.commonutils.logger.Logger;

class TransactionRunner implements Runnable {
	final Context context;
	final Task task;

	TransactionRunner(Task task, Context context) {
		this.task = task;
		this.context = context;
	}

	@Override
	public void run() {
		SQLiteDatabase database = null;
		try {
			database = this.task.getDatabase();
			if (database != null && database.isOpen()) {
				// The work is committed only if onExecute returns normally; if it throws,
				// setTransactionSuccessful is skipped and endTransaction rolls the work back.
				database.beginTransaction();
				this.task.onExecute(this.context, database);
				database.setTransactionSuccessful();
			}
		} catch (Exception ex) {
			Logger.log(ex);
		} finally {
			// Always release the database and continue the task chain, even after a failure.
			try {
				if (database != null) {
					database.endTransaction();
				}
				if (this.task.dbHelper != null) {
					this.task.dbHelper.close();
				}
			} catch (Exception ex) {
				Logger.log(ex);
			}
			this.task.runChain(this.context);
		}
	}
}

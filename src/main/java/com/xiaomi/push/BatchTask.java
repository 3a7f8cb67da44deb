/*
 * Groups several tasks so that their onExecute bodies run one after another on one database inside
 * one run, and then runs each task's own chain.
 */
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class BatchTask extends Task {
	private ArrayList<Task> tasks;

	public BatchTask(String str, ArrayList<Task> tasks) {
		super(str);
		this.tasks = new ArrayList<Task>();
		// The tasks are copied into a new list, so later changes to the caller's list do not
		// change this batch.
		this.tasks.addAll(tasks);
	}

	@Override
	public final void runChain(Context context) {
		super.runChain(context);
		// Null entries are skipped here and in onExecute.
		for (Task task : tasks) {
			if (task != null) {
				task.runChain(context);
			}
		}
	}

	@Override
	public void onExecute(Context context, SQLiteDatabase sqLiteDatabase) {
		for (Task task : tasks) {
			if (task != null) {
				task.onExecute(context, sqLiteDatabase);
			}
		}
	}
}

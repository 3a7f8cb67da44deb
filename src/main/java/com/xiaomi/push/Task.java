/*
 * Base for database tasks that run on the PageCache executor. bind attaches a DbHelper, uses the
 * helper's name as tableName and keeps a weak Context reference. run then hands a
 * TransactionRunner to FileAccessor, which leads to onExecute inside a transaction and then to
 * runChain. runChain passes getPayload to the task set by setNext, whose default onFinished
 * submits it to PageCache, so chained tasks run one after another.
 */
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Random;

public abstract class Task implements Runnable {

	protected DbHelper dbHelper;
	protected String tableName;
	private Task next;
	private WeakReference<Context> contextRef;
	private Random random;
	private int attempts;
	private String filePath;

	/**
	 * The path is both the key PageCache uses to pick a DbHelper and the file whose directory run
	 * uses.
	 */
	public Task(String path) {
		dbHelper = null;
		random = new Random();
		attempts = 0;
		filePath = path;
	}

	public SQLiteDatabase getDatabase() {
		return dbHelper.getWritableDatabase();
	}

	public Object getPayload() {
		return null;
	}

	public String getKey() {
		return filePath;
	}

	void runChain(Context context) {
		if (next != null) {
			next.onFinished(context, getPayload());
		}

		afterRun(context);
	}

	public abstract void onExecute(Context context, SQLiteDatabase sqLiteDatabase);

	public void onFinished(Context context, Object payload) {
		PageCache.getInstance(context).submit(this);
	}

	void bind(DbHelper helper, Context context) {
		dbHelper = helper;
		tableName = dbHelper.getName();
		contextRef = new WeakReference<Context>(context);
	}

	public void setNext(Task task) {
		next = task;
	}

	public boolean isUnbound() {
		// True while bind has not yet supplied a helper, a non-empty table name and a context.
		return dbHelper == null || TextUtils.isEmpty(tableName) || contextRef == null;
	}

	public void afterRun(Context context) {

	}

	@Override
	public final void run() {
		// A task that is unbound, or whose Context has been collected, returns without doing
		// anything.
		if (contextRef == null) {
			return;
		}

		Context context = contextRef.get();
		if (context != null && context.getFilesDir() != null && dbHelper != null && !TextUtils.isEmpty(filePath)) {
			File file = new File(filePath);
			// The file given to FileAccessor sits in filePath's directory and is named by hashing
			// filePath's absolute path.
			File lockFile = new File(file.getParentFile(), HashUtils.hash(file.getAbsolutePath()));
			FileAccessor.access(context, lockFile, new TransactionRunner(this, context));
		}
	}
}

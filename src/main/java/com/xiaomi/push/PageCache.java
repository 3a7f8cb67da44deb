/*
 * PageCache is a lazily created singleton that binds Task objects to a per-key DbHelper and runs
 * work on a one-thread executor. Each key maps to a single helper, made on first use by the
 * injected factory under the dbHelpers lock, so setDbHelperFactory must be called first or the
 * submit methods throw. submit queues a bound task in pendingTasks and schedules a deferred
 * FlushTask, submitBatch groups tasks by key into one BatchTask per key, and submitNow and post
 * hand work straight to the executor.
 */
package com.xiaomi.push;

import android.content.Context;

import com.xiaomi.push.service.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PageCache {

	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly constructed
	 * instance.
	 */
	private static volatile PageCache instance;
	private DbHelperFactory dbHelperFactory;
	/**
	 * Package-visible and guarded by its own monitor, which submit holds while adding.
	 */
	final ArrayList<Task> pendingTasks;
	private final HashMap<String, DbHelper> dbHelpers = new HashMap<String, DbHelper>();
	private ThreadPoolExecutor executor;
	private Context context;

	private PageCache(Context context) {
		pendingTasks = new ArrayList<Task>();
		// One worker and an unbounded queue, so executed runnables run one at a time in the order
		// they were handed over.
		executor = new ThreadPoolExecutor(1, 1,
				15, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		this.context = context;
	}


	/**
	 * The map read and any create happen under the lock, so each key gets exactly one helper.
	 */
	private DbHelper getDbHelper(String str) {
		DbHelper dbHelper;
		synchronized (dbHelpers) {
			dbHelper = dbHelpers.get(str);
			if (dbHelper == null) {
				dbHelper = dbHelperFactory.create(context, str);
				dbHelpers.put(str, dbHelper);
			}
		}

		return dbHelper;
	}

	/**
	 * Only the first caller's context is kept; later contexts are ignored.
	 */
	public static PageCache getInstance(Context context) {
		if (instance == null)
			synchronized (PageCache.class) {
				if (instance == null)
					instance = new PageCache(context);
			}
		return instance;
	}

	public void setDbHelperFactory(DbHelperFactory factory) {
		dbHelperFactory = factory;
	}

	private void scheduleFlush() {
		// The delay is the StatDataProcessFrequency config value, or 5 when it is not set.
		Scheduler.getInstance(context).scheduleOnce(new FlushTask(this), ConfigManager.getInstance(context).getIntValue(ConfigItem.StatDataProcessFrequency.getValue(), 5));
	}

	public String getPage(String str) {
		return getDbHelper(str).getName();
	}

	public void submit(Task task) {
		if (task == null) {
			return;
		}

		if (dbHelperFactory == null) {
			throw new IllegalStateException("should exec init method first!");
		}

		String str = task.getKey();
		DbHelper dbHelper;

		synchronized (dbHelpers) {
			dbHelper = dbHelpers.get(str);
			if (dbHelper == null) {
				dbHelper = dbHelperFactory.create(context, str);
				dbHelpers.put(str, dbHelper);
			}
		}

		// After shutdown the task is silently dropped, not bound or queued.
		if (!executor.isShutdown()) {
			task.bind(dbHelper, context);
			synchronized (pendingTasks) {
				pendingTasks.add(task);
				scheduleFlush();
			}
		}
	}

	public void post(Runnable r) {
		if (!executor.isShutdown()) {
			executor.execute(r);
		}
	}

	public void submitBatch(ArrayList<Task> tasks) {
		if (dbHelperFactory == null) {
			throw new IllegalStateException("should exec setDbHelperFactory method first!");
		}

		HashMap<String, ArrayList<Task>> dispatchedTasks = new HashMap<String, ArrayList<Task>>();

		if (!executor.isShutdown()) {
			for (Task task : tasks) {
				// Tasks already bound keep their helper; only unbound ones get the helper for
				// their key.
				if (task.isUnbound()) {
					task.bind(getDbHelper(task.getKey()), context);
				}

				ArrayList<Task> list = dispatchedTasks.get(task.getKey());
				if (list == null) {
					list = new ArrayList<Task>();
					dispatchedTasks.put(task.getKey(), list);
				}

				list.add(task);
			}

			for (String key : dispatchedTasks.keySet()) {
				ArrayList<Task> list = dispatchedTasks.get(key);
				if (list != null && list.size() > 0) {
					BatchTask batchTask = new BatchTask(key, list);
					// Tasks keyed A, B, A give two batches, A holding two tasks, each bound to its
					// first task's helper.
					batchTask.bind(list.get(0).dbHelper, context);
					executor.execute(batchTask);
				}
			}
		}
	}

	/**
	 * Unlike submit, this skips pendingTasks and the scheduled flush.
	 */
	public void submitNow(Task task) {
		if (task == null) {
			return;
		}

		if (dbHelperFactory == null) {
			throw new IllegalStateException("should exec init method first!");
		}

		String str = task.getKey();
		DbHelper dbHelper;

		synchronized (dbHelpers) {
			dbHelper = dbHelpers.get(str);
			if (dbHelper == null) {
				dbHelper = dbHelperFactory.create(context, str);
				dbHelpers.put(str, dbHelper);
			}
		}

		if (!executor.isShutdown()) {
			task.bind(dbHelper, context);
			post(task);
		}
	}

}

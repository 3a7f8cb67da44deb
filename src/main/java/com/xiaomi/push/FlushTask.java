/*
 * Scheduler task that drains PageCache's pending list, handing two or more tasks to submitBatch
 * and a single task to submitNow.
 */
package com.xiaomi.push;

class FlushTask extends Scheduler.PeriodicTask {
    FlushTask(PageCache pageCache) {
        this.owner = pageCache;
    }

    @Override
    public String getKey() {
        return "100957";
    }

    @Override
    public void run() {
        // Holds the same lock that submit uses to add tasks, so nothing is added between handing
        // the list off and clearing it; the clear is possible because submitBatch copies the tasks
        // into its own per-key lists.
        synchronized (this.owner.pendingTasks) {
            if (this.owner.pendingTasks.size() > 0) {
                if (this.owner.pendingTasks.size() > 1) {
                    this.owner.submitBatch(this.owner.pendingTasks);
                } else {
                    this.owner.submitNow((Task) this.owner.pendingTasks.get(0));
                }
                this.owner.pendingTasks.clear();
                System.gc();
            }
        }
    }

    final PageCache owner;
}

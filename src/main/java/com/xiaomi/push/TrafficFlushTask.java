/*
 * Scheduled job that drains TrafficStats.pendingEntries and writes that batch to the database.
 */
package com.xiaomi.push;

import android.content.Context;

import java.util.ArrayList;

final class TrafficFlushTask extends JobTask {
    final Context context;

    TrafficFlushTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ArrayList<TrafficEntry> entries = null;
        // Copying and clearing happen under the same lock that saveTraffic uses, so the next saved
        // entry sees an empty list and schedules a new flush; the database write then runs outside
        // the lock.
        synchronized (TrafficStats.lock) {
            entries = new ArrayList<>(TrafficStats.pendingEntries);
            TrafficStats.pendingEntries.clear();
        }

        TrafficStats.writeEntries(this.context, entries);
    }
}

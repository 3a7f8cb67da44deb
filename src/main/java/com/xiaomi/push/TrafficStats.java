/*
 * Accumulates per-package network traffic and stores it in a SQLite table. recordTraffic scales
 * the byte count, then saveTraffic merges it under lock into an in-memory list of pending entries.
 * The first entry added to an empty list schedules a TrafficFlushTask five seconds later, which
 * drains the list and calls writeEntries to insert the batch in one transaction. The network type
 * and imsi are cached in static fields shared by all callers.
 */
package com.xiaomi.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.xiaomi.channel.commonutils.logger.Logger;
import com.xiaomi.push.providers.TrafficDatabaseHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@NBSInstrumented
public class TrafficStats {
    private static long lastSyncTime;
    private static JobScheduler jobScheduler = new JobScheduler(true);
    /**
     * -1 means unknown or no active network; the value is refreshed by updateNetworkType, or on
     * read while it is still -1.
     */
    private static volatile int networkType = -1;
    static final Object lock = new Object();
    static List<TrafficEntry> pendingEntries = Collections.synchronizedList(new ArrayList<TrafficEntry>());
    private static String imsi = "";
    private static TrafficDatabaseHelper dbHelper = null;

    static {
        // lastSyncTime starts at class load, so the first received traffic is measured against
        // that moment.
        lastSyncTime = System.currentTimeMillis();
    }

    public static int getNetworkType(Context context) {
        if (networkType == -1) {
            networkType = readNetworkType(context);
        }
        return networkType;
    }

    public static int getUtf8Length(String text) {
        try {
            return text.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException encodingException) {
            // Falls back to the platform default charset.
            return text.getBytes().length;
        }
    }

    private static long adjustBytes(int networkType, long bytes, boolean isReceive, long timestamp, boolean isXmsf) {
        long b = bytes;
        // For received xmsf traffic each call moves lastSyncTime forward; a gap over 30000 since
        // the previous call with more than 1024 bytes doubles the count, so 2000 becomes 4000, and
        // skips the ratio below.
        if (isReceive && isXmsf) {
            long originTime = lastSyncTime;
            lastSyncTime = timestamp;
            if (timestamp - originTime > 30000L && b > 1024L) {
                return b * 2;
            }
        }

        // Otherwise bytes are scaled by 1.3 on network type 0, which Android uses for mobile, and
        // by 1.1 on other types, with integer truncation: 1000 becomes 1300 or 1100.
        return (long) (b * (networkType == 0 ? 13 : 11)) / 10;
    }

    private static TrafficDatabaseHelper getDbHelper(Context context) {
        if (dbHelper != null) {
            return dbHelper;
        }

        dbHelper = new TrafficDatabaseHelper(context);
        return dbHelper;
    }

    private static synchronized String getImsi(Context context) {
        return !TextUtils.isEmpty(imsi) ? imsi : "";
    }

    public static void updateNetworkType(Context context) {
        networkType = readNetworkType(context);
    }

    private static void saveTraffic(Context context, String packageName, long bytes, boolean isReceive, long timestamp) {
        // Traffic is counted only when running inside the xmsf package and only for some other,
        // non-empty package name.
        if (context != null &&
                !TextUtils.isEmpty(packageName) &&
                "com.xiaomi.xmsf".equals(context.getPackageName()) &&
                !"com.xiaomi.xmsf".equals(packageName)) {
            int type = getNetworkType(context);
            // With no active network the traffic is dropped.
            if (-1 == type) {
                return;
            }

            boolean isEmpty = false;
            synchronized (lock) {
                // Emptiness is read inside the lock before merging, so a flush is scheduled only
                // by the entry that starts a new batch.
                isEmpty = pendingEntries.isEmpty();
                mergeEntry(new TrafficEntry(packageName, timestamp, type,
                        isReceive ? 1 : 0, type == 0 ? getImsi(context) : "", bytes));
            }

            if (isEmpty) {
                jobScheduler.schedule(new TrafficFlushTask(context), 5000);
            }
        }
    }

    public static void recordTraffic(Context context, String packageName, long bytes, boolean isReceive, boolean isXmsf, long timestamp) {
        saveTraffic(context, packageName, adjustBytes(getNetworkType(context), bytes, isReceive,
                timestamp, isXmsf), isReceive, timestamp);
    }

    /**
     * Callers must hold lock. Bytes are added to the first matching bucket; if none matches, the
     * entry is appended.
     */
    private static void mergeEntry(TrafficEntry newEntry) {
        for (TrafficEntry entry : pendingEntries) {
            if (entry.isSameBucket(newEntry)) {
                entry.bytes += newEntry.bytes;
                return;
            }
        }

        pendingEntries.add(newEntry);
    }

    public static synchronized void setImsi(String newImsi) {
        // Empty values and restricted builds leave the stored imsi unchanged.
        if (!BuildSettings.isRestricted() && !TextUtils.isEmpty(newImsi)) {
            imsi = newImsi;
        }
    }

    private static int readNetworkType(Context context) {
        try {
            // A failure, a missing service or no active network each yield -1.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
            if (manager == null) {
                return -1;
            }

            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null) {
                return -1;
            }

            return info.getType();
        } catch (Exception e) {
            return -1;
        }
    }

    static void writeEntries(Context context, List<TrafficEntry> entries) {
        SQLiteDatabase database;
        try {
            // Holds the helper's shared database lock for the whole batch.
            synchronized (TrafficDatabaseHelper.dbLock) {
                database = getDbHelper(context).getWritableDatabase();
                database.beginTransaction();

                try {
                    for (TrafficEntry entry : entries) {
                        ContentValues values = new ContentValues();
                        values.put("package_name", entry.packageName);
                        values.put("message_ts", entry.messageTs);
                        values.put("network_type", entry.networkType);
                        values.put("bytes", entry.bytes);
                        values.put("rcv", entry.rcv);
                        values.put("imsi", entry.imsi);

                        if (database instanceof SQLiteDatabase) {
                            NBSSQLiteInstrumentation.insert((SQLiteDatabase) database, "traffic", null, values);
                            continue;
                        } else {
                            database.insert("traffic", null, values);
                            continue;
                        }
                    }

                    // Reached only if the loop finishes without throwing; otherwise endTransaction
                    // rolls the batch back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } catch (SQLiteException sqLiteException) {
            // SQLite errors are logged and the batch is not retried, because its entries were
            // already cleared from memory.
            Logger.error(sqLiteException);
        }
    }
}

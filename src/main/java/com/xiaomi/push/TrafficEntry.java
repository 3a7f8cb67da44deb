/*
 * One traffic record, also used as an aggregation bucket when pending traffic is merged before it
 * is written.
 */
package com.xiaomi.push;

import android.text.TextUtils;

class TrafficEntry {
    public long bytes = 0;
    public int rcv = -1;
    public String packageName = "";
    public String imsi = "";
    public int networkType = -1;
    public long messageTs = 0;

    public TrafficEntry(String packageName, long messageTs, int networkType, int rcv, String imsi, long bytes) {
        this.packageName = packageName;
        this.messageTs = messageTs;
        this.networkType = networkType;
        this.rcv = rcv;
        this.imsi = imsi;
        this.bytes = bytes;
    }

    /**
     * Two entries share a bucket when package, imsi, network type and direction match and their
     * timestamps are at most 5000 apart; entries 4000 apart merge, 6000 apart do not.
     */
    public boolean isSameBucket(TrafficEntry entry) {
        return TextUtils.equals(entry.packageName, this.packageName) &&
                TextUtils.equals(entry.imsi, this.imsi) &&
                entry.networkType == this.networkType &&
                entry.rcv == this.rcv &&
                Math.abs(entry.messageTs - this.messageTs) <= 5000;
    }
}

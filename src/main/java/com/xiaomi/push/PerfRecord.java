/*
 * Holds one performance sample (wait time, cost, size, a timestamp and an optional exception class
 * name) and converts it to and from a JSONObject with short keys.
 */
package com.xiaomi.push;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfRecord {
    private long cost;
    private String exceptionName;
    private long size;
    private long timestamp;
    private int waitTime;

    public PerfRecord() {
        this(0, 0, 0, null);
    }

    /**
     * Arguments are wait time, cost, size and exception; the timestamp is always the current time,
     * and only the exception's simple class name is kept.
     */
    public PerfRecord(int i, long j, long j2, Exception exc) {
        this.waitTime = i;
        this.cost = j;
        this.size = j2;
        this.timestamp = System.currentTimeMillis();
        if (exc != null) {
            this.exceptionName = exc.getClass().getSimpleName();
        }
    }

    public int getWaitTime() {
        return this.waitTime;
    }

    /**
     * Overwrites every field of this record and returns it; a missing cost, size, ts or wt throws
     * JSONException, while a missing expt does not.
     */
    public PerfRecord fromJson(JSONObject jSONObject) throws JSONException {
        this.cost = jSONObject.getLong("cost");
        this.size = jSONObject.getLong("size");
        this.timestamp = jSONObject.getLong("ts");
        this.waitTime = jSONObject.getInt("wt");
        this.exceptionName = jSONObject.optString("expt");
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("cost", this.cost);
        jSONObject.put("size", this.size);
        jSONObject.put("ts", this.timestamp);
        jSONObject.put("wt", this.waitTime);
        // When no exception was recorded, exceptionName is null and put leaves expt out of the
        // object.
        jSONObject.put("expt", this.exceptionName);
        return jSONObject;
    }
}

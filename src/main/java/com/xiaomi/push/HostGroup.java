/*
 * Holds an ordered list of host records for one host name. Records are added or replaced by upsert
 * and trimmed by pruneItems. pickAvailable scans from the newest end and tells the HostManager
 * singleton which host it chose. fromJson and toJson round-trip the name under "host" and the
 * records as an array, with both methods using the same array key.
 */
package com.xiaomi.push;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HostGroup {
    private final ArrayList<HostRecord> items = new ArrayList<>();
    private String host;

    public HostGroup() {
    }

    /**
     * Rejects a null or empty name; the no-argument constructor leaves the name unset until
     * fromJson fills it.
     */
    public HostGroup(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("the host is empty");
        }
        this.host = str;
    }

    // Returns the newest available record, or null if none is available.
    public synchronized HostRecord pickAvailable() {
        HostRecord hostRecord;
        for (int size = this.items.size() - 1; size >= 0; size--) {
            hostRecord = this.items.get(size);
            if (hostRecord.isAvailable()) {
                // Records the choice with the HostManager singleton before returning.
                HostManager.getInstance().markUsed(hostRecord.getHost());
                return hostRecord;
            }
        }
        return null;
    }

    /**
     * Appends to the existing items instead of clearing them; each element is parsed as a record
     * under the "host" value, and missing keys throw JSONException.
     */
    public synchronized HostGroup fromJson(JSONObject jSONObject) throws JSONException {
        this.host = jSONObject.getString("host");
        JSONArray jSONArray = jSONObject.getJSONArray("");
        for (int i = 0; i < jSONArray.length(); i++) {
            this.items.add(new HostRecord(this.host).fromJson(jSONArray.getJSONObject(i)));
        }
        return this;
    }

    public String getHost() {
        return this.host;
    }

    public ArrayList<HostRecord> getItems() {
        // Returns the internal list itself, so changes through it bypass this object's lock.
        return this.items;
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject jSONObject;
        jSONObject = new JSONObject();
        jSONObject.put("host", this.host);
        JSONArray jSONArray = new JSONArray();
        Iterator<HostRecord> it = this.items.iterator();
        while (it.hasNext()) {
            jSONArray.put(it.next().toJson());
        }
        jSONObject.put("", jSONArray);
        return jSONObject;
    }

    /**
     * Replaces only the first record that matches; with no match, the new record is appended at
     * the end.
     */
    public synchronized void upsert(HostRecord hostRecord) {
        int i = 0;
        while (true) {
            if (i >= this.items.size()) {
                break;
            }
            HostRecord hostRecord2 = this.items.get(i);
            if (hostRecord2.matches(hostRecord)) {
                this.items.set(i, hostRecord);
                break;
            }
            i++;
        }
        // The index stays below size only when the loop broke on a replacement.
        if (i < this.items.size()) {
            return;
        }
        this.items.add(hostRecord);
    }

    // With z, drops failed records; otherwise drops records that are not blocked.
    public synchronized void pruneItems(boolean z) {
        // Walks backward so each removal shifts only entries already visited.
        for (int i = this.items.size() - 1; i >= 0; i--) {
            HostRecord next = this.items.get(i);
            if (z) {
                if (next.isFailed()) {
                    this.items.remove(i);
                }
            } else if (!next.isBlocked()) {
                this.items.remove(i);
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.host);
        sb.append("\n");
        Iterator<HostRecord> it = this.items.iterator();
        while (it.hasNext()) {
            // Appends each record's text with no separator between them.
            sb.append(it.next());
        }
        return sb.toString();
    }
}

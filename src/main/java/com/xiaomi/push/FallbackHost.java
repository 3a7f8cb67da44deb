/*
 * Wraps an existing host record under a new host name and forwards work to it. The constructor
 * stores the wrapped record as both the fixed origin and the mutable delegate, and copies its
 * priority. Host resolution joins the delegate's list with the record that HostManager's shared
 * map holds for this name. Access events go only to the delegate.
 */
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.Iterator;

class FallbackHost extends HostRecord {
    /**
     * Delegate for resolution and dispatch; it may be null, and then both methods skip it.
     */
    HostRecord dHost;
    final HostManager manager;
    final HostRecord origin;

    FallbackHost(HostManager hostManager, String str, HostRecord hostRecord) {
        super(str);
        this.manager = hostManager;
        this.origin = hostRecord;
        this.dHost = hostRecord;
        if (hostRecord != null) {
            // With a null record the priority stays at whatever HostRecord sets.
            this.priority = hostRecord.priority;
        }
    }

    // Merges the delegate's hosts with the known record's hosts, keeping this host last.
    @Override // com.xiaomi.push.HostRecord
    public synchronized ArrayList<String> resolveHosts(boolean z) {
        ArrayList<String> arrayList;
        arrayList = new ArrayList<>();
        if (this.dHost != null) {
            // Delegate hosts come first, so they keep the front of the list.
            arrayList.addAll(this.dHost.resolveHosts(true));
        }
        // Locks the shared static map so the lookup and its use see one consistent entry.
        synchronized (HostManager.records) {
            HostRecord hostRecord = HostManager.records.get(this.host);
            if (hostRecord != null) {
                Iterator<String> it = hostRecord.resolveHosts(true).iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    // Skips hosts already taken from the delegate, so the list has no duplicates.
                    if (arrayList.indexOf(next) == -1) {
                        arrayList.add(next);
                    }
                }
                // Removing then re-adding moves this host to the end, or appends it if absent;
                // this happens only when a record exists in the map.
                arrayList.remove(this.host);
                arrayList.add(this.host);
            }
        }
        return arrayList;
    }

    @Override // com.xiaomi.push.HostRecord
    public synchronized void dispatch(String str, AccessEvent accessEvent) {
        // Does nothing when there is no delegate.
        if (this.dHost != null) {
            this.dHost.dispatch(str, accessEvent);
        }
    }

    @Override // com.xiaomi.push.HostRecord
    public boolean isBlocked() {
        // Never reports blocked.
        return false;
    }
}

/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location, not served). Locating is a
 * device and an outside service: start() finds nothing, so no listener hears anything, unless a
 * location has been handed in with handLocation, which start() then reports to every listener.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation handedLocation;
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** the location the next start() finds */
    public static void handLocation(BDLocation location) {
        handedLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** the stand-in takes no fix of its own, so the options change nothing */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (handedLocation == null) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(handedLocation);
        }
    }

    /** each start() reports at most one fix, so there is nothing running to stop */
    public void stop() {
    }
}

/*
 * Pushes a Baidu BDLocation to observers, calling setChanged first since Observable otherwise
 * notifies nobody.
 */
package com.galvobex.observable;

import com.baidu.location.BDLocation;

import java.util.Observable;

public class LocationObservable extends Observable {
    public void publishLocation(BDLocation location) {
        setChanged();
        notifyObservers(location);
    }
}

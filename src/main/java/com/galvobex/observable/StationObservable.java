/*
 * Pushes a StationBean to observers, calling setChanged first so notifyObservers actually reaches
 * them.
 */
package com.galvobex.observable;

import com.galvobex.bean.StationBean;

import java.util.Observable;

public class StationObservable extends Observable {
    public void publishStation(StationBean stationBean) {
        setChanged();
        notifyObservers(stationBean);
    }
}

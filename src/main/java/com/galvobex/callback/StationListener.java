/*
 * Callback that hands one StationBean to its listener.
 */
package com.galvobex.callback;

import com.galvobex.bean.StationBean;

public interface StationListener {
    void onStation(StationBean stationBean);
}

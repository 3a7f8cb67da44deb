/*
 * Receives a list of StationBean entries for one screen.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.StationBean;

import java.util.List;

public interface StationView extends BaseView {
    void showStations(List<StationBean> stations);
}

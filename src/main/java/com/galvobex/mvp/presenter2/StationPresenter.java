/*
 * Loads the station list through StationApi and hands it to a StationView. A successful reply and
 * one specific error code are both rewrapped as ResultData and routed through onSuccess3, so the
 * view sees the same "0" and "-2" status codes that model-backed presenters produce. Every other
 * failure goes to onError2.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;

import com.galvobex.api.StationApi;
import com.galvobex.bean.StationBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.StationView;

import java.util.List;

/**
 * There is no model; loadStations asks StationApi and hands the list on through onSuccess3.
 */
public class StationPresenter extends BasePresenter<StationView, com.galvobex.mvp.presenter.BasePresenter> implements ResultView<ResultData<List<StationBean>>> {

    /**
     * One StationApi instance serves every loadStations call made by this presenter.
     */
    private StationApi stationApi = new StationApi();

    public StationPresenter(StationView view, Context context) {
        super(view, context);
    }

    public void loadStations() {
        stationApi.loadStations(new ApiListener<List<StationBean>>() {
            @Override
            public void onSuccess(@NonNull List<StationBean> stations) {
                ResultData<List<StationBean>> result = new ResultData<>();
                // Status "0" makes onSuccess3 pass the list to showStations.
                result.setStatusCode("0");
                result.setData(stations);
                onSuccess3(result);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable error) {
                // 登录失效按 "-2" 交给 onSuccess3，其余失败走 onError2
                if ("000000000002".equals(code)) {
                    ResultData<List<StationBean>> result = new ResultData<>();
                    // Only this exact code string is turned into "-2"; any other code, even a
                    // similar one, falls through to onError2.
                    result.setStatusCode("-2");
                    result.setMessage(message);
                    onSuccess3(result);
                } else {
                    onError2(error);
                }
            }
        });
    }

    @Override
    public void onSuccess3(ResultData<List<StationBean>> result) {
        // Any code other than "0" goes to onResult, and here that is only the "-2" built in
        // onError. The view is used without a null check, so it must still be set when replies
        // arrive.
        if ("0".equals(result.getStatusCode())) {
            view.showStations(result.getData());
        } else {
            view.onResult(result);
        }
    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}

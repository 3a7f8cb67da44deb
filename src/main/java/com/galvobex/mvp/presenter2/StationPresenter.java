package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.StationApi;
import com.galvobex.bean.StationBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.StationView;

import java.util.List;

/**
 * There is no model, and the StationApi field is not used by load.
 */
public class StationPresenter extends BasePresenter<StationView, com.galvobex.mvp.presenter.BasePresenter> implements ResultView<ResultData<List<StationBean>>> {

    private StationApi stationApi = new StationApi();

    public StationPresenter(StationView view, Context context) {
        super(view, context);
    }

    public void load() {
    }

    /**
     * A null result throws; any status other than "0" is treated as login expired.
     */
    @Override
    public void onSuccess3(ResultData<List<StationBean>> result) {
        if ("0".equals(result.getStatusCode())) {
            view.showStations(result.getData());
        } else {
            view.onResult(result);
        }
    }

    @Override
    public void onError2(Throwable e) {
    }
}

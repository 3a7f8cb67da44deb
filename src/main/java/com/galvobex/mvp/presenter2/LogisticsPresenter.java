/*
 * Forwards a logistics query for a ship number and city code to a LogisticsPresenter2 model and
 * passes a LogisticsBean to a LogisticsView through showLogistics; the generic success and error
 * callbacks take no action.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.LogisticsBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.LogisticsPresenter2;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.LogisticsView;

public class LogisticsPresenter extends BasePresenter<LogisticsView,
        LogisticsPresenter2> implements ResultView.LogisticsView {

    public LogisticsPresenter(com.galvobex.mvp.view.LogisticsView view, Context context) {
        super(view, context);
        model = new LogisticsPresenter2(this);
    }

    public void requestLogistics(final String shipNo, final String cityCode) {
        model.queryLogistics(shipNo, cityCode);
    }

    @Override
    public void onError2(final Throwable e) {
    }

    @Override
    public void onSuccess3(final ResultData data) {
    }

    @Override
    public void showLogistics(final LogisticsBean data) {
        // There is no null check here, so the view must still be attached when logistics data
        // arrives.
        view.showLogistics(data);
    }
}

/*
 * Loads third-party carriers for an order through a LogisticsPresenter model; the
 * ResultView.CarrierView callbacks pass carrier lists, single carriers and failures on to the
 * CarrierView.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.CarrierBean;
import com.galvobex.bean.ThirdLogisticsBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.LogisticsPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.CarrierView;

import java.util.List;

/**
 * 功能:中/大件商品Presenter
 */

public class ThirdLogisticsPresenter extends BasePresenter<CarrierView, LogisticsPresenter>
        implements ResultView.CarrierView {

    public ThirdLogisticsPresenter(com.galvobex.mvp.view.CarrierView view, Context context) {
        super(view, context);
        model = new LogisticsPresenter(this);
    }

    /**
     * 加载承运商
     * @param orderId
     */
    public void loadLogisticsList(String orderId) {
        // The order id goes to the model's loadThirdLogistics.
        model.loadThirdLogistics(orderId);
    }

    public void loadCarrierInfo(String orderId) {
        model.loadCarrier(orderId);
    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void showThirdLogistics(List<ThirdLogisticsBean> result) {
        // The list is passed on unchanged as the view's carrier list.
        view.showCarriers(result);
    }

    @Override
    public void showCarrier(CarrierBean result) {
        view.showCarrier(result);
    }

    @Override
    public void onSuccess3(ResultData data) {
    }
}

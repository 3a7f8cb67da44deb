/*
 * Backs the confirmation-order screen with an OrderPresenter3 model. requestOrder loads a
 * confirmation order and submitConfirm sends a refusal with reason, remark and refused products.
 * The ConfirmOrderView callbacks return the order, a refresh signal or an error to the view, and
 * onError2 reaches onFailure.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.OrderPresenter3;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ConfirmGoodsView;
import com.galvobex.request.RefusedReplenishParams;

import java.util.List;

/**
 * 确认单主页
 */
public class ConfirmOrderPresenter extends BasePresenter<ConfirmGoodsView, OrderPresenter3>
        implements ResultView.ConfirmOrderView{

    public ConfirmOrderPresenter(ConfirmGoodsView view, Context context) {
        super(view, context);
        model = new OrderPresenter3(this);
    }

    public void requestOrder(String orderNo) {
        model.loadConfirmOrder(orderNo);
    }

    /**
     * The reason, remark and refused product list go unchanged to the model's
     * submitRefusedReplenish.
     */
    public void submitConfirm(String orderNo, String reason, String remark, List<RefusedReplenishParams.RefusedProduct> products) {
        model.submitRefusedReplenish(orderNo, reason, remark, products);
    }

    /**
     * Carries no data; the view reloads itself.
     */
    @Override
    public void showConfirmRefreshed() {
        view.onRefresh();
    }

    @Override
    public void showConfirmError(String code, String message, Throwable e) {
        view.showConfirmError(code, message, e);
    }

    @Override
    public void showConfirmOrder(ConfirmOrderData detail) {
        view.showConfirmOrder(detail);
    }

    @Override
    public void onSuccess3(ResultData<ConfirmOrderData> result) {

    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}

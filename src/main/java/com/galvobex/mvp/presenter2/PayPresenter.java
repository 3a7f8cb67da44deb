/*
 * Connects the payment screen to com.galvobex.mvp.presenter.PayTypePresenter, which loads pay
 * types and Shanghai pay data, and to a PayManager that carries out the payment. Model results
 * come back through the ResultView.PayTypeView overrides and are relayed to the view. The
 * PayManager is created on the first startPay and released in destroy.
 */
package com.galvobex.mvp.presenter2;

import android.app.Activity;
import android.content.Context;

import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.bean.ShangHaiPayBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.manager.PayManager;
import com.galvobex.mvp.view.PayTypeView;

import java.util.List;

public class PayPresenter extends BasePresenter<PayTypeView, com.galvobex.mvp.presenter.PayTypePresenter> implements com.galvobex.mvp.presenter.ResultView.PayTypeView {

    /**
     * Stays null until the first startPay, and is reused by later calls.
     */
    private PayManager payManager;

    public PayPresenter(com.galvobex.mvp.view.PayTypeView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.PayTypePresenter(this);
    }

    public void startPay(SubmitOrderData selectedOrder, int payType, double cost, String openId, boolean isWechat) {
        if (payManager == null) {
            // Casts context to Activity, so startPay throws ClassCastException if the presenter
            // was built with a Context that is not an Activity.
            payManager = new PayManager((Activity) context);
        }
        // WeChat payments pass "2" as the extra parameter; all other payments pass an empty
        // string.
        String wxParam = isWechat ? "2" : "";
        payManager.startPayment(selectedOrder, payType, cost, openId, wxParam);
    }

    public void requestPay(int userId,String low, String high, String split) {
        model.loadPayTypes(userId,low,high,split);
    }

    /**
     * The result reaches showShangHaiPay.
     */
    public void loadShanghaiPay(String orderNo, String stringData) {
        model.loadShanghaiPay(orderNo, stringData);
    }

    /**
     * Does nothing; pay types reach the view through showPayTypes.
     */
    @Override
    public void onSuccess3(ResultData<List<PayTypeInfoBean>> content) {

    }

    @Override
    public void onError2(Throwable error) {
        view.onFailure(error);
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, and the manager is released only if startPay ever created
        // one.
        super.destroy();
        if (payManager != null) {
            payManager.release();
        }
    }

    @Override
    public void showPayTypes(List<PayTypeInfoBean> res) {
        view.showPayTypes(res);
    }


    @Override
    public void showPayResult(String title, String msg) {
        view.showPayInfo(title,msg);
    }

    @Override
    public void showShangHaiPay(ShangHaiPayBean bean) {
        // Only these two callbacks check view for null; showPayTypes and showPayResult assume the
        // view is still attached.
        if (view != null) {
            view.showShangHaiPay(bean);
        }
    }

    @Override
    public void showPayError(String code, String msg) {
        if (view != null) {
            view.showPayError(code, msg);
        }
    }
}

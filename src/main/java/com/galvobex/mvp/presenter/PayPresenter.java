package com.galvobex.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.galvobex.data.SubmitOrderData;
import com.galvobex.manager.PayManager;
import com.galvobex.mvp.view.PayView;

/**
 * 选择支付方式后发起支付；页面的 Context 必须是 Activity。
 */
public class PayPresenter extends com.galvobex.mvp.presenter2.BasePresenter<PayView, BasePresenter> {

    private PayManager payManager;

    public PayPresenter(PayView view, Context context) {
        super(view, context);
    }

    /**
     * 微信支付（14）的渠道号为 "2"，其余支付方式为空
     */
    public void payOrder(SubmitOrderData order, int payType, double payMoney) {
        if (payManager == null) {
            payManager = new PayManager((Activity) context);
        }
        payManager.startPayment(order, payType, payMoney, "", payType == 14 ? "2" : "");
    }

    @Override
    public void destroy() {
        super.destroy();
        if (payManager != null) {
            payManager.release();
        }
    }
}

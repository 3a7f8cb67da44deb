/*
 * Loads the payment methods available for an order and fetches a ShangHaiPayBean for an order flow
 * and trade number, sending each to the pay view. On both paths, failures give the view only the
 * status code and message, and the throwable is dropped.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.PayApiClient;
import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.bean.ShangHaiPayBean;

import java.util.List;

public class PayTypePresenter extends BasePresenter<ResultView.PayTypeView> {
    public PayTypePresenter(ResultView.PayTypeView view) {
        this.view = view;
    }

    public void loadPayTypes(int couponCount, String coupons, String orderIds, String orderPrice) {
        PayApiClient payApiClient = new PayApiClient();
        // All four inputs go to fetchPayTypes unchanged; couponCount is a primitive, so it cannot
        // be null.
        payApiClient.fetchPayTypes(couponCount, coupons, orderIds, orderPrice, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                // This is an unchecked cast. Generics are erased, so only the List type is checked
                // here, and a wrong element type fails later when an element is read as
                // PayTypeInfoBean.
                handlePayTypes((List<PayTypeInfoBean>) response);
            }

            public void handlePayTypes(@NonNull List<PayTypeInfoBean> payTypes) {
                if (null != view) {
                    view.showPayTypes(payTypes);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // Pay-type failures use showPayResult, while the other request uses
                    // showPayError.
                    view.showPayResult(statusCode, message);
                }
            }
        });
    }

    public void loadShanghaiPay(String orderFlowNo, String tradeNo) {
        PayApiClient payApiClient = new PayApiClient();
        payApiClient.fetchShangHaiPay(orderFlowNo, tradeNo, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object response) {
                handleShanghaiPay((ShangHaiPayBean) response);
            }

            public void handleShanghaiPay(@NonNull ShangHaiPayBean result) {
                if (null != view) {
                    view.showShangHaiPay(result);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showPayError(statusCode, message);
                }
            }
        });
    }
}

package com.galvobex.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.mvp.view.CancelOrderView;

/**
 * 取消订单：查询订单的取消信息，交给 showCancelResult。
 */
public class CancelOrderPresenter extends com.galvobex.mvp.presenter2.BasePresenter<CancelOrderView, BasePresenter> {

    public CancelOrderPresenter(CancelOrderView view, Context context) {
        super(view, context);
    }

    public void getCancelOrder(String orderId) {
        new OrderClient().loadCancelInfo(orderId, new ApiListener<CancelOrderBean>() {
            @Override
            public void onSuccess(@NonNull CancelOrderBean data) {
                if (view != null) {
                    view.showCancelResult(data);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                showRequestError(code, message, throwable);
            }
        });
    }
}

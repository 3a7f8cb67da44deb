package com.galvobex.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.PayApiClient;
import com.galvobex.mvp.view.ShareView;

/**
 * 找人代付：按订单和支付方式取代付链接，交给 onShareLinkLoaded。
 */
public class SharePayPresenter extends com.galvobex.mvp.presenter2.BasePresenter<ShareView, BasePresenter> {

    public SharePayPresenter(ShareView view, Context context) {
        super(view, context);
    }

    public void getShareLink(String orderId, Integer payType) {
        new PayApiClient().fetchAnotherPaySign(orderId, String.valueOf(payType), new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String shareUrl) {
                if (view != null) {
                    view.onShareLinkLoaded(shareUrl);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                showRequestError(code, message, throwable);
            }
        });
    }
}

/*
 * Submits a verification code together with vipOrderId through PayApiClient.fetchAnotherPaySign
 * and shows the String reply on a StringResultView. The inherited view field is checked for null
 * before each delivery.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.PayApiClient;

public class VerifyPresenter extends BasePresenter<ResultView.StringResultView> {

    public VerifyPresenter(ResultView.StringResultView view){
        this.view = view;
    }

    public void submitVerifyCode(String verifyCode,String vipOrderId){
        PayApiClient apiClient = new PayApiClient();
        apiClient.fetchAnotherPaySign(verifyCode,vipOrderId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverVerifyResult((String) data);
            }

            public void deliverVerifyResult(@NonNull String message){
                if(view != null){
                    view.showStringResult(message);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                // Only the throwable is forwarded; the error code and message are dropped.
                if(view != null){
                    view.onError2(throwable);
                }
            }
        });
    }
}

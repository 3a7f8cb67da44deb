/*
 * Handles two requests for a LoginView: sending a verification SMS through EnterpriseApi and
 * checking registration activity through CouponApi. Each callback checks that the view is still
 * set before using it.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.CouponApi;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.utils.NetworkUtil;

/**
 * 短信验证码Presenter
 */

public class SmsPresenter extends BasePresenter<ResultView.LoginView> {

    public SmsPresenter(ResultView.LoginView view) {
        this.view = view;
    }

    /**
     * 获取短信验证码
     */
    public void saveDevice(String mobile, String countryCode, String appKey, int msgType) {
        EnterpriseApi api = new EnterpriseApi();
        // msgType is sent as text, for example 2 becomes "2".
        api.saveDevice(mobile, countryCode, appKey, msgType + "", new ApiListener() {


            @Override
            public void onSuccess(@NonNull Object data) {
                handleSmsSent((String) data);
            }

            // The returned message is dropped; a successful send does not notify the view.
            public void handleSmsSent(@NonNull String msg) {
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    // An error reaches the view only when NetworkUtil.isValidCode accepts the code
                    // and Throwable; otherwise the failure is ignored.
                    if (NetworkUtil.isValidCode(code, error)) {
                        view.onError2(error);
                    }
                }
            }
        });
    }

    public void hasRegisterActivity() {
        CouponApi api = new CouponApi();
        api.hasRegisterActivity(new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                // The success data is cast to String and shown through showLoginMessage.
                handleActivityStatus((String) data);
            }

            public void handleActivityStatus(@NonNull String msg) {
                if (view != null) {
                    view.showLoginMessage(msg);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    // Only the Throwable is passed on; the code and msg are not used.
                    view.showLoginError(error);
                }
            }
        });
    }
}

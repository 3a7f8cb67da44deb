/*
 * Loads the welfare home page and the bank code list and creates a draft store, forwarding each
 * result to the WelfareView. Each method sends one request with its own listener, casts the
 * untyped success result to the expected type and calls the matching view method. Each failure
 * sends only the status code and message to a view callback specific to that request. The
 * welfareApi field serves only the home request; the other two methods build a fresh WelfareApi
 * per call.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.WelfareApi;
import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;

import java.util.ArrayList;

public class WelfarePresenter extends BasePresenter<ResultView.WelfareView> {
    private WelfareApi welfareApi = new WelfareApi();

    public WelfarePresenter(ResultView.WelfareView view) {
        this.view = view;
    }

    public void loadWelfareHome() {
        welfareApi.fetchBdStoreHome(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleHome((WelfareHomeBean) result);
            }

            public void handleHome(@NonNull WelfareHomeBean data) {
                if (view != null) {
                    view.showWelfareHome(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showWelfareUpdate(statusCode, message);
                }
            }
        });
    }

    public void loadWelfareBanks() {
        new WelfareApi().fetchBankCodes(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The cast requires an ArrayList specifically; any other List implementation
                // delivered by fetchBankCodes would throw ClassCastException here.
                handleBanks((ArrayList<WelfareBankBean>) result);
            }

            public void handleBanks(@NonNull ArrayList<WelfareBankBean> data) {
                if (view != null) {
                    view.showWelfareBanks(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showWelfareCode(statusCode, message);
                }
            }
        });
    }

    public void createDraftStore(String bdParams) {
        new WelfareApi().createDraftStore(bdParams, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // On success the view receives the server's string reply, not a bean.
                handleDetail((String) result);
            }

            public void handleDetail(@NonNull String data) {
                if (view != null) {
                    view.showWelfareMessage(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showWelfareDelete(statusCode, message);
                }
            }
        });
    }
}

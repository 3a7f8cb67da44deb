/*
 * Requests adviser data and reports most outcomes to the view as a ResultData through onSuccess3,
 * so the view tells success from failure by the status code. Only errors that
 * NetworkUtil.isValidCode accepts go to onError2, with the throwable.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.data.AdviserData;
import com.galvobex.data.ResultData;
import com.galvobex.utils.NetworkUtil;

public class AdviserPresenter extends BasePresenter<ResultView> {
    public AdviserPresenter(ResultView<ResultData<AdviserData>> view) {
        this.view = view;
    }

    public void loadAdviser(String code) {
        EnterpriseApi enterpriseApi = new EnterpriseApi();
        enterpriseApi.loadAdvisers(new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                // The cast assumes the listener delivers an AdviserData; any other type throws
                // ClassCastException here.
                handleAdviser((AdviserData) response);
            }

            public void handleAdviser(@NonNull AdviserData adviserData) {
                if (null != view) {
                    ResultData<AdviserData> data = new ResultData<AdviserData>();
                    // Success is marked with status "0" and an empty message.
                    data.setStatusCode("0");
                    data.setData(adviserData);
                    data.setMessage("");
                    view.onSuccess3(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // Errors accepted by NetworkUtil.isValidCode go to onError2. Other errors are
                    // wrapped with their message; status "000000000002" is rewritten to "-2", and
                    // any other code passes through unchanged.
                    if (NetworkUtil.isValidCode(statusCode, e)) {
                        view.onError2(e);
                    } else {
                        ResultData<AdviserData> data = new ResultData<AdviserData>();
                        if("000000000002".equals(statusCode)){
                            data.setStatusCode("-2");
                        }else{
                            data.setStatusCode(statusCode);
                        }
                        data.setMessage(message);
                        view.onSuccess3(data);
                    }
                }
            }
        });
    }

}

/*
 * Fetches quick user info and the enterprise audit status and passes each result to the attached
 * UserStatusView. loadUserInfo runs a reactive request on an I/O thread, delivers on the main
 * thread, and returns the Subscription so the caller can cancel it. loadAuditStatus uses a
 * callback API instead and wraps the outcome in a ResultData. Both paths read the inherited view
 * field and skip delivery when it is null.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;
import com.galvobex.utils.NetworkUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuditPresenter extends BasePresenter<ResultView.UserStatusView> {

    /**
     * The view is kept in the inherited field that every callback below reads, so passing null
     * here means all results are dropped.
     */
    public AuditPresenter(ResultView.UserStatusView userStatusView) {
        super();
        this.view = userStatusView;
    }

    public Subscription loadUserInfo(){
        // A new client is built from the configured base URL on each call. subscribeOn moves the
        // request to the I/O scheduler, and observeOn brings both callbacks back to the main
        // thread, so the view is touched only there.
        return ApiClient.create(ApiConfig.getBaseUrl()).findQuickUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<QuickUserInfoBean>>() {
                    @Override
                    public void call(ResultData data) {
                        handleResult(data);
                    }

                    public void handleResult(ResultData<QuickUserInfoBean> data) {
                        if(view != null) {
                            view.showUserInfo(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable e) {
                        if(view != null) {
                            view.showUserStatusError(e);
                        }
                    }
                });
    }

    public void loadAuditStatus(){

        EnterpriseApi enterpriseApi = new EnterpriseApi();
        enterpriseApi.loadAuditStatus( new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                // The listener hands back an untyped Object, so it is cast to AuditStatusBean
                // here. A result of any other type would throw ClassCastException at this point.
                handleSuccess((AuditStatusBean) data);
            }

            public void handleSuccess(@NonNull AuditStatusBean auditStatusBean){
                if (view != null) {
                    ResultData<AuditStatusBean> messageResult = new ResultData<>();
                    // Success is reported as status code "0" with the bean as data, which is the
                    // same envelope the error branch fills.
                    messageResult.setStatusCode("0");
                    messageResult.setData(auditStatusBean);
                    view.showUserAudit(messageResult);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    // When NetworkUtil.isValidCode accepts the code and throwable, the raw
                    // throwable goes to onError2. Otherwise the server code and message are
                    // wrapped in a ResultData for showUserAudit.
                    if(NetworkUtil.isValidCode(code, throwable)){
                        view.onError2(throwable);
                    }else{
                        ResultData<AuditStatusBean> messageResult = new ResultData<>();
                        // Code "000000000002" is rewritten to "-2", and any other code, for
                        // example "E100", is passed through unchanged.
                        if("000000000002".equals(code)) {
                            messageResult.setStatusCode("-2");
                        }else{
                            messageResult.setStatusCode(code);
                        }
                        messageResult.setMessage(message);
                        view.showUserAudit(messageResult);
                    }
                }
            }
        });
    }
}

/*
 * Drives the audit-status screen through an AuditPresenter model. It loads quick-user info and the
 * audit status, then routes the audit result by its status code. Of the two requests, only the
 * user-info request is added to the base composite, so destroy cancels that one through the shared
 * subscriptions.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.AuditPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.AuditStatusView;

/**
 * 查看审核状态
 */
public class AuditStatusPresenter extends BasePresenter<AuditStatusView, AuditPresenter>
        implements ResultView.UserStatusView{

    public AuditStatusPresenter(AuditStatusView view, Context context) {
        super(view, context);
        model = new AuditPresenter(this);
    }

    public void loadQuickUserInfo() {
        // The Subscription from the model goes into the composite, so it can run next to other
        // requests and is cleared by destroy.
        addSubscription(model.loadUserInfo());
    }

    public void loadAuditStatus() {
        // The model's loadAuditStatus is called without keeping its result, and its answer arrives
        // in showUserAudit.
        model.loadAuditStatus();
    }

    @Override
    public void showUserInfo(ResultData<QuickUserInfoBean> resultData) {
        view.showAuditUser(resultData);
    }

    @Override
    public void showUserAudit(ResultData<AuditStatusBean> resultData) {
        // A null result gets a fixed error message rather than an exception.
        if(resultData != null) {
            // Status "0" shows the data, "-2" goes to onResult (the code that showRequestError
            // uses for "000000000002"), and any other status shows the server message, for example
            // status "5" with its text.
            if("0".equals(resultData.getStatusCode())) {
                view.showAuditStatus(resultData.getData());
            } else if("-2".equals(resultData.getStatusCode())) {
                view.onResult(resultData);
            } else {
                view.showMessage(resultData.getMessage());
            }
        } else {
            view.showMessage("接口返回错误");
        }
    }

    @Override
    public void showUserStatusError(Throwable throwable) {

    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {

    }
}

/*
 * Saves edited basic information through an EnterpriseUpdatePresenter model and routes the reply
 * to a MessageCenterView by its status code. Network errors reach the view's onFailure.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.MessageBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.EnterpriseUpdatePresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.MessageCenterView;
import com.galvobex.request.BasicInfoParams;

/**
 * 修改基本信息
 */
public class BasicInfoPresenter extends BasePresenter<MessageCenterView, EnterpriseUpdatePresenter>
        implements ResultView.EnterpriseUpdateView {

    public BasicInfoPresenter(MessageCenterView view, Context context) {
        super(view, context);
        model = new EnterpriseUpdatePresenter(this);
    }

    public void saveBasicInfo(BasicInfoParams params) {
        // The reply arrives in showEnterpriseUpdated.
        model.updateEnterprise(params);
    }

    @Override
    public void showEnterpriseUpdated(ResultData<MessageBean> resultData) {
        // resultData is read without a null check, so the model must always pass a result.
        // Statuses "0" and "8" both open the message page, "-2" goes to onResult, and any other
        // status shows the message list.
        if("0".equals(resultData.getStatusCode())) {
            view.showMessagePage(resultData);
        } else if("-2".equals(resultData.getStatusCode())) {
            view.onResult(resultData);
        } else if ("8".equals(resultData.getStatusCode())) {
            view.showMessagePage(resultData);
        } else {
            view.showMessageList(resultData);
        }
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {
        // No status code exists here, so the throwable goes straight to the generic failure
        // handler.
        view.onFailure(e);
    }
}

/*
 * Handles the enterprise-information screen through an EnterprisePresenter2 model. It loads the
 * enterprise data, saves the basic information and submits the basic and owner information for
 * audit. The results reach an EnterpriseDataView, and network errors reach onFailure.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.MessageBean;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.EnterprisePresenter2;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.EnterpriseDataView;
import com.galvobex.request.BasicInfoParams;

/**
 * 企业信息主页面
 */
public class EnterprisePresenter extends BasePresenter<EnterpriseDataView, EnterprisePresenter2>
        implements ResultView.EnterpriseInfoView {

    public EnterprisePresenter(EnterpriseDataView view, Context context) {
        super(view, context);
        model = new EnterprisePresenter2(this);
    }

    public void loadEnterpriseInfo() {
        model.loadEnterpriseInfo();
    }

    public void saveBasicInfo(BasicInfoParams param) {
        model.saveBasicInfo(param);
    }

    public void saveEnterprise(String basicInfo, String ownerInfo) {
        // Both strings go to submitAudit unchanged.
        model.submitAudit(basicInfo, ownerInfo);
    }

    @Override
    public void showEnterpriseData(ResultData<EnterpriseData> result) {
        // Only the data is passed on, without a status check, so result must be non-null.
        view.showEnterpriseData(result.getData());
    }

    @Override
    public void showEnterpriseMessages(ResultData<MessageBean> result) {
        // The whole result is passed on, leaving status handling to the view.
        view.showDataPage(result);
    }

    @Override
    public void showEnterpriseNotices(ResultData<MessageBean> result) {
        // Status "0" marks a save, "-2" goes to onResult, and any other status shows the data
        // list.
        if("0".equals(result.getStatusCode())) {
            view.showDataSaved(result);
        } else if("-2".equals(result.getStatusCode())) {
            view.onResult(result);
        } else {
            view.showDataList(result);
        }
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}

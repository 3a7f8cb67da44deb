/*
 * Submits, loads and updates quick-open user information through the QuickInfoPresenter model.
 * Submit and update pass the same ten strings in the same order and hand the model's return value
 * to setSubscription, while load uses addSubscription. The callbacks forward the raw ResultData to
 * the view, and errors reach its onFailure.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.QuickInfoPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.QuickUserView;

/**
 * 快速开通用户信息
 */
public class QuickUserInfoPresenter extends BasePresenter<QuickUserView, QuickInfoPresenter>
        implements ResultView.QuickUserView {

    public QuickUserInfoPresenter(com.galvobex.mvp.view.QuickUserView quickUserView, Context context) {
        super(quickUserView, context);
        model = new QuickInfoPresenter(this);
    }

    /**
     * Shop name, contact, phone and seven array strings go through in exactly this order. Because
     * every argument is a String, swapping two of them would not be caught.
     */
    public void submitQuickUserInfo(String shopName, String contact, String phone, String nameArray, String idArray, String certificateArray, String licenseArray, String yybArray, String prescriptionArray, String regArray) {
        setSubscription(model.submitQuickInfo(shopName, contact, phone, nameArray, idArray, certificateArray, licenseArray, yybArray, prescriptionArray, regArray));
    }

    public void loadQuickUserInfo() {
        addSubscription(model.loadQuickUserInfo());
    }

    public void updateQuickUserInfo(String shopName, String contact, String phone, String nameArray, String idArray, String certificateArray, String licenseArray, String yybArray, String prescriptionArray, String regArray) {
        setSubscription(model.updateQuickInfo(shopName, contact, phone, nameArray, idArray, certificateArray, licenseArray, yybArray, prescriptionArray, regArray));
    }

    /**
     * This callback and showQuickUserStatus pass the ResultData unchecked to showQuickUser and
     * showQuickUserSaved, leaving any status check to the view.
     */
    @Override
    public void showQuickUserResult(ResultData result) {
        view.showQuickUser(result);
    }

    @Override
    public void showQuickUserStatus(ResultData result) {
        view.showQuickUserSaved(result);
    }

    @Override
    public void showQuickUserInfo(ResultData<QuickUserInfoBean> resultData) {
        view.showQuickUserInfo(resultData);
    }

    /**
     * A failed submit, update or load reaches the view's onFailure; the model calls neither
     * generic callback below.
     */
    @Override
    public void showQuickUserError(Throwable throwable) {
        view.onFailure(throwable);
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {

    }
}

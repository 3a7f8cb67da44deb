package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.ApiClient;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.EnterView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 快捷入驻：提交或修改企业信息，查询已提交的信息。网络失败交给 onFailure。
 */
public class EnterPresenter extends BasePresenter<EnterView, com.galvobex.mvp.presenter.BasePresenter> {

    public EnterPresenter(EnterView view, Context context) {
        super(view, context);
    }

    /**
     * 首次提交，结果交给 onSubmitResult
     */
    public void submitEnterpriseInfo(String enterpriseName, String enterpriseId, String province, String city, String district,
                                     String provinceName, String cityName, String districtName, String inviteCode, String enterpriseType) {
        setSubscription(subscribe(ApiClient.getService().saveQuickRegister(enterpriseName, enterpriseId, province, city, district,
                provinceName, cityName, districtName, inviteCode, enterpriseType), true));
    }

    /**
     * 审核未通过后重新提交，结果交给 onStatusResult
     */
    public void resubmitEnterpriseInfo(String enterpriseName, String enterpriseId, String province, String city, String district,
                                       String provinceName, String cityName, String districtName, String inviteCode, String enterpriseType) {
        setSubscription(subscribe(ApiClient.getService().changeQuickRegister(enterpriseName, enterpriseId, province, city, district,
                provinceName, cityName, districtName, inviteCode, enterpriseType), false));
    }

    public void findQuickUserInfo() {
        addSubscription(ApiClient.getService().findQuickUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<QuickUserInfoBean>>() {
                    @Override
                    public void call(ResultData<QuickUserInfoBean> result) {
                        if (view != null) {
                            view.onQuickUserInfoFound(result);
                        }
                    }
                }, new FailureAction()));
    }

    private rx.Subscription subscribe(Observable<ResultData> request, final boolean firstSubmit) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData result) {
                        if (view == null) {
                            return;
                        }
                        if (firstSubmit) {
                            view.onSubmitResult(result);
                        } else {
                            view.onStatusResult(result);
                        }
                    }
                }, new FailureAction());
    }

    private class FailureAction implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            if (view != null) {
                view.onFailure(throwable);
            }
        }
    }
}

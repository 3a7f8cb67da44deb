/*
 * Reads, submits and updates a quick user profile of ten document fields, each as a separate
 * RxJava request against ApiConfig.getBaseUrl(). Each method runs its call on an IO thread,
 * returns the Subscription for cancellation, and on the main thread hands the ResultData to its
 * own view method. All three share showQuickUserError for failures, and nothing reaches the view
 * while view is null.
 */
package com.galvobex.mvp.presenter;

import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QuickInfoPresenter extends BasePresenter<ResultView.QuickUserView> {

    public QuickInfoPresenter(ResultView.QuickUserView view) {
        super();
        this.view = view;
    }

    public Subscription loadQuickUserInfo(){

        // The ResultData is forwarded with its status code uninspected, so server-side failures
        // reach showQuickUserInfo; showQuickUserError gets only thrown errors.
        return ApiClient.create(ApiConfig.getBaseUrl()).findQuickUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<QuickUserInfoBean>>() {
                    @Override
                    public void call(ResultData<QuickUserInfoBean> data) {
                        handleResult(data);
                    }

                    public void handleResult(ResultData<QuickUserInfoBean> data) {
                        if(view != null) {
                            view.showQuickUserInfo(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        if(view != null) {
                            view.showQuickUserError(throwable);
                        }
                    }
                });
    }

    /**
     * The ten strings must be given in the order submitQuickUserInfo expects and are passed
     * through unchanged. Because every parameter is a String, swapping two arguments still
     * compiles.
     */
    public Subscription submitQuickInfo(String licenseImage, String idCard, String jobNo, String orgNo,
                                                   String busLicense, String liquor, String medDev, String health, String credit, String comAuth){

        return ApiClient.create(ApiConfig.getBaseUrl()).submitQuickUserInfo(licenseImage, idCard, jobNo, orgNo,
                busLicense, liquor, medDev, health, credit, comAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData data) {
                        handleResult(data);
                    }

                    // Submit results go to showQuickUserResult, while updates use
                    // showQuickUserStatus, so the view can tell the two apart.
                    public void handleResult(ResultData resultData){
                        if(view != null){
                            view.showQuickUserResult(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        if(view != null){
                            view.showQuickUserError(throwable);
                        }
                    }
                });
    }

    /**
     * Takes the same ten fields in the same order as submitQuickInfo, but sends them to
     * updateQuickUserInfo and reports through showQuickUserStatus.
     */
    public Subscription updateQuickInfo(String licenseImage, String idCard, String jobNo, String orgNo,
                                                   String busLicense, String liquor, String medDev, String health, String credit, String comAuth){
        return ApiClient.create(ApiConfig.getBaseUrl()).updateQuickUserInfo(licenseImage, idCard, jobNo, orgNo,
                busLicense, liquor, medDev, health, credit, comAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData data) {
                        handleResult(data);
                    }

                    public void handleResult(ResultData resultData){
                        if(view != null) {
                            view.showQuickUserStatus(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Failures of read, submit and update all land in the same showQuickUserError,
                    // so the view cannot tell which request failed.
                    public void handleError(Throwable throwable) {
                        if(view != null) {
                            view.showQuickUserError(throwable);
                        }
                    }
                });
    }

}

/*
 * Searches for enterprises matching typed text and returns the Subscription so the caller can
 * cancel a search that is no longer wanted. The request runs on an IO thread. The ResultData list
 * or the error reaches the view on the main thread, and only while view is non-null.
 */
package com.galvobex.mvp.presenter;

import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.data.ResultData;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EnterpriseThinkPresenter extends BasePresenter<ResultView> {

    public EnterpriseThinkPresenter(ResultView enterpriseThinkView) {
        super();
        this.view = enterpriseThinkView;
    }

    /**
     * searchContent and showCount go to findEnterpriseList unchanged. The ResultData status code
     * is not checked here, so server-side failures also arrive through onSuccess3.
     */
    public Subscription searchEnterpriseThink(String searchContent, int showCount) {
        return ApiClient.create(ApiConfig.getBaseUrl()).findEnterpriseList(searchContent, showCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<ArrayList<EnterpriseThinkBean>>>() {
                    @Override
                    public void call(ResultData<ArrayList<EnterpriseThinkBean>> data) {
                        handleResult(data);
                    }

                    public void handleResult(ResultData<ArrayList<EnterpriseThinkBean>> data) {
                        if(view != null){
                            view.onSuccess3(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Transport or parsing failures from the stream arrive here and go to
                    // onError2.
                    public void handleError(Throwable throwable) {
                        if(view != null){
                            view.onError2(throwable);
                        }
                    }
                });
    }
}

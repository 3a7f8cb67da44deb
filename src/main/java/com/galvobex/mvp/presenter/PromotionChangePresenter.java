/*
 * Loads the products for a promotion change and submits a PromotionChangeProductDto, both as
 * reactive requests on the shared ApiClient service. Each request runs on the I/O scheduler,
 * reports on the main thread, and returns its Subscription so the caller can cancel it. Results
 * and errors go to the attached QuickUserResultView when one is set. Errors are also logged
 * through AppLogger.
 */
package com.galvobex.mvp.presenter;

import com.galvobex.api.ApiClient;
import com.galvobex.bean.PromotionChangeProductBean;
import com.galvobex.bean.PromotionChangeProductDto;
import com.galvobex.data.ResultData;
import com.galvobex.utils.AppLogger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PromotionChangePresenter extends BasePresenter<ResultView.QuickUserResultView> {
    public PromotionChangePresenter(ResultView.QuickUserResultView promotionChangeView) {
        // No super() call is written here, but the base constructor still runs implicitly before
        // the view is assigned.
        this.view = promotionChangeView;
    }

    public Subscription loadPromotionProducts(String pmPromotionId){
        // Uses ApiClient.getService() rather than a client built from a URL, and sends the
        // promotion id as given.
        return ApiClient.getService().loadPromotionChangeProduct(pmPromotionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<PromotionChangeProductBean>>() {
                    @Override
                    public void call(ResultData<PromotionChangeProductBean> result) {
                        handleResult(result);
                    }

                    public void handleResult(ResultData<PromotionChangeProductBean> data) {
                        if (view != null) {
                            // The whole ResultData, status code included, is handed to onSuccess3
                            // without inspection.
                            view.onSuccess3(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        // Like the success path, the view is null-checked, since an error may
                        // arrive after the view is cleared.
                        if (view != null) {
                            view.onError2(throwable);
                        }
                        // Logging happens even when no view is attached, so the failure is still
                        // recorded.
                        AppLogger.logInfo("throwable: " + throwable.getMessage());
                    }
                });
    }

    public Subscription submitPromotionChange(PromotionChangeProductDto promotionChange){

        // The DTO is sent as the request body of updatePromotionChangeProduct, and the response is
        // read as a raw ResultData.
        return ApiClient.getService().updatePromotionChangeProduct(promotionChange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData result) {
                        handleResult(result);
                    }

                    public void handleResult(ResultData result) {
                        if(view != null){
                            // The status code is not checked here, so any ResultData that arrives
                            // reaches showQuickUserSaved. Unlike the error path, the success log
                            // line is written only when a view is attached.
                            view.showQuickUserSaved(result);
                            AppLogger.logInfo("success: " + result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        if (view != null) {
                            view.onError2(throwable);
                        }
                        AppLogger.logInfo("throwable: " + throwable.getMessage());
                    }
                });
    }

}

/*
 * Feeds the home screen with header ads, the first page of recommended products, further product
 * pages, and the cart summary. loadHomeData serves a cached HomeData when one exists. Otherwise it
 * zips the two requests into one HomeData on a background thread and delivers it on the main
 * thread. loadHomeProducts fetches later pages, and loadCartAccount uses a callback API. A "-2"
 * response status, or the cart error code mapped to it, is shown through showHomeStatus alongside
 * normal delivery.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ApiClient;
import com.galvobex.api.CartApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.HomeData;
import com.galvobex.data.HomeHeaderData;
import com.galvobex.data.HomeProductData;
import com.galvobex.data.ResultData;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.DataCacheUtils;
import com.galvobex.utils.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class HomePresenter3 extends BasePresenter<ResultView.HomeView>{

    /**
     * The view is kept in the inherited field that each callback reads; later results are dropped
     * while it is null.
     */
    public HomePresenter3(ResultView.HomeView o) {
        super();
        this.view = o;
    }

    public Subscription loadHomeData(){
        // A cache hit under "home_cache" is shown at once and no request is made. This path calls
        // the view without a null check and returns null instead of a Subscription.
        HomeData homeData = (HomeData) DataCacheUtils.loadData("home_cache");
        if(homeData != null) {
            view.onSuccess3(homeData);
            return null;
        }else{
            // zip waits for both responses and emits one combined value. If either request fails,
            // the zipped stream fails and only the error action runs. Recommendations are
            // requested from page 1.
            return Observable.zip(ApiClient.create("http://manage.mall.example/api/").getHomeAds(),
                    ApiClient.create("http://manage.mall.example/api/").listRecommendProducts(1), new Func2() {
                @Override
                public Object call(Object headerResponse, Object productResponse) {
                    return combineResults((ResultData<HomeHeaderData>)headerResponse, (ResultData<HomeProductData>) productResponse);
                }

                public HomeData combineResults(ResultData<HomeHeaderData> headerResult, ResultData<HomeProductData> productResult){
                    // Either response carrying "-2" triggers showHomeStatus with the response
                    // that carried it; combining then continues anyway.
                    if(headerResult.getStatusCode().equals("-2") ||productResult.getStatusCode().equals("-2")){
                        // The status is delivered on the main thread.
                        final ResultData status = headerResult.getStatusCode().equals("-2") ? headerResult : productResult;
                        // When both responses carry "-2", the header response is the one chosen.
                        // For example, header "-2" with products "-2" delivers the header result
                        // to showHomeStatus.
                        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                            @Override
                            public void call() {
                                if(view != null){
                                    view.showHomeStatus(status);
                                }
                            }
                        });
                    }
                    // combineResults runs before observeOn switches threads, which is why the
                    // status above is scheduled on a main-thread worker. The HomeData returned
                    // here reaches onSuccess3 through observeOn.
                    return new HomeData(headerResult.getData(), productResult.getData());
                }
            }).subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Action1<HomeData>() {
                @Override
                public void call(HomeData data) {
                    handleResult(data);
                }

                public void handleResult(HomeData data) {
                    if(view != null){
                        view.onSuccess3(data);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleError(throwable);
                }

                public void handleError(Throwable e) {
                    // The error is printed, passed to onError2 when a view is attached, and logged
                    // through AppLogger whether or not a view is attached.
                    e.printStackTrace();
                    if(view != null){
                        view.onError2(e);
                    }
                    AppLogger.logError("error: " + e.toString());
                }
            });
        }
    }

    public Subscription loadHomeProducts(int page){
        // Each call builds a new client and requests the given page, and nothing is cached for
        // these later pages.
        return ApiClient.create("http://manage.mall.example/api/").listRecommendProducts(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<HomeProductData>>() {
                    @Override
                    public void call(ResultData<HomeProductData> data) {
                        handleResult(data);
                    }

                    public void handleResult(ResultData<HomeProductData> data) {
                        if (view != null) {
                            // A "-2" status is shown first, and the page data is still passed to
                            // showHomeProducts afterwards.
                            if(data.getStatusCode().equals("-2")){
                                view.showHomeStatus(data);
                            }
                            view.showHomeProducts(data.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable e) {
                        if(view != null){
                            view.onError2(e);
                        }
                    }
                });
    }

    public void loadCartAccount() {
        CartApi cartApi = new CartApi();
        cartApi.getCartAccount(0, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((CartAccountBean) data);
            }

            public void handleSuccess(@NonNull CartAccountBean t){
                // Null results are ignored, and so is a late result once the view is detached.
                if (t != null && view != null) {
                    ResultData<CartAccountBean> responseData = new ResultData<>();
                    responseData.setStatusCode("0");
                    responseData.setData(t);
                    // The cart bean is wrapped with status "0", the same envelope shape the other
                    // presenters use for success.
                    view.showHomeCart(responseData);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                // Only the code "000000000002" produces output, as a ResultData with status "-2".
                // Empty codes and all other failures are dropped without the view being told.
                if (StringUtils.isNotEmpty(code)) {
                    if ("000000000002".equals(code) && view != null) {
                        ResultData result = new ResultData();
                        result.setStatusCode("-2");
                        view.showHomeStatus(result);
                    }
                }
            }
        });
    }
}

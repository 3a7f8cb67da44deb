/*
 * Fetches the category list for a ResultView: loadCategories builds an ApiClient request, runs it
 * on Rx's IO scheduler, delivers the outcome on the Android main thread, and forwards success to
 * onSuccess3 or failure to onError2 of the view the constructor stored.
 */
package com.galvobex.mvp.presenter;

import com.galvobex.data.CategoryData;
import com.galvobex.data.ResultData;
import com.galvobex.api.ApiClient;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：分类列表数据请求处理类
 */

public class CategoryPresenter extends BasePresenter<ResultView<ResultData<List<CategoryData>>>> {
    public CategoryPresenter(ResultView<ResultData<List<CategoryData>>> resultView){
        view = resultView;
    }

    public Subscription loadCategories(){
        // Returns the Subscription so the caller can unsubscribe, after which neither callback
        // below runs.
        return ApiClient.create("http://shop.example/api/").getAssortList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData result) {
                        handleResult(result);
                    }
                    public void handleResult(ResultData<List<CategoryData>> resultData){
                        // A null view drops the result instead of throwing.
                        if(view!=null){
                            view.onSuccess3(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        handleError(t);
                    }
                    public void handleError(Throwable throwable){
                        if(view!=null){
                            view.onError2(throwable);
                        }
                    }
                });

    }
}

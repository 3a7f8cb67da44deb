/*
 * Fetches home-screen data for a ShopIndexView: the floor list for the user's station and a first
 * page of enterprises the customer often buys from. Each public method creates a fresh
 * SearchHomeApi, makes one asynchronous call and hands the result to the view through an anonymous
 * ApiListener. The callbacks read the inherited view field only at delivery time and drop the
 * result when it is null. No state is shared between the two calls, so they can run in any order.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.SearchHomeApi;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.QueryOftenBuyEnterpriseBean;
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 首页
 */
@NBSInstrumented
public class HomePresenter2 extends BasePresenter<ResultView.ShopIndexView> {

    public HomePresenter2(ResultView.ShopIndexView shopIndexView){
        this.view = shopIndexView;
    }

    public void loadFloors(){
        // Fallback station, sent when there is no login data or its station is empty; a logged-in
        // user whose station is "" still sends this value.
        String station = "000000";
        if(UserSession.getLoginData() != null && !TextUtils.isEmpty(UserSession.getLoginData().getStation())){
            station = UserSession.getLoginData().getStation();
        }

        SearchHomeApi api = new SearchHomeApi();
        api.loadFoundFloors(station, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // The listener hands back an untyped Object, so this unchecked cast relies on
                // loadFoundFloors delivering a List of IndexMobileFloor; any other type throws
                // ClassCastException here.
                deliverFloors((List<IndexMobileFloor>) data);
            }

            public void deliverFloors(@NonNull List<IndexMobileFloor> data){
                if(view != null){
                    view.showIndexFloors(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                // Only the message text reaches the view; the error code and throwable are
                // dropped.
                if(view != null){
                    view.showShopIndexMessage(errorMessage);
                }
            }
        });
    }

    public void loadOftenBuyEnterprises(String custId){
        QueryOftenBuyEnterpriseBean query = new QueryOftenBuyEnterpriseBean();
        query.setCustId(custId);
        // The first page of six entries is requested every time; this method takes no paging
        // parameter.
        query.setPageNo(1);
        query.setPageSize(6);
        Gson gson = new Gson();
        // The query bean is serialized to JSON text with Gson through the NBS wrapper, and that
        // string is the whole request payload.
        String json = NBSGsonInstrumentation.toJson(gson, query);

        SearchHomeApi api = new SearchHomeApi();
        api.loadOftenBuyEnterprises(json, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverOftenBuy((SearchShopHistoryBean) data);
            }

            public void deliverOftenBuy(@NonNull SearchShopHistoryBean data){
                if(view != null){
                    view.showSearchHistory(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    // Failures here go to showShopIndexError, a different view method from the
                    // showShopIndexMessage used by loadFloors, so the view can tell which request
                    // failed.
                    view.showShopIndexError(errorMessage);
                }
            }
        });
    }
}

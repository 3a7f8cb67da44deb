/*
 * Home-floor screen presenter: loadFloors and loadFloorProducts start requests on a HomePresenter2
 * model, and the ShopIndexView callbacks pass floors, messages, search history and errors to the
 * matching SearchHistoryView methods.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.HomePresenter2;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.SearchHistoryView;

import java.util.List;

/**
 * 功能:首页楼层Presenter
 */

public class IndexFloorPresenter extends BasePresenter<SearchHistoryView, HomePresenter2>
        implements ResultView.ShopIndexView {

    public IndexFloorPresenter(SearchHistoryView view, Context context) {
        super(view, context);
        model = new HomePresenter2(this);
    }

    /**
     * 获取首页楼层数据
     */
    public void loadFloors() {
        model.loadFloors();
    }

    public void loadFloorProducts(String content) {
        // The content string goes to the model's loadOftenBuyEnterprises request.
        model.loadOftenBuyEnterprises(content);
    }

    @Override
    public void showIndexFloors(List<IndexMobileFloor> floors) {
        // Floor lists are rendered by the view's showHistoryFloors.
        view.showHistoryFloors(floors);
    }

    @Override
    public void showShopIndexMessage(String message) {
        view.showClearResult(message);
    }

    @Override
    public void showSearchHistory(SearchShopHistoryBean bind) {
        // Checks for a cleared view so that a reply arriving late is dropped.
        if(view != null) {
            view.showSearchHistory(bind);
        }
    }

    @Override
    public void showShopIndexError(String message) {
        if(view != null) {
            view.showClearError(message);
        }
    }

    @Override
    public void onSuccess3(ResultData data) {
    }

    @Override
    public void onError2(Throwable e) {
    }
}

/*
 * Handles home-data results for a RefreshView without displaying them. A successful HomeData is
 * written to the DataCacheUtils cache and the view is told to show its empty state. A status
 * result only triggers that empty state, and failures go to onFailure. The product and cart
 * callbacks take no action.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.HomeData;
import com.galvobex.data.HomeProductData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.HomePresenter3;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.RefreshView;
import com.galvobex.utils.DataCacheUtils;

public class HomeCachePresenter extends BasePresenter<RefreshView, HomePresenter3> implements ResultView.HomeView {

    public HomeCachePresenter(RefreshView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.HomePresenter3(this);
    }

    @Override
    public void showHomeStatus(final ResultData data) {
        view.showEmptyState();
    }

    @Override
    public void onSuccess3(final HomeData data) {
        // The data is stored under the key "home_cache", and any reader of this cache entry must
        // use the same key.
        DataCacheUtils.saveData("home_cache", data, 3);
        view.showEmptyState();
    }

    @Override
    public void onError2(final Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void showHomeProducts(HomeProductData data) {

    }

    @Override
    public void showHomeCart(ResultData<CartAccountBean> data) {

    }


}

/*
 * Loads paged shop lists through the same-named model class in the presenter package and shows
 * either the returned ShopListData or the failure on a ShopListView.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.ResultData;
import com.galvobex.data.ShopListData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ShopListView;

/**
 * 功能:城市公司Presenter
 */

public class ShopListPresenter extends BasePresenter<ShopListView, com.galvobex.mvp.presenter.ShopListPresenter>
        implements ResultView<ResultData<ShopListData>> {

    public ShopListPresenter(ShopListView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.ShopListPresenter(this);
    }

    /**
     * 加载店铺列表
     * @param provinceId
     * @param cityId
     * @param pageNo
     * @param keyword
     */
    public void loadShopList(String provinceId, String cityId,
                             Integer pageNo, String keyword) {
        // The region ids, page and keyword go to the model's loadShops; pageNo is boxed, so a null
        // is forwarded as given.
        model.loadShops(provinceId, cityId, pageNo, keyword);
    }

    @Override
    public void onSuccess3(ResultData<ShopListData> result) {
        // Assumes a non-null result; the data is shown as is, even when null.
        view.showShopList(result.getData());
    }

    @Override
    public void onError2(Throwable throwable) {
        view.onFailure(throwable);
    }
}

package com.galvobex.mvp.view;

import com.galvobex.data.CartData;
import com.galvobex.data.ResultData;

/**
 * 进货单（购物车）页
 */
public interface CartView extends BaseView {
    /**
     * @param increase 是否由增加数量引起
     */
    void onCartLoaded(CartData data, boolean increase);

    void onCartUpdated(CartData data);

    void onUpdateResult(ResultData result);

    void onRefreshError(Throwable throwable);

    void showToast(String message);
}

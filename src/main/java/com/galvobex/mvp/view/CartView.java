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

    /** 接口返回的其它结果同更新结果处理（"-2" 登录失效等） */
    @Override
    default void onResult(ResultData data) {
        onUpdateResult(data);
    }

    void onRefreshError(Throwable throwable);

    void showToast(String message);
}

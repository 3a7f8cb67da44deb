package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.ExchangeBuyView;

/**
 * 换购：加载可换购商品并提交，同 PromotionChangePresenter。
 */
public class ExchangeBuyPresenter extends com.galvobex.mvp.presenter2.PromotionChangePresenter {

    public ExchangeBuyPresenter(ExchangeBuyView view, Context context) {
        super(view, context);
    }
}

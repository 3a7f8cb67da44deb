package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.ConfirmGoodsView;

/**
 * 确认收货：加载确认单并提交，同 ConfirmOrderPresenter。
 */
public class ConfirmGoodsPresenter extends com.galvobex.mvp.presenter2.ConfirmOrderPresenter {

    public ConfirmGoodsPresenter(ConfirmGoodsView view, Context context) {
        super(view, context);
    }
}

package com.galvobex.mvp.view;

import com.galvobex.data.ConfirmOrderData;

/**
 * 确认收货页：确认单、确认失败和提交后的刷新。
 */
public interface ConfirmGoodsView extends BaseView {
    void showConfirmOrder(ConfirmOrderData data);

    void showConfirmError(String code, String msg, Throwable throwable);

    void onRefresh();
}

package com.galvobex.mvp.view;

import com.galvobex.data.ConfirmOrderData;

/**
 * View for order confirmation, with an error callback and a refresh.
 */
public interface ConfirmOrderView extends BaseView {
    void showConfirmOrder(ConfirmOrderData data);

    void showConfirmError(String code, String msg, Throwable throwable);

    void onRefresh();
}

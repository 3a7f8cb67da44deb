/*
 * Receives an order list page, a text message and a refresh-finished signal.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.OrderListData;

public interface OrderListView extends BaseView {
    void showOrderList(OrderListData data);

    void showMessage(String msg);

    void showRefreshFinished();
}

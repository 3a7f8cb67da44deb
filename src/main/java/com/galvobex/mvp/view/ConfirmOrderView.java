/*
 * Callbacks for the order list screen; most actions come as a success method and a matching error
 * method, and each error carries code, message and throwable.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.OrderListData;

/**
 * 订单列表页：列表、确认收货、再次购买、延期收货和拒收补货的结果，各步骤的失败分开回调。
 */
public interface ConfirmOrderView extends BaseView {
    void showSubmitOrderError(String code, String msg, Throwable throwable);

    void showCartAdded(NewCartAddVO data);

    /**
     * Takes a plain Object, so implementations must check the type before using it.
     */
    void showSubmitted(Object data);

    void showSubmitError(String code, String msg, Throwable throwable);

    /**
     * The order number comes with the result, which ties the result to one order.
     */
    void showConfirmOrder(ConfirmOrderData data, String orderno);

    void showConfirmError(String code, String msg, Throwable throwable);

    void onRefresh();

    void showSubmitNotice(String code, String message);

    void showDeleteMessage(String message);

    void showOrderList(OrderListData data);

    void showSubmitWarning(String message);

    void showCompleted();

    void showSubmitWarningError(String code, String msg, Throwable throwable);
}

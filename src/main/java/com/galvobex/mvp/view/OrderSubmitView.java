package com.galvobex.mvp.view;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.OrderListData;

/**
 * View for order submission. It has separate error callbacks for submit, confirm and warning
 * steps, so each failure can be handled on its own.
 */
public interface OrderSubmitView extends BaseView {
    void showSubmitOrderError(String code, String msg, Throwable throwable);

    void showCartAdded(NewCartAddVO data);

    void showSubmitted(Object data);

    void showSubmitError(String code, String msg, Throwable throwable);

    /**
     * The order number comes with the confirm data, so the view knows which order it belongs to.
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

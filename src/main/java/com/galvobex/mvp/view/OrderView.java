/*
 * Callbacks for the order detail screen, driven by OrderPresenter.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ConfirmOrderData;

public interface OrderView extends BaseView {
    void showOrderMessage(String message);

    void onError(String code, String msg, Throwable throwable);

    void showOrder(OrderBean data);

    void showOrderCartAdded(NewCartAddVO data);

    void showOrderConfirm(ConfirmOrderData data);

    void showOrderCanceled(CancelOrderBean data);

    void onRefresh();

    /**
     * Receives only the message of an action error from OrderPresenter.
     */
    void showOrderAction(String msg);

    void showOrderNotice(String message);

    /**
     * OrderPresenter sends refund errors here, while it sends delete errors to
     * showOrderReceiptError and receipt errors to onError.
     */
    void showOrderActionError(String code, String msg, Throwable throwable);

    void showOrderReceiptError(String code, String msg, Throwable throwable);
}

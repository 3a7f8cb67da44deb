/*
 * Callbacks an after-sales screen implements to receive service types, wrong-shipment details,
 * whole-order data, history and single-case details, plus messages, errors and an empty-state
 * signal.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;

import java.util.List;

public interface AfterSalesView extends BaseView {
    void showAfterSalesTypes(List<AfterSalesTypeBean> data);

    void showWrongShip(AfterSalesWrongShipBean data);

    void showAfterSalesError(String code, String msg, Throwable throwable);

    void showAfterSalesWhole(AfterSalesWholeBean data);

    void showAfterSalesHistory(List<AfterSalesHistoryBean> data);

    void showAfterSalesDetail(AfterSalesDetailBean data);

    void showAfterSalesMessage(String code, String message);

    void showEmptyState();

    void showAfterSalesActionMessage(String code, String message);

    void showAfterSalesActionError(String code, String message, Throwable throwable);

    /**
     * Unlike the string-coded callbacks above, this one takes the code as an int.
     */
    void showAfterSalesCode(int code, String message);
}

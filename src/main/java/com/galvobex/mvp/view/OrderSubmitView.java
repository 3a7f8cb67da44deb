/*
 * Callbacks for the checkout screen; most failures pass only a message string, while pay-type area
 * errors pass the throwable instead.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.data.CartData;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;

/**
 * 确认订单（结算）：收货地址、确认订单、提交和支付，以及资质、支付方式和订单金额的结果。
 */
public interface OrderSubmitView extends BaseView {
    void onGetAddress(AddressBean address);

    void onCheckOrderSuccess(CartData cartData);

    void onCheckOrderFail(String message);

    void onCheckYiqigouOrderFail(String message);

    void onSubmitSuccess(SubmitOrderData data);

    void onSubmitFail(String message);

    /**
     * Payment has only a failure callback here; no payment success method is declared.
     */
    void onPayFail(String message);

    void onCampQualificationResult(CampQualificationBean bean);

    void onPayTypeAreaResult(ResultData<PayTypeAreaBean> data);

    void onPayTypeAreaError(Throwable throwable);

    void onCheckQualificationResult(ResultData<CheckQualificationBean> data);

    void onAuditStatusResult(AuditStatusBean data);

    void onAuditStatusFail(String message);

    /**
     * Remark and rebate results arrive as raw ResultData without a type argument.
     */
    void onRemarkResult(ResultData data);

    void onRemarkFail(String message);

    void onRebateResult(ResultData data);

    void onRebateFail(String message);

    void onOrderMoneyResult(ResultData<OrderMoney> data);

    void onOrderMoneyFail(String message);
}

/*
 * Callbacks for payment selection: available pay types, pay subject and code, a coded error, and a
 * ShangHaiPayBean result.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.bean.ShangHaiPayBean;

import java.util.List;

public interface PayTypeView extends BaseView {
    void showPayTypes(List<PayTypeInfoBean> data);

    void showPayInfo(String subject, String paymentCode);

    void showPayError(String code, String msg);

    void showShangHaiPay(ShangHaiPayBean data);
}

package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.AppointInvoiceView;

/**
 * 选择发票：按发票类型加载开票信息，同 presenter2 的 InvoicePresenter。
 */
public class AppointInvoicePresenter extends com.galvobex.mvp.presenter2.InvoicePresenter {

    public AppointInvoicePresenter(AppointInvoiceView view, Context context) {
        super(view, context);
    }

    /**
     * 按发票类型（2 普通发票，1 专用发票）加载开票信息
     */
    public void loadInvoice(int billType) {
        requestInvoiceData(String.valueOf(billType), "1");
    }
}

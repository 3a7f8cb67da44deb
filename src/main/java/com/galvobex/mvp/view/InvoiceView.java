/*
 * Callbacks for an invoice screen: a bank list as an ArrayList, invoice data, and tip, error,
 * message and notice strings; errors here carry only a message.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.data.InvoiceData;

import java.util.ArrayList;

public interface InvoiceView extends BaseView {
    void showInvoiceBanks(ArrayList<InvoiceBankBean> invoiceBankBeanArrayList);

    void showInvoice(InvoiceData data);

    void showInvoiceTip(String message);

    void showInvoiceError(String msg);

    void showMessage(String message);

    void showInvoiceNotice(String message);
}

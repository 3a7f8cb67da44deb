/*
 * Presents invoice data for an InvoiceView. It uses a model class with the same simple name from
 * com.galvobex.mvp.presenter, so inside this file the unqualified name means this presenter and
 * the model must be fully qualified. Requests for an invoice, the bank list and a submission are
 * forwarded to the model. The callbacks pass invoice data, bank lists, messages and errors on to
 * the view. Failures reach onFailure, while onSuccess3 takes no action, so the view gets invoice
 * data only through showInvoice.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.InvoiceView;

import java.util.ArrayList;

public class InvoicePresenter extends BasePresenter<InvoiceView,
        com.galvobex.mvp.presenter.InvoicePresenter> implements ResultView.InvoiceView {

    public InvoicePresenter(com.galvobex.mvp.view.InvoiceView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.InvoicePresenter(this);
    }

    public void requestInvoiceData(final String id, final String from) {
        model.queryInvoice(id, from);
    }

    public void requestBankList() {
        model.queryInvoiceBanks();
    }

    /**
     * The nine fields go to model.submitInvoice in exactly this order. Since all are Strings,
     * swapping two of them would still compile but would send the wrong values.
     */
    public void submitInvoice(final String invoiceHeader,
                               final String socialCreditCode,
                               final String bankName,
                               final String bankCount,
                               final String registerAddress,
                               final String registerPhone,
                               final String invoiceEmail,
                               final String invoiceConsignee,
                               final String shippingAddress) {
        model.submitInvoice(invoiceHeader, socialCreditCode, bankName, bankCount,
                registerAddress, registerPhone, invoiceEmail, invoiceConsignee, shippingAddress);
    }

    @Override
    public void onError2(final Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void onSuccess3(final ResultData<InvoiceData> data) {

    }

    @Override
    public void showInvoice(final InvoiceData data) {
        view.showInvoice(data);
    }

    @Override
    public void showInvoiceMessage(final String msg) {
        view.showMessage(msg);
    }

    @Override
    public void showInvoiceBanks(final ArrayList<InvoiceBankBean> data) {
        view.showInvoiceBanks(data);
    }

    /**
     * Saved and deleted notices go to different view methods, showInvoiceTip and
     * showInvoiceNotice.
     */
    @Override
    public void showInvoiceSaved(final String msg) {
        view.showInvoiceTip(msg);
    }

    @Override
    public void showInvoiceDeleted(final String msg) {
        view.showInvoiceNotice(msg);
    }

    @Override
    public void showInvoiceError(String errorMessage) {
        view.showInvoiceError(errorMessage);
    }
}

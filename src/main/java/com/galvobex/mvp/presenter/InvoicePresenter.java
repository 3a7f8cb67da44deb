/*
 * Fetches, lists and saves invoice details for an InvoiceView. Each method creates its own
 * InvoiceApi and reports the result through the view field, which is checked for null before each
 * callback. The three requests are independent and share no data.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.InvoiceApi;
import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.data.InvoiceData;

import java.util.ArrayList;

/**
 * 发票信息查看Presenter
 */

public class InvoicePresenter extends BasePresenter<ResultView.InvoiceView> {

    private EnterpriseApi api;

    public InvoicePresenter(ResultView.InvoiceView view) {
        api = new EnterpriseApi();
        this.view = view;
    }

    /**
     * 查询开票信息
     */
    public void queryInvoice(String flowId, String orderNo) {
        // This local api hides the field of the same name, so the request goes through a new
        // InvoiceApi.
        InvoiceApi api = new InvoiceApi();
        api.fetchInvoiceInfo(flowId, orderNo, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                InvoiceData result = (InvoiceData) data;
                handleInvoice(result);
            }

            public void handleInvoice(@NonNull InvoiceData result) {
                if (view != null) {
                    view.showInvoice(result);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    // Only the server message reaches the view; the code and the Throwable are not
                    // used.
                    view.showInvoiceMessage(msg);
                }
            }
        });
    }

    /**
     * 查询开票银行
     */
    public void queryInvoiceBanks() {
        InvoiceApi api = new InvoiceApi();
        api.fetchBankTypes(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // This is an unchecked cast. It relies on fetchBankTypes delivering an ArrayList
                // of InvoiceBankBean, and a mismatch would only appear later, when an element is
                // read.
                ArrayList<InvoiceBankBean> banks = (ArrayList<InvoiceBankBean>) data;
                handleBankTypes(banks);//处理银行类型信息
            }

            public void handleBankTypes(@NonNull ArrayList<InvoiceBankBean> banks) {
                if (view != null) {
                    view.showInvoiceBanks(banks);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    // Code "1" is handled as a message and goes to showInvoiceSaved. Any other
                    // code, including null because "1".equals(null) is false, passes the Throwable
                    // to onError2.
                    if ("1".equals(code)) {
                        view.showInvoiceSaved(msg);
                    } else {
                        view.onError2(error);
                    }
                }
            }
        });
    }

    /**
     * 保存开票信息
     */
    public void submitInvoice(String flowId, String buyerName, String taxNo, String bank, String account, String address, String contact,
                              String mobile, String remark) {
        InvoiceApi api = new InvoiceApi();
        api.saveInvoiceInfo(flowId, buyerName, taxNo, bank, account, address, contact, mobile, remark, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                // Success data is expected to be a String message, which is shown through
                // showInvoiceDeleted.
                handleSubmitted((String) data);
            }

            public void handleSubmitted(@NonNull String msg) {
                if (view != null) {
                    view.showInvoiceDeleted(msg);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    // Failures show only msg, so callers cannot tell error codes apart.
                    view.showInvoiceError(msg);
                }
            }
        });
    }

}

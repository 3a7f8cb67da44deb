/*
 * Reads and saves a user's invoice details and lists bank types, each method forwarding its
 * arguments to InvoiceService and enqueuing the call with the caller's listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.data.InvoiceData;

import java.util.ArrayList;

public class InvoiceApi {

    private InvoiceService service = Venus.create(InvoiceService.class);

    public void fetchInvoiceInfo(String type, String source, @NonNull ApiListener<InvoiceData> listener){
        service.requestInvoiceInfo(type, source).enqueue(listener);
    }

    public void fetchBankTypes(@NonNull ApiListener<ArrayList<InvoiceBankBean>> listener){
        service.requestBankTypes().enqueue(listener);
    }

    /**
     * All nine values are Strings passed by position, so swapping two arguments here or at a call
     * site still compiles but sends values under the wrong form field names.
     */
    public void saveInvoiceInfo(String id, String businessName, String taxNum, String type, String bankAccount, String bankName, String registerAddress, String registerPhone, String bankType, @NonNull ApiListener<String> listener){
        service.requestSaveInvoiceInfo( id, businessName, taxNum, type, bankAccount, bankName, registerAddress,  registerPhone, bankType).enqueue(listener);
    }

}

/*
 * Declares the invoice requests: a form-encoded lookup by type and source, a parameterless
 * bank-type list, and a form-encoded save of the invoice fields. The @Field names are the keys the
 * server receives.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.data.InvoiceData;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InvoiceService {

    @FormUrlEncoded
    @POST("/invoiceUserInfo/getInvoiceUserInfo")
    ApiCall<InvoiceData> requestInvoiceInfo(@Field("type") String type,
                                            @Field("source") String source);

    @POST("/invoiceUserInfo/getBankTypes")
    ApiCall<ArrayList<InvoiceBankBean>> requestBankTypes();

    /**
     * Retrofit omits any field whose value is null, so a save called with null arguments sends
     * fewer than nine fields.
     */
    @FormUrlEncoded
    @POST("/invoiceUserInfo/saveInvoiceUserInfo")
    ApiCall<String> requestSaveInvoiceInfo(@Field("id") String id,
                                           @Field("businessName") String businessName,
                                           @Field("taxNum") String taxNum,
                                           @Field("type") String type,
                                           @Field("bankAccount") String bankAccount,
                                           @Field("bankName") String bankName,
                                           @Field("registerAddress") String registerAddress,
                                           @Field("registerPhone") String registerPhone,
                                           @Field("bankType") String bankType);


}

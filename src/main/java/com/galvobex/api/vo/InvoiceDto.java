package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvoiceDto implements Serializable {
    @Expose
    private String invoiceName;

    public String getInvoiceName() {
        return invoiceName;
    }
}

package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class SellerData {
    @Expose
    private String sellerName;
    @Expose
    private String sellerCode;

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerCode() {
        return sellerCode;
    }
}

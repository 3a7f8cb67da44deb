/*
 * Holds one seller's code and enterprise name plus a local checked flag, is Serializable, and its
 * getters turn a missing code or name into an empty string.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ComparePriceStoreBean implements Serializable{

    @Expose
    private String sellerCode;
    @Expose
    private String enterpriseName;

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSellerCode() {
        return sellerCode == null ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getEnterpriseName() {
        return enterpriseName == null ? "" : enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}

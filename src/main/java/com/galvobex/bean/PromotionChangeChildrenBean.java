package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PromotionChangeChildrenBean implements Serializable {
    @Expose
    private String shoppingCartChangeId;
    @Expose
    private String spuCode;
    @Expose
    private String vendorId;
    @Expose
    private String productName;
    @Expose
    private String spec;
    @Expose
    private int quantity;
    @Expose
    private String productPicUrl;
    @Expose
    private String factoryName;
    @Expose
    private String productPrice;
    @Expose
    private String statusDesc;

    public String getShoppingCartChangeId() {
        return shoppingCartChangeId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}

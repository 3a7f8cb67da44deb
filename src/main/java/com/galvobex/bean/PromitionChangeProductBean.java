package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PromitionChangeProductBean implements Serializable {
    @Expose
    private String productId;
    @Expose
    private String spuCode;
    @Expose
    private String vendorId;
    @Expose
    private String productPicUrl;
    @Expose
    private String productName;
    @Expose
    private String productPrice;
    @Expose
    private String spec;
    @Expose
    private String factoryName;
    @Expose
    private int quantity;
    @Expose
    private String statusDesc;

    public String getProductId() {
        return productId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getSpec() {
        return spec;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}

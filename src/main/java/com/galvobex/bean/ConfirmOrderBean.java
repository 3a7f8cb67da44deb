package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class ConfirmOrderBean {
    @Expose
    private String batchId;
    @Expose
    private String orderDetailId;
    @Expose
    private Integer deliveryProductCount;
    @Expose
    private String productPicUrl;
    @Expose
    private String productName;
    @Expose
    private String spec;
    @Expose
    private String factoryName;
    @Expose
    private int buyNumber;

    public String getBatchId() {
        return batchId;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public Integer getDeliveryProductCount() {
        return deliveryProductCount;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public int getBuyNumber() {
        return buyNumber;
    }
}

package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 同城购买消息
 */
public class CityBuyListBean implements Serializable {
    @Expose
    private String cityName;
    @Expose
    private String custerName;
    @Expose
    private String productName;
    @Expose
    private String jumpUrl;
    @Expose
    private String orderId;
    @Expose
    private String sellerCode;
    @Expose
    private String spuCode;

    public String getCityName() {
        return cityName;
    }

    public String getCusterName() {
        return custerName;
    }

    public String getProductName() {
        return productName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public String getSpuCode() {
        return spuCode;
    }
}

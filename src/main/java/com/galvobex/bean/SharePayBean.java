package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 找人代付的订单信息
 */
public class SharePayBean implements Serializable {
    @Expose
    private Integer payType;
    @Expose
    private String orderId;
    @Expose
    private String orderPrice;

    public SharePayBean(Integer payType, String orderId, String orderPrice) {
        this.payType = payType;
        this.orderId = orderId;
        this.orderPrice = orderPrice;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }
}

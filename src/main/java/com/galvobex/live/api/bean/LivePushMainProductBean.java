/*
 * Serializable holder for one pushed product card: image, name, price and deadline, all as
 * strings. Each getter returns an empty string instead of null, so views can bind the values
 * directly.
 */
package com.galvobex.live.api.bean;

import java.io.Serializable;

/**
 * 直播-直播间推送商品bean
 */
public class LivePushMainProductBean implements Serializable {

    //商品图片
    private String prodcutImg;
    //商品名称
    private String productName;
    //商品价格
    private String priductPrice;
    //活动截止时间
    private String deadLine;

    public String getProdcutImg() {
        return prodcutImg == null ? "" : prodcutImg;
    }

    public void setProdcutImg(String prodcutImg) {
        this.prodcutImg = prodcutImg;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPriductPrice() {
        return priductPrice == null ? "" : priductPrice;
    }

    public void setPriductPrice(String priductPrice) {
        this.priductPrice = priductPrice;
    }

    /**
     * The deadline is kept as a raw string; no parsing or time check happens here.
     */
    public String getDeadLine() {
        return deadLine == null ? "" : deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }
}

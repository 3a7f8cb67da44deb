/*
 * Holds one shop's summary as read by Gson: a numeric shop id plus text fields for the product
 * count, images, name and an id string. No getter fills in defaults, so each String may come back
 * null and shopId is 0 when absent.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ShopInfoBean implements Serializable{

    /**
     * productCount is text, not a number, so it must be parsed before any arithmetic.
     */
    @Expose
    private String productCount;
    /**
     * shopId is a long, so ids beyond int range still fit.
     */
    @Expose
    private long shopId;
    @Expose
    private String imgUrl;
    @Expose
    private String shopBrandUrl;
    @Expose
    private String shopName;
    /**
     * The field keeps its underscore, and its getter and setter keep the same spelling.
     */
    @Expose
    private String xiaoneng_id;

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShopBrandUrl() {
        return shopBrandUrl;
    }

    public void setShopBrandUrl(String shopBrandUrl) {
        this.shopBrandUrl = shopBrandUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getXiaoneng_id() {
        return xiaoneng_id;
    }

    public void setXiaoneng_id(String xiaoneng_id) {
        this.xiaoneng_id = xiaoneng_id;
    }
}

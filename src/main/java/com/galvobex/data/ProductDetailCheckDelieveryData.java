/*
 * Carries the result of a delivery check for a product: a status code and message, warehouse and
 * supplier names, a sale price, and free-shipping and pre-sale amounts, all as text.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class ProductDetailCheckDelieveryData {
    @Expose
    private String message;
    @Expose
    private String shortWarehouseName;
    @Expose
    private String statusCode;
    @Expose
    private String supplyName;
    @Expose
    private String supplyType;
    @Expose
    private String doorSalePrice;
    @Expose
    private String needAmount;// 还差多少满足预售总额
    /**
     * All amounts are strings, so any arithmetic needs parsing and a plan for null or non-numeric
     * text.
     */
    @Expose
    private String freeShippingAmount;
    @Expose
    private String freeShippingNeed;
    @Expose
    private String supplyOrderFreight;//供应商订单免运费额

    /**
     * Every getter here returns its field as stored, with no default, so any value absent from the
     * JSON is null; there is no "" fallback as in ProductData.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    /**
     * The status code is text, so compare it as a string rather than as a number.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public String getDoorSalePrice() {
        return doorSalePrice;
    }

    public void setDoorSalePrice(String doorSalePrice) {
        this.doorSalePrice = doorSalePrice;
    }

    public String getNeedAmount() {
        return needAmount;
    }

    public void setNeedAmount(String needAmount) {
        this.needAmount = needAmount;
    }

    public String getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public String getFreeShippingNeed() {
        return freeShippingNeed;
    }

    public void setFreeShippingNeed(String freeShippingNeed) {
        this.freeShippingNeed = freeShippingNeed;
    }

    public String getSupplyOrderFreight() {
        return supplyOrderFreight;
    }

    public void setSupplyOrderFreight(String supplyOrderFreight) {
        this.supplyOrderFreight = supplyOrderFreight;
    }
}

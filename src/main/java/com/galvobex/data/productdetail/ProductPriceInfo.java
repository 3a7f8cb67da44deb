/*
 * Carries price display data: price strings, a button label and its clickable state, status fields
 * and tip text. Getters mostly replace null with a default: "0.00" for the price, "0" for the
 * recommended price, "" for other text, and false for the two Boolean flags. productStatus alone
 * is returned as stored and may be null.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 价格展示区实体
 */
public class ProductPriceInfo implements Serializable{

    @Expose
    private Boolean appButtonCanClick;
    @Expose
    private String buttonText;
    @Expose
    private String grossProfitRate;
    @Expose
    private String price;
    @Expose
    private String priceStatusEnums;
    @Expose
    private String priceText;
    @Expose
    private Boolean productStatus;
    @Expose
    private String recommendPrice;
    @Expose
    private Boolean showPrice;
    @Expose
    private String status;
    @Expose
    private String tips;

    public Boolean getAppButtonCanClick() {
        // Unboxes to a primitive and reboxes, so a null flag reads as false and the result is
        // never null.
        return (appButtonCanClick == null) ? false : appButtonCanClick.booleanValue();
    }

    public void setAppButtonCanClick(Boolean appButtonCanClick) {
        this.appButtonCanClick = appButtonCanClick;
    }

    public String getButtonText() {
        return (buttonText == null) ? "" : buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getGrossProfitRate() {
        return (grossProfitRate == null) ? "" : grossProfitRate;
    }

    public void setGrossProfitRate(String grossProfitRate) {
        this.grossProfitRate = grossProfitRate;
    }

    public String getPrice() {
        // Defaults to "0.00" rather than "", so a missing price still shows as a two-decimal
        // amount.
        return (price == null) ? "0.00" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceStatusEnums() {
        return (priceStatusEnums == null) ? "" : priceStatusEnums;
    }

    public void setPriceStatusEnums(String priceStatusEnums) {
        this.priceStatusEnums = priceStatusEnums;
    }

    public String getPriceText() {
        return (priceText == null) ? "" : priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public Boolean getProductStatus() {
        // No default here: unboxing the result into a boolean throws NullPointerException when the
        // field is null, so callers must check it first.
        return productStatus;
    }

    public void setProductStatus(Boolean productStatus) {
        this.productStatus = productStatus;
    }

    public String getRecommendPrice() {
        // Defaults to "0" with no decimals, unlike the "0.00" that getPrice falls back to.
        return (recommendPrice == null) ? "0" : recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public Boolean getShowPrice() {
        // Same null-to-false rule as getAppButtonCanClick.
        return (showPrice == null) ? false : showPrice.booleanValue();
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getStatus() {
        return (status == null) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTips() {
        return (tips == null) ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

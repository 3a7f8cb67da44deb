/*
 * Describes one product in a seckill promotion: image URL, name, spec, limits, original and
 * seckill prices, bought count, progress, ids, a numeric status with its description, and whether
 * the promotion is over. Prices, limits, the bought count and progress are held as strings and
 * returned without parsing. Each string getter replaces null with an empty string, except the
 * bought count, which falls back to "0". The status and the promotion-over flag are primitives, so
 * they read 0 and false when absent.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SecKillPromotionProductVo implements Serializable {

    @Expose
    private String productUrl;
    @Expose
    private String productName;
    @Expose
    private String productSpec;
    @Expose
    private String productSingleLimit;
    @Expose
    private String productSecKillLimit;
    @Expose
    private String productOriginalPrice;
    @Expose
    private String productSecKillPrice;
    @Expose
    private String productAlreadyBuyNum;
    @Expose
    private String productProgress;
    @Expose
    private String productId;
    @Expose
    private String productSpuId;
    @Expose
    private int productStatus;
    @Expose
    private String productStatusDescribe;

    /**
     * 活动是否结束
     */
    @Expose
    private boolean promotionIsOver;

    public boolean isPromotionIsOver() {
        return promotionIsOver;
    }
    public void setPromotionIsOver(boolean promotionIsOver) {
        this.promotionIsOver = promotionIsOver;
    }

    public String getProductUrl() {
        return productUrl==null? "" : productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductName() {
        return productName==null? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpec() {
        return productSpec==null? "" : productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductSingleLimit() {
        return productSingleLimit==null? "" : productSingleLimit;
    }

    public void setProductSingleLimit(String productSingleLimit) {
        this.productSingleLimit = productSingleLimit;
    }

    public String getProductSecKillLimit() {
        return productSecKillLimit==null? "" : productSecKillLimit;
    }

    public void setProductSecKillLimit(String productSecKillLimit) {
        this.productSecKillLimit = productSecKillLimit;
    }

    /**
     * No formatting or rounding happens here; the price text is returned exactly as received, or
     * empty if absent.
     */
    public String getProductOriginalPrice() {
        return productOriginalPrice==null? "" : productOriginalPrice;
    }

    public void setProductOriginalPrice(String productOriginalPrice) {
        this.productOriginalPrice = productOriginalPrice;
    }

    public String getProductSecKillPrice() {
        return productSecKillPrice==null? "" : productSecKillPrice;
    }

    public void setProductSecKillPrice(String productSecKillPrice) {
        this.productSecKillPrice = productSecKillPrice;
    }

    /**
     * Falls back to "0" instead of empty text, so a caller that parses it with Integer.parseInt
     * gets 0 rather than a NumberFormatException.
     */
    public String getProductAlreadyBuyNum() {
        return productAlreadyBuyNum==null? "0" : productAlreadyBuyNum;
    }

    public void setProductAlreadyBuyNum(String productAlreadyBuyNum) {
        this.productAlreadyBuyNum = productAlreadyBuyNum;
    }

    public String getProductProgress() {
        return productProgress==null? "" : productProgress;
    }

    public void setProductProgress(String productProgress) {
        this.productProgress = productProgress;
    }

    public String getProductId() {
        return productId==null? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSpuId() {
        return productSpuId==null? "" : productSpuId;
    }

    public void setProductSpuId(String productSpuId) {
        this.productSpuId = productSpuId;
    }

    /**
     * Returned as the raw code. This class maps no status value to text; any text comes separately
     * through getProductStatusDescribe.
     */
    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductStatusDescribe() {
        return productStatusDescribe==null? "" : productStatusDescribe;
    }

    public void setProductStatusDescribe(String productStatusDescribe) {
        this.productStatusDescribe = productStatusDescribe;
    }
}

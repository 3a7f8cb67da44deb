/*
 * Describes a special-price promotion on a product: ids, name, type, price, limit and packing
 * numbers, a coupon field, a flash-sale flag and a live-streaming flag. Most getters replace null
 * with a default: "" for text, "0.00" for the price, and false or 0 for the flags. getLimitNum and
 * getMinimumPacking return the stored Integer, which may be null. The flash-sale flag is read
 * through isFlashSale rather than a get-prefixed name.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductSpecialPromotion implements Serializable{

    @Expose
    private String enterpriseId;
    @Expose
    private Integer limitNum;
    @Expose
    private String limitText;
    @Expose
    private Integer minimumPacking;
    @Expose
    private String mutexCoupon;
    @Expose
    private String promotionId;
    @Expose
    private String promotionName;
    @Expose
    private String promotionPrice;
    @Expose
    private String promotionType;
    @Expose
    private String spuCode;

    @Expose
    private Boolean flashSale;//是否是秒杀活动
    @Expose
    private Integer liveStreamingFlag;


    /**
     * Null reads as false, so only an explicit true marks a flash sale.
     */
    public Boolean isFlashSale() {
        return (flashSale == null) ? false : flashSale.booleanValue();
    }

    public void setFlashSale(Boolean flashSale) {
        this.flashSale = flashSale;
    }

    public String getEnterpriseId() {
        return (enterpriseId == null) ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Integer getLimitNum() {
        // No default here: unboxing a null result into an int throws NullPointerException, so
        // callers must check for null first.
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public String getLimitText() {
        return (limitText == null) ? "" : limitText;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public Integer getMinimumPacking() {
        // Like getLimitNum, this may return null when the data had no packing size.
        return minimumPacking;
    }

    public void setMinimumPacking(Integer minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getMutexCoupon() {
        return (mutexCoupon == null) ? "" : mutexCoupon;
    }

    public void setMutexCoupon(String mutexCoupon) {
        this.mutexCoupon = mutexCoupon;
    }

    public String getPromotionId() {
        return (promotionId == null) ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return (promotionName == null) ? "" : promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionPrice() {
        // Defaults to "0.00", the same fallback that ProductPriceInfo.getPrice uses.
        return (promotionPrice == null) ? "0.00" : promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPromotionType() {
        return (promotionType == null) ? "" : promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getSpuCode() {
        return (spuCode == null) ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public Integer getLiveStreamingFlag() {
        // Null reads as 0, so an absent flag and an explicit 0 look the same to callers.
        return liveStreamingFlag==null ? 0 : liveStreamingFlag.intValue();
    }

    public void setLiveStreamingFlag(Integer liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }
}

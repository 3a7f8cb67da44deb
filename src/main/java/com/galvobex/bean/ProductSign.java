/*
 * Holds a product's marketing flags as nullable Booleans read by Gson, plus one label string, and
 * turns every unset flag into false on read. Nine flags (specialOffer, rebate, packages,
 * fullScale, fullGift, ticket, purchaseLimit, fullDiscount, bounty) have two accessor pairs over
 * the same field: a getX returning Boolean and an isX returning boolean, with setter overloads for
 * Boolean and boolean. Either getter returns the same value, and a write through either setter is
 * seen by both. The label reads as "" when null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductSign implements Serializable {
    /**
     * Gson sets these fields directly and ignores the accessors, so the overloaded setters below
     * never affect parsing.
     */
    @Expose
    private Boolean centralPurchase; //集采标识(true-集采，false-普通品源)
    @Expose
    private Boolean specialOffer;
    @Expose
    private Boolean  rebate;
    @Expose
    private Boolean packages;
    /**
     * 产品搜索广告标识(true-是，false-否)
     */
    @Expose
    private Boolean searchAd;

    /**
     * 奖励金标识(true-是，false-否)
     */
    @Expose
    private Boolean bonusTag;

    /**
     * 慢必赔标识(true-是，false-否)
     */
    @Expose
    private Boolean slowPay;

    /**
     * 保价标识(true-是，false-否)
     */
    @Expose
    private Boolean holdPrice;

    /**
     * 产品标签
     */


    @Expose
    private String productLabel;

    /**
     * The conditional mixes the literal false with a Boolean, so Java gives it type boolean and
     * unboxes liveStreamingFlag only after the null test has failed. This rules out a
     * NullPointerException, and the result is boxed again for the Boolean return.
     */
    public Boolean getLiveStreamingFlag() {
        return liveStreamingFlag == null ? false : liveStreamingFlag;
    }

    /**
     * Declared after its getter; placement inside the class does not matter to Java or to Gson.
     */
    @Expose
    
    private Boolean liveStreamingFlag;//直播标识(true-是，false-否)


    @Expose
    private Boolean diJia;//地价标识

    /**
     * Same null-to-false rule in one line; its setter, setDiJia, appears further down, and there
     * is no isDiJia variant.
     */
    public Boolean getDiJia(){return diJia ==null?false: diJia;}




    @Expose
    private Boolean fullScale;
    @Expose
    private Boolean fullGift;
    @Expose
    private Boolean ticket;
    @Expose
    private Boolean  purchaseLimit;
    @Expose
    private Boolean fullDiscount;
    @Expose
    private Boolean  bounty;


    //活动
    public Boolean getSpecialOffer() {
        // This getter and isSpecialOffer read the same field, so both give false for null; only
        // setSpecialOffer(Boolean) can store null back into it.
        return specialOffer==null?false:specialOffer;
    }

    public void setSpecialOffer(Boolean specialOffer) {
        this.specialOffer = specialOffer;
    }
    //返利
    public Boolean getRebate() {
        return rebate==null?false:rebate;
    }

    public void setRebate(Boolean rebate) {
        this.rebate = rebate;
    }

    public Boolean getPackages() {
        return packages==null?false:packages;
    }

    public void setPackages(Boolean packages) {
        this.packages = packages;
    }

    public Boolean getFullScale() {
        return fullScale==null?false:fullScale;
    }

    public void setFullScale(Boolean fullScale) {
        this.fullScale = fullScale;
    }
    //赠
    public Boolean getFullGift() {
        return fullGift==null?false:fullGift;
    }

    public void setFullGift(Boolean fullGift) {
        this.fullGift = fullGift;
    }
    //赠券
    public Boolean getTicket() {
        return ticket==null?false:ticket;
    }

    public void setTicket(Boolean ticket) {
        this.ticket = ticket;
    }

    public Boolean getPurchaseLimit() {
        return purchaseLimit==null?false:purchaseLimit;
    }

    public void setPurchaseLimit(Boolean purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    //立减
    public Boolean getFullDiscount() {
        return fullDiscount==null?false:fullDiscount;
    }

    public void setFullDiscount(Boolean fullDiscount) {
        this.fullDiscount = fullDiscount;
    }
    //奖励金
    public Boolean getBounty() {
        return bounty==null?false:bounty;
    }

    public void setBounty(Boolean bounty) {
        this.bounty = bounty;
    }

    /**
     * Same value as getSpecialOffer but typed boolean, so a caller can use it in a condition with
     * no Boolean to unbox.
     */
    public boolean isSpecialOffer() {
        return specialOffer==null?false:specialOffer;
    }

    /**
     * Overload choice: a literal or primitive argument, as in setSpecialOffer(true), matches only
     * this version without boxing, so it is chosen and the value is autoboxed, never null. A
     * Boolean argument picks the Boolean setter instead.
     */
    public void setSpecialOffer(boolean specialOffer) {
        this.specialOffer = specialOffer;
    }

    public boolean isRebate() {
        return rebate==null?false:rebate;
    }

    public void setRebate(boolean rebate) {
        this.rebate = rebate;
    }

    public boolean isPackages() {
        return packages==null?false:packages;
    }

    public void setPackages(boolean packages) {
        this.packages = packages;
    }

    public boolean isFullScale() {
        return fullScale==null?false:fullScale;
    }

    public void setFullScale(boolean fullScale) {
        this.fullScale = fullScale;
    }

    public boolean isFullGift() {
        return fullGift==null?false:fullGift;
    }

    public void setFullGift(boolean fullGift) {
        this.fullGift = fullGift;
    }

    public boolean isTicket() {
        return ticket==null?false:ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public boolean isPurchaseLimit() {
        return purchaseLimit==null?false:purchaseLimit;
    }

    public void setPurchaseLimit(boolean purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public boolean isFullDiscount() {
        return fullDiscount==null?false:fullDiscount;
    }

    public void setFullDiscount(boolean fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public boolean isBounty() {
        return bounty==null?false:bounty;
    }

    public void setBounty(boolean bounty) {
        this.bounty = bounty;
    }

    public void setDiJia(Boolean diJia) {
        this.diJia = diJia;
    }


    /**
     * Flags from here down have only the Boolean getter and setter; setting null is allowed and
     * later reads back as false.
     */
    public Boolean getCentralPurchase() {
        return centralPurchase==null?false:centralPurchase;
    }

    public void setCentralPurchase(Boolean centralPurchase) {
        this.centralPurchase = centralPurchase;
    }

    public Boolean getSearchAd() {
        return searchAd==null?false:searchAd;
    }

    public void setSearchAd(Boolean searchAd) {
        this.searchAd = searchAd;
    }

    public Boolean getBonusTag() {
        return bonusTag ==null?false: bonusTag;
    }

    public void setBonusTag(Boolean bonusTag) {
        this.bonusTag = bonusTag;
    }

    public Boolean getSlowPay() {
        return slowPay ==null?false: slowPay;
    }

    public void setSlowPay(Boolean slowPay) {
        this.slowPay = slowPay;
    }

    public Boolean getHoldPrice() {
        return holdPrice == null ? false : holdPrice;
    }

    public void setHoldPrice(Boolean holdPrice) {
        this.holdPrice = holdPrice;
    }

    /**
     * The label is the only non-flag value; null reads back as "".
     */
    public String getProductLabel() {
        return productLabel==null?"":productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public void setLiveStreamingFlag(Boolean liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }
}

/*
 * Carries a product's promotion and service flags as nullable Booleans plus one label string,
 * filled from Gson-annotated fields or rebuilt from an Android Parcel. Every getter turns a
 * missing value into false or an empty string, so code reading a flag can unbox it directly and
 * never sees null. Setters store what they receive, null included, and the defaulting happens only
 * on read. toString shows the raw fields instead of the getter values.
 */
package com.galvobex.bean.base;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BaseProductSign implements Serializable {

    @Expose
    private Boolean specialOffer;//特价
    @Expose
    private Boolean rebate;//返利
    @Expose
    private Boolean packages;//套餐
    @Expose
    private Boolean fullScale;//满减
    @Expose
    private Boolean fullGift;//满赠
    @Expose
    private Boolean ticket;//优惠券
    @Expose
    private Boolean purchaseLimit;//限购
    @Expose
    private Boolean fullDiscount;//全场折扣
    @Expose
    private Boolean bounty;//赏金模式
    @Expose
    private Boolean electronic;//电子货款
    @Expose
    private Boolean speed;//极速送达
    @Expose
    private Boolean electronicTicket;//电票
    /**
     * 打印给货商用户  用来区分是系统自己推荐的商品  还是给货商自己需要的商品
     */
    @Expose
    private String productLabel;
    @Expose
    private Boolean liveStreamingFlag;//直播标签
    @Expose
    private Boolean diJia;//地家标签
    @Expose
    private Boolean bonusTag;//奖金池标签
    @Expose
    private Boolean slowPay;//赊销商品
    @Expose
    private Boolean holdPrice;//京准通
    @Expose
    private Boolean searchAd;//搜索框下的气泡广告  原生广告
    @Expose
    private Boolean flashSale;//是否为秒杀商品
    @Expose
    private Boolean centralPurchase;//是否为珠三角集采商品

    /**
     * Null, whether the value never arrived or was set to null, reads as false; the same pattern
     * holds for every Boolean getter below.
     */
    public Boolean getCentralPurchase() {
        return centralPurchase == null ? false : centralPurchase;
    }

    public void setCentralPurchase(Boolean centralPurchase) {
        this.centralPurchase = centralPurchase;
    }

    public Boolean getFlashSale() {
        return flashSale == null ? false : flashSale;
    }

    public void setFlashSale(Boolean flashSale) {
        this.flashSale = flashSale;
    }

    /**
     * Leaves every flag null, which the getters report as false; Gson can build instances through
     * this constructor and then fill only the keys present.
     */
    public BaseProductSign() {
    }

    /**
     * Reads values back in a fixed order: fifteen Boolean flags, then productLabel as a string,
     * then centralPurchase. A Parcel carries no field names, so each value must sit at the same
     * position it was written to; one shifted write moves every later value into the wrong field
     * or fails the cast. Flags not read here, such as electronic, speed, electronicTicket and
     * flashSale, stay null and read as false.
     */
    protected BaseProductSign(Parcel in) {
        // readValue returns null for a value written as null, so a flag that was unset on the
        // writing side stays unset here instead of becoming false.
        specialOffer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rebate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        packages = (Boolean) in.readValue(Boolean.class.getClassLoader());
        fullScale = (Boolean) in.readValue(Boolean.class.getClassLoader());
        fullGift = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ticket = (Boolean) in.readValue(Boolean.class.getClassLoader());
        purchaseLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        fullDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bounty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        liveStreamingFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        diJia = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bonusTag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        slowPay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        holdPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        searchAd = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The label is read as a plain string between searchAd and centralPurchase, not through
        // readValue, so the writing side must use the matching string call at that same position.
        productLabel = in.readString();
        centralPurchase = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Prints raw fields rather than getter values, so an unset flag shows as null where its getter
     * would give false.
     */
    @Override
    public String toString() {
        return "BaseProductSign{" +
                "specialOffer=" + specialOffer +
                ", rebate=" + rebate +
                ", packages=" + packages +
                ", fullScale=" + fullScale +
                ", fullGift=" + fullGift +
                ", ticket=" + ticket +
                ", purchaseLimit=" + purchaseLimit +
                ", fullDiscount=" + fullDiscount +
                ", bounty=" + bounty +
                ", liveStreamingFlag=" + liveStreamingFlag +
                ", diJia=" + diJia +
                ", bonusTag=" + bonusTag +
                ", slowPay=" + slowPay +
                ", holdPrice=" + holdPrice +
                ", searchAd=" + searchAd +
                ", productLabel='" + productLabel + '\'' +
                '}';
    }

    public Boolean getSearchAd() {
        return searchAd == null ? false : searchAd;
    }

    public void setSearchAd(Boolean searchAd) {
        this.searchAd = searchAd;
    }

    public Boolean getBonusTag() {
        return bonusTag == null ? false : bonusTag;
    }

    public void setBonusTag(Boolean bonusTag) {
        this.bonusTag = bonusTag;
    }

    public Boolean getSlowPay() {
        return slowPay == null ? false : slowPay;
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

    public Boolean getDiJia() {
        return diJia == null ? false : diJia;
    }

    public void setDiJia(Boolean diJia) {
        this.diJia = diJia;
    }

    public Boolean getLiveStreamingFlag() {
        return liveStreamingFlag == null ? false : liveStreamingFlag;
    }

    public void setLiveStreamingFlag(Boolean liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }

    /**
     * An absent label reads as an empty string, so comparing it against a known label value never
     * needs a null check.
     */
    public String getProductLabel() {
        return productLabel == null ? "" : productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public Boolean getSpecialOffer() {
        return specialOffer == null ? false : specialOffer;
    }

    public void setSpecialOffer(Boolean specialOffer) {
        this.specialOffer = specialOffer;
    }

    public Boolean getRebate() {
        return rebate == null ? false : rebate;
    }

    public void setRebate(Boolean rebate) {
        this.rebate = rebate;
    }

    public Boolean getPackages() {
        return packages == null ? false : packages;
    }

    public void setPackages(Boolean packages) {
        this.packages = packages;
    }

    public Boolean getFullScale() {
        return fullScale == null ? false : fullScale;
    }

    public void setFullScale(Boolean fullScale) {
        this.fullScale = fullScale;
    }

    public Boolean getFullGift() {
        return fullGift == null ? false : fullGift;
    }

    public void setFullGift(Boolean fullGift) {
        this.fullGift = fullGift;
    }

    public Boolean getTicket() {
        return ticket == null ? false : ticket;
    }

    public void setTicket(Boolean ticket) {
        this.ticket = ticket;
    }

    public Boolean getPurchaseLimit() {
        return purchaseLimit == null ? false : purchaseLimit;
    }

    public void setPurchaseLimit(Boolean purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public Boolean getFullDiscount() {
        return fullDiscount == null ? false : fullDiscount;
    }

    public void setFullDiscount(Boolean fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public Boolean getBounty() {
        return bounty == null ? false : bounty;
    }

    public void setBounty(Boolean bounty) {
        this.bounty = bounty;
    }

    public Boolean getElectronic() {
        return electronic == null ? false : electronic;
    }

    public void setElectronic(Boolean electronic) {
        this.electronic = electronic;
    }

    public Boolean getSpeed() {
        return speed == null ? false : speed;
    }

    public void setSpeed(Boolean speed) {
        this.speed = speed;
    }

    /**
     * As with the other flags, a null electronicTicket reads as false, so this returns true only
     * after Boolean.TRUE was parsed or set.
     */
    public Boolean getElectronicTicket() {
        return electronicTicket == null ? false : electronicTicket;
    }

    public void setElectronicTicket(Boolean electronicTicket) {
        this.electronicTicket = electronicTicket;
    }

}

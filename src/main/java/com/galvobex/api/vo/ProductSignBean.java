/*
 * Holds the promotion and status flags attached to a product. Gson fills it from @Expose fields,
 * and it travels between Android components as a Parcelable. Each Boolean getter turns an absent
 * value into false, and productLabel into an empty string, so callers can test flags without null
 * checks. writeToParcel and the Parcel constructor share a one-byte-per-flag encoding over the
 * same thirteen flags in the same order, and CREATOR rebuilds instances through that constructor.
 * A new flag has to go in at the same position in both methods.
 */
package com.galvobex.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 功能描述：商品标识对象
 */
public class ProductSignBean implements Parcelable {

    /**
     * 集采 主标签，0 普通  1 集采--集采商品
     */
    @Expose
    private Boolean centralPurchase;
    /**
     * 商品标签
     */
    @Expose
    private String productLabel;
    /**
     * 商品是否正在直播（直播标识）
     */
    @Expose
    private Boolean liveStreamingFlag;

    /**
     * Unboxes to false when the field was never set, so callers cannot tell an absent value from
     * an explicit false. Every Boolean getter in this class follows the same rule.
     */
    public Boolean getCentralPurchase() {
        return centralPurchase == null ? false : centralPurchase;
    }

    public void setCentralPurchase(Boolean centralPurchase) {
        this.centralPurchase = centralPurchase;
    }

    /**
     * Returns an empty string instead of null, so callers can display or compare it directly.
     */
    public String getProductLabel() {
        return productLabel == null ? "" : productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public Boolean getLiveStreamingFlag() {
        return liveStreamingFlag == null ? false : liveStreamingFlag;
    }

    public void setLiveStreamingFlag(Boolean liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }



    /**
     * 是否满赠（满赠标识）
     */
    @Expose
    private Boolean fullGift;
    /**
     * 购买限制（限购标识）
     */
    @Expose
    private Boolean purchaseLimit;
    /**
     * 是否组合（组合标识）
     */
    @Expose
    private Boolean packages;
    /**
     * 是否阶梯（阶梯标识）
     */
    @Expose
    private Boolean fullScale;
    /**
     * 是否返券（返券标识）
     */
    @Expose
    private Boolean ticket;
    /**
     * 是否返利（返利标识）
     */
    @Expose
    private Boolean rebate;
    /**
     * 是否特价（特价标识）
     */
    @Expose
    private Boolean specialOffer;
    /**
     * 是否满折(满折标识)
     * */
    @Expose
    private Boolean fullDiscount;
    /**
     * 是否特惠（特惠标识）
     */
    @Expose
    private Boolean bounty;
    /**
     * 是否满返奖励（满返奖励标识）
     */
    @Expose
    private Boolean bonusTag;
    /**
     * 是否延期支付（延期支付标识）
     */
    @Expose
    private Boolean slowPay;
    /**
     * 是否保价（保价标识）
     */
    @Expose
    private Boolean holdPrice;

    /**
     * Reads the flags back in exactly the order writeToParcel wrote them. A byte of 0 restores
     * null, 1 restores true, and any other value gives false. For example, a written false arrives
     * as 2, and 2 == 1 yields false. Reading one byte too many or too few shifts every later flag.
     */
    protected ProductSignBean(Parcel in) {
        byte tmpFullGift = in.readByte();
        fullGift = tmpFullGift == 0 ? null : tmpFullGift == 1;
        byte tmpPurchaseLimit = in.readByte();
        purchaseLimit = tmpPurchaseLimit == 0 ? null : tmpPurchaseLimit == 1;
        byte tmpPackages = in.readByte();
        packages = tmpPackages == 0 ? null : tmpPackages == 1;
        byte tmpFullScale = in.readByte();
        fullScale = tmpFullScale == 0 ? null : tmpFullScale == 1;
        byte tmpTicket = in.readByte();
        ticket = tmpTicket == 0 ? null : tmpTicket == 1;
        byte tmpRebate = in.readByte();
        rebate = tmpRebate == 0 ? null : tmpRebate == 1;
        byte tmpSpecialOffer = in.readByte();
        specialOffer = tmpSpecialOffer == 0 ? null : tmpSpecialOffer == 1;
        byte tmpfullDiscount = in.readByte();
        fullDiscount = tmpfullDiscount == 0 ? null : tmpfullDiscount == 1;
        byte tmpBounty = in.readByte();
        bounty = tmpBounty == 0 ? null : tmpBounty == 1;
        byte tmpBonusTag = in.readByte();
        bonusTag = tmpBonusTag == 0 ? null : tmpBonusTag == 1;
        byte tmpSlowPay = in.readByte();
        slowPay = tmpSlowPay == 0 ? null : tmpSlowPay == 1;
        byte tmpHoldPrice = in.readByte();
        holdPrice = tmpHoldPrice == 0 ? null : tmpHoldPrice == 1;
        byte tmpLiveStreamingFlag = in.readByte();
        // liveStreamingFlag comes last in both this constructor and writeToParcel, even though its
        // field is declared earlier. Keeping it last in both keeps the byte positions aligned.
        liveStreamingFlag = tmpLiveStreamingFlag == 0 ? null : tmpLiveStreamingFlag == 1;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes each flag in three states so that null survives the round trip: null writes 0,
        // true writes 1 and false writes 2. For instance, fullGift = false writes 2 here, and the
        // constructor turns that back into false.
        dest.writeByte((byte) (fullGift == null ? 0 : fullGift ? 1 : 2));
        dest.writeByte((byte) (purchaseLimit == null ? 0 : purchaseLimit ? 1 : 2));
        dest.writeByte((byte) (packages == null ? 0 : packages ? 1 : 2));
        dest.writeByte((byte) (fullScale == null ? 0 : fullScale ? 1 : 2));
        dest.writeByte((byte) (ticket == null ? 0 : ticket ? 1 : 2));
        dest.writeByte((byte) (rebate == null ? 0 : rebate ? 1 : 2));
        dest.writeByte((byte) (specialOffer == null ? 0 : specialOffer ? 1 : 2));
        dest.writeByte((byte) (fullDiscount == null ? 0 : fullDiscount ? 1 : 2));
        dest.writeByte((byte) (bounty == null ? 0 : bounty ? 1 : 2));
        dest.writeByte((byte) (bonusTag == null ? 0 : bonusTag ? 1 : 2));
        dest.writeByte((byte) (slowPay == null ? 0 : slowPay ? 1 : 2));
        dest.writeByte((byte) (holdPrice == null ? 0 : holdPrice ? 1 : 2));
        dest.writeByte((byte) (liveStreamingFlag == null ? 0 : liveStreamingFlag ? 1 : 2));
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only plain bytes and no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract requires this. createFromParcel hands off to the protected
     * constructor, which must consume the bytes in writeToParcel's order.
     */
    public static final Creator<ProductSignBean> CREATOR = new Creator<ProductSignBean>() {
        @Override
        public ProductSignBean createFromParcel(Parcel in) {
            return new ProductSignBean(in);
        }

        @Override
        public ProductSignBean[] newArray(int size) {
            // Only allocates the array; its elements stay null until they are filled.
            return new ProductSignBean[size];
        }
    };


    /**
     * After setFullGift(null), this getter reads false, but the field still parcels as 0 and comes
     * back as null.
     */
    public Boolean getFullGift() {
        return fullGift == null ? false : fullGift;
    }

    public void setFullGift(Boolean fullGift) {
        this.fullGift = fullGift;
    }

    public Boolean getPurchaseLimit() {
        return purchaseLimit == null ? false : purchaseLimit;
    }

    public void setPurchaseLimit(Boolean purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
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

    public Boolean getTicket() {
        return ticket == null ? false : ticket;
    }

    public void setTicket(Boolean ticket) {
        this.ticket = ticket;
    }

    public Boolean getRebate() {
        return rebate == null ? false : rebate;
    }

    public void setRebate(Boolean rebate) {
        this.rebate = rebate;
    }

    public Boolean getSpecialOffer() {
        return specialOffer == null ? false : specialOffer;
    }

    public void setSpecialOffer(Boolean specialOffer) {
        this.specialOffer = specialOffer;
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


}

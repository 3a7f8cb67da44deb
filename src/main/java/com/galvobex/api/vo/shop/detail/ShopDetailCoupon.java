/*
 * Describes one coupon offered on a shop detail page, mapped by Gson from the @Expose fields.
 * Every String getter returns "" in place of null, so text can be bound directly. The Integer and
 * Boolean getters (couponType, the three isLimit fields, status and received) return the stored
 * value, which may be null.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ShopDetailCoupon implements Serializable {
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks that start
     * comes before end.
     */
    @Expose
    private String couponEndTime;
    @Expose
    private String couponName;
    /**
     * 以逗号分隔，1-周一,2-周二,3-周三,4-周四,5-周五,6-周六,7-周日
     */
    @Expose
    private String couponSequence;
    @Expose
    private String couponStartTime;
    @Expose
    private String couponTimeText;
    @Expose
    private Integer couponType;
    /**
     * denomination, limitprice and repeatAmount are strings, so any arithmetic needs parsing by
     * the caller, and an absent value reads as "", which does not parse as a number.
     */
    @Expose
    private String denomination;
    @Expose
    private String id;
    /**
     * These Integer flags are passed through unchecked, so their range is whatever the server
     * sends and null is possible.
     */
    @Expose
    private Integer isLimitAmount;
    @Expose
    private Integer isLimitProduct;
    @Expose
    private Integer isLimitShop;
    @Expose
    private String limitprice;
    @Expose
    private Boolean received; //是否已领取，true已领取,false未领取；领取过后，优惠券不可以被领取
    @Expose
    private String repeatAmount;
    @Expose
    private Integer status;
    @Expose
    private String templateCode;

    public String getCouponEndTime() {
        return couponEndTime==null?"":couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponName() {
        return couponName==null?"":couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Returns the raw day list, for example "1,3,7" for Monday, Wednesday and Sunday by the
     * field's key. Splitting is left to the caller, and "" means the value was absent.
     */
    public String getCouponSequence() {
        return couponSequence==null?"":couponSequence;
    }

    public void setCouponSequence(String couponSequence) {
        this.couponSequence = couponSequence;
    }

    public String getCouponStartTime() {
        return couponStartTime==null?"":couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponTimeText() {
        return couponTimeText==null?"":couponTimeText;
    }

    public void setCouponTimeText(String couponTimeText) {
        this.couponTimeText = couponTimeText;
    }

    /**
     * May return null; unboxing it to int without a check throws NullPointerException.
     */
    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getDenomination() {
        return denomination==null?"":denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsLimitAmount() {
        return isLimitAmount;
    }

    public void setIsLimitAmount(Integer isLimitAmount) {
        this.isLimitAmount = isLimitAmount;
    }

    public Integer getIsLimitProduct() {
        return isLimitProduct;
    }

    public void setIsLimitProduct(Integer isLimitProduct) {
        this.isLimitProduct = isLimitProduct;
    }

    public Integer getIsLimitShop() {
        return isLimitShop;
    }

    public void setIsLimitShop(Integer isLimitShop) {
        this.isLimitShop = isLimitShop;
    }

    public String getLimitprice() {
        return limitprice==null?"":limitprice;
    }

    public void setLimitprice(String limitprice) {
        this.limitprice = limitprice;
    }

    /**
     * Returns null when the server left the flag out, so unboxing it as boolean would throw;
     * comparing with Boolean.TRUE treats null as not received.
     */
    public Boolean getReceived() {
        return received;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public String getRepeatAmount() {
        return repeatAmount==null?"":repeatAmount;
    }

    public void setRepeatAmount(String repeatAmount) {
        this.repeatAmount = repeatAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTemplateCode() {
        return templateCode==null?"":templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }
}

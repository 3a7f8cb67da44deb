/*
 * Coupon data holder whose getters never return null. Each getter replaces a null field with an
 * empty string, so the text can be shown or concatenated without checks, while the setters store
 * null as given.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OldConsumerBackCouponBean implements Serializable {

    @Expose
    private String couponName;
    @Expose
    private String couponTempId;
    @Expose
    private String beginDate;
    @Expose
    private String endDate;
    /**
     * denomination and limitPrice are strings, not numbers, so parse them before doing arithmetic.
     * An absent one reads back as an empty string.
     */
    @Expose
    private String denomination;
    @Expose
    private String limitPrice;

    /**
     * An empty result means either that the field is null or that it was set to an empty string;
     * the getter cannot tell these apart.
     */
    public String getBeginDate() {
        return beginDate==null?"":beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }


    public String getCouponName() {
        return couponName==null?"":couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }


    public String getCouponTempId() {
        return couponTempId==null?"":couponTempId;
    }

    public void setCouponTempId(String couponTempId) {
        this.couponTempId = couponTempId;
    }


    public String getDenomination() {
        return denomination==null?"":denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }


    public String getEndDate() {
        return endDate==null?"":endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    public String getLimitPrice() {
        return limitPrice==null?"":limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }
}

/*
 * Holds one lottery draw outcome as read through Gson's @Expose fields: whether the draw won, a
 * description, the prize level and type, and an optional coupon. The getters replace missing
 * values with defaults.
 */
package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

/**
 * 直播抽奖-中奖信息
 */
public class LiveDrawPrizeBean {

    @Expose
    private Boolean drawResult;

    @Expose
    private String description;

    @Expose
    private String priseLevel;

    @Expose
    private String priseType;

    @Expose
    private LiveCouponBean couponDesc;

    /**
     * A missing result reads as false, so callers can treat null as "not won".
     */
    public Boolean getDrawResult() {
        return drawResult == null ? false : drawResult;
    }

    public void setDrawResult(Boolean drawResult) {
        this.drawResult = drawResult;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriseLevel() {
        return priseLevel == null ? "" : priseLevel;
    }

    public void setPriseLevel(String priseLevel) {
        this.priseLevel = priseLevel;
    }

    public String getPriseType() {
        return priseType == null ? "" : priseType;
    }

    public void setPriseType(String priseType) {
        this.priseType = priseType;
    }

    /**
     * Unlike the other getters, this returns null when no coupon was sent, so callers must check
     * it.
     */
    public LiveCouponBean getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(LiveCouponBean couponDesc) {
        this.couponDesc = couponDesc;
    }
}

/*
 * Carries the outcome of one draw: whether it won, the description, the prize level, name, picture
 * and type, and a nested CouponBeanNew for a coupon or red packet prize. String getters return ""
 * for null, while getCouponDto can return null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class DrawPrizeResultBean {
    /**
     * 中奖说明
     */
    @Expose
    private String description;

    /**
     * 中奖结果
     */
    @Expose
    private boolean drawResult;

    /**
     * 奖品等级
     */
    @Expose
    private String priseLevel;

    /**
     * 奖项名称
     */
    @Expose
    private String priseName;

    /**
     * 奖项图片
     */
    @Expose
    private String prisePic;

    /**
     * 中奖奖项类型
     */
    @Expose
    private String priseType;

    /**
     * 中奖奖项为红包或者优惠券的时候 返回对应的Bean对象
     */
    @Expose
    private CouponBeanNew couponDto;

    /**
     * drawResult is a primitive boolean, so a missing key reads as false, the same as a lost draw.
     */
    public boolean isDrawResult() {
        return drawResult;
    }

    public void setDrawResult(boolean drawResult) {
        this.drawResult = drawResult;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Reads the priseLevel key, which differs from the prizeLevel key used by DrawPrizeRecordBean.
     */
    public String getPriseLevel() {
        return priseLevel == null ? "" : priseLevel;
    }

    public void setPriseLevel(String priseLevel) {
        this.priseLevel = priseLevel;
    }

    public String getPrisePic() {
        return prisePic == null ? "" : prisePic;
    }

    public void setPrisePic(String prisePic) {
        this.prisePic = prisePic;
    }

    public String getPriseName() {
        return priseName == null ? "" : priseName;
    }

    public void setPriseName(String priseName) {
        this.priseName = priseName;
    }

    public String getPriseType() {
        return priseType == null ? "" : priseType;
    }

    public void setPriseType(String priseType) {
        this.priseType = priseType;
    }

    /**
     * Returned as is, with no null check. Test it before calling the coupon's getters.
     */
    public CouponBeanNew getCouponDto() {
        return couponDto;
    }

    public void setCouponDto(CouponBeanNew couponDto) {
        this.couponDto = couponDto;
    }
}

/*
 * Records one past draw: when it happened, the activity, the order number, and the prize won with
 * its level, type, name and picture. It also carries the same button and link texts as the
 * activity. A won coupon or red packet arrives as a nested CouponBeanNew. Every String getter
 * returns "" in place of null, but getCouponDto returns the nested bean as is, so it is null when
 * no coupon came with the record.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * Keys follow the field names exactly. The level key is prizeLevel here but priseLevel in
 * DrawPrizeBean and DrawPrizeResultBean, so the same value needs a different key in each class.
 */
public class DrawPrizeRecordBean {
    /**
     * 奖品等级
     */
    @Expose
    private String prizeLevel;

    /**
     * 中奖奖项类型
     */
    @Expose
    private String priseType;

    /**
     * 中奖的优惠券或红包信息
     */
    @Expose
    private CouponBeanNew couponDto;

    /**
     * 活动Id
     */
    @Expose
    private String drawId;

    /**
     * 活动图片
     */
    @Expose
    private String drawPic;

    /**
     * 活动名称
     */
    @Expose
    private String drawName;

    /**
     * 抽奖时间
     */
    @Expose
    private String drawTime;

    /**
     * 中奖说明
     */
    @Expose
    private String description;

    /**
     * 订单号
     */
    @Expose
    private String orderNo;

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
     * 底部按钮跳转链接
     */
    @Expose
    private String promotionLink;

    /**
     * 抽奖规则页地址
     */
    @Expose
    private String ruleLink;

    /**
     * 底部按钮
     */
    @Expose
    private String promotionButton;

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDrawId() {
        return drawId == null ? "" : drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    /**
     * drawTime is kept as raw text. Nothing here parses it, so its format is whatever the JSON
     * carries, and an absent value reads as "".
     */
    public String getDrawTime() {
        return drawTime == null ? "" : drawTime;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    /**
     * orderNo is returned as text, so any leading zeros in it are kept.
     */
    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Reads the prizeLevel key, spelled with a z. The type, name and picture keys in this class
     * use prise instead.
     */
    public String getPrizeLevel() {
        return prizeLevel == null ? "" : prizeLevel;
    }

    public void setPrizeLevel(String prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public String getPriseType() {
        return priseType == null ? "" : priseType;
    }

    public void setPriseType(String priseType) {
        this.priseType = priseType;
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

    public String getDrawPic() {
        return drawPic == null ? "" : drawPic;
    }

    public void setDrawPic(String drawPic) {
        this.drawPic = drawPic;
    }

    public String getRuleLink() {
        return ruleLink == null ? "" : ruleLink;
    }

    public void setRuleLink(String ruleLink) {
        this.ruleLink = ruleLink;
    }

    public String getPromotionButton() {
        return promotionButton == null ? "" : promotionButton;
    }

    public void setPromotionButton(String promotionButton) {
        this.promotionButton = promotionButton;
    }

    public String getPromotionLink() {
        return promotionLink == null ? "" : promotionLink;
    }

    public void setPromotionLink(String promotionLink) {
        this.promotionLink = promotionLink;
    }

    public String getDrawName() {
        return drawName == null ? "" : drawName;
    }

    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    /**
     * Returns the stored coupon bean itself, so changes made through it change this record.
     * Returns null when the key was absent.
     */
    public CouponBeanNew getCouponDto() {
        return couponDto;
    }

    public void setCouponDto(CouponBeanNew couponDto) {
        this.couponDto = couponDto;
    }
}

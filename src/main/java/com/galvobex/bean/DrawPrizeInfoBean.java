/*
 * Describes a draw activity: its picture, id, name, button text and links, the prizes as a list of
 * DrawPrizeBean entries, and a DrawPrizeRecordBean for the record tied to an order. String getters
 * return "" for null, and getPrizeInfo returns an empty list for null. getOrderDrawRecordDto
 * returns whatever was set, null included.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrawPrizeInfoBean implements Serializable {
    /**
     * 活动图片
     */
    @Expose
    private String drawPic;

    /**
     * 活动ID
     */
    @Expose
    private String drawId;

    /**
     * 活动名称
     */
    @Expose
    private String drawName;

    /**
     * 奖项数量
     */
    @Expose
    private String prizeCount;

    /**
     * 奖项集合
     */
    @Expose
    private List<DrawPrizeBean> prizeInfo;

    /**
     * 底部按钮信息
     */
    @Expose
    private String promotionButton;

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
     * The nested record is read from the orderDrawRecordDto key. It stays null when the key is
     * absent, so callers must check it before reading its fields.
     */
    @Expose
    private DrawPrizeRecordBean orderDrawRecordDto;

    public String getDrawId() {
        return drawId == null ? "" : drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public String getDrawName() {
        return drawName == null ? "" : drawName;
    }

    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    public String getDrawPic() {
        return drawPic == null ? "" : drawPic;
    }

    public void setDrawPic(String drawPic) {
        this.drawPic = drawPic;
    }

    /**
     * prizeCount is separate text and is not derived from prizeInfo, so it can differ from
     * getPrizeInfo().size().
     */
    public String getPrizeCount() {
        return prizeCount == null ? "" : prizeCount;
    }

    public void setPrizeCount(String prizeCount) {
        this.prizeCount = prizeCount;
    }

    /**
     * Returns the stored list itself, so edits to it change this bean. The empty fallback is a new
     * list on each call and is not kept.
     */
    public List<DrawPrizeBean> getPrizeInfo() {
        if (prizeInfo == null) {
            return new ArrayList<>();
        }
        return prizeInfo;
    }

    public void setPrizeInfo(List<DrawPrizeBean> prizeInfo) {
        this.prizeInfo = prizeInfo;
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

    public String getRuleLink() {
        return ruleLink == null ? "" : ruleLink;
    }

    public void setRuleLink(String ruleLink) {
        this.ruleLink = ruleLink;
    }

    public DrawPrizeRecordBean getOrderDrawRecordDto() {
        return orderDrawRecordDto;
    }

    public void setOrderDrawRecordDto(DrawPrizeRecordBean orderDrawRecordDto) {
        this.orderDrawRecordDto = orderDrawRecordDto;
    }
}

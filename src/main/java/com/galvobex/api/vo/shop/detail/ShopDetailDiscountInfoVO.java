/*
 * Carries one promotion's id, description, type code and a string for more information, mapped by
 * Gson from the @Expose fields. All four getters return "" in place of null.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 优惠活动详情
 *
 */
public class ShopDetailDiscountInfoVO implements Serializable {
    @Expose
    private String jumpInfoMore;
    @Expose
    private String promotionDesc;
    @Expose
    private String promotionId;
    /**
     * 1 满减
     * 2 第二件半价
     * 3 一件折扣
     * 4 N件折扣
     * 5 X免 Y
     * 6 N件优惠
     * 7 1元换购 null
     * 8 换购
     * 9 如意减 null
     * 10 N件特价（活动专用）
     * 11 N件特价（优惠券专用）
     */
    @Expose
    private String promotionType;

    public String getJumpInfoMore() {
        return jumpInfoMore==null?"":jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    public String getPromotionDesc() {
        return promotionDesc==null?"":promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public String getPromotionId() {
        return promotionId==null?"":promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * The code is text, so callers compare with "1", "2" and so on rather than ints. An absent
     * value reads as "", which matches none of the listed codes.
     */
    public String getPromotionType() {
        return promotionType==null?"":promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Reads the fields directly, so absent values print as null rather than "", and jumpInfoMore
     * is not included.
     */
    @Override
    public String toString() {
        return "ShopDetailDiscountInfoVO{" +
                "promotionDesc='" + promotionDesc + '\'' +
                ", promotionId='" + promotionId + '\'' +
                ", promotionType='" + promotionType + '\'' +
                '}';
    }
}

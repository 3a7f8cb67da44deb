/*
 * Carries VIP pricing and limit text for a product, read by Gson from fields of the same names.
 * Getters replace null with an empty string, except the available price, which falls back to
 * "0.00".
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductPromotionVipBean implements Serializable {

    @Expose
    private String vipPromotionId;
    @Expose
    private String availableVipPrice;
    @Expose
    private String showPrice;
    @Expose
    private String visibleVipPrice;
    @Expose
    private String vipLimitNum;
    @Expose
    private String vipLimitText;

    public String getVipPromotionId() {
        return vipPromotionId==null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    /**
     * Gson binds the JSON key availableVipPrice from the field name, so the spelling of this
     * getter and its setter has no effect on parsing. A missing price reads as "0.00", not "".
     */
    public String getAvaliableVipPrice() {
        return availableVipPrice==null?"0.00":availableVipPrice;
    }

    public void setAvaliableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice==null?"":visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getVipLimitNum() {
        return vipLimitNum==null?"":vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipLimitText() {
        return vipLimitText==null?"":vipLimitText;
    }

    public void setVipLimitText(String vipLimitText) {
        this.vipLimitText = vipLimitText;
    }
}

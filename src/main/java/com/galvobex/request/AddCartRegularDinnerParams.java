/*
 * Serializable request for adding a fixed combo bundle to the cart. The bundle is identified by
 * promotion id, promotion type, SPU code and supplier, and comboNum gives how many bundles to add.
 * No constructor is declared, so instances start empty, with comboNum 0 and null strings, and are
 * filled only through setters.
 */
package com.galvobex.request;

import java.io.Serializable;

public class AddCartRegularDinnerParams implements Serializable {
    private int comboNum;
    private String promotionId;
    private String promotionType;
    private String spuCode;
    private String supplyId;

    public int getComboNum() {
        return comboNum;
    }

    /**
     * No check is made, so zero or negative counts are stored as given.
     */
    public void setComboNum(int comboNum) {
        this.comboNum = comboNum;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
}

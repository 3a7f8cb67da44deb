/*
 * Holds five string identifiers with getters and setters; only getPromotionId guards against null.
 */
package com.galvobex.request;

public class ProductDetailCheckDeliveryParams {
    private String pushId;
    private String productNum;
    private String spuCode;
    private String supplyId;
    //促销id
    private String promotionId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    /**
     * Returns "" when no promotion is set, while the other four getters return null for unset
     * fields, so callers must null-check those but not this one.
     */
    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}

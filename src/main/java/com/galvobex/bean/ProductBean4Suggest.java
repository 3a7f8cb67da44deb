/*
 * Carries one suggested product as a Gson data object, together with its list of promotions held
 * in the nested PromotionsBean type. Unlike the share-command bean, its getters return fields
 * exactly as stored, so absent String fields and the list read as null and absent int fields read
 * as 0. Both types implement Serializable, which the promotion elements need so that the list
 * inside a serialized instance can be written out.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ProductBean4Suggest implements Serializable {

    @Expose
    private String countOfWeekLimit;
    @Expose
    private String exceedLimitNum;
    @Expose
    private String factoryName;
    @Expose
    private String frontInventory;
    /**
     * Any int Gson reads is stored, since nothing here limits the value to the two listed; an
     * absent key leaves 0.
     */
    @Expose
    private int isCoupon;   // 优惠券	0无, 1显示
    @Expose
    private int isRebate;   // 返利	0无, 1显示
    @Expose
    private int limitBuy;   // 是否启用限购	,0否 1是
    /**
     * An int here while stepCount below is a String, so one of them needs converting before
     * arithmetic between them; a JSON null or missing key leaves 0.
     */
    @Expose
    private int minimumPacking;     // 起购/量/增量自定义【最小包装】
    @Expose
    private String productMainPic;
    @Expose
    private String productName;
    /**
     * The JSON key is spelled as the field, pruductId, so input that uses the key productId leaves
     * this at 0.
     */
    @Expose
    private int pruductId;          // 产品ID
    @Expose
    private String sellerName;
    @Expose
    private String showPrice;
    @Expose
    private String spec;
    @Expose
    private String spuCode;
    @Expose
    private String stepCount;       // 增量自定义
    @Expose
    private String supplyId;
    @Expose
    private String unit;
    @Expose
    private String deadLine;    // 截止期限
    @Expose
    private String weekLimitNum;        //周限购数量
    /**
     * Left null when the key is absent, and getPromotions returns that null, so callers must check
     * before iterating.
     */
    @Expose
    private List<PromotionsBean> promotions;

    public String getCountOfWeekLimit() {
        return countOfWeekLimit;
    }

    public void setCountOfWeekLimit(String countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public String getExceedLimitNum() {
        return exceedLimitNum;
    }

    public void setExceedLimitNum(String exceedLimitNum) {
        this.exceedLimitNum = exceedLimitNum;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFrontInventory() {
        return frontInventory;
    }

    public void setFrontInventory(String frontInventory) {
        this.frontInventory = frontInventory;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public int getLimitBuy() {
        return limitBuy;
    }

    public void setLimitBuy(int limitBuy) {
        this.limitBuy = limitBuy;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public void setMinimumPacking(int minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getProductMainPic() {
        return productMainPic;
    }

    public void setProductMainPic(String productMainPic) {
        this.productMainPic = productMainPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPruductId() {
        return pruductId;
    }

    public void setPruductId(int pruductId) {
        this.pruductId = pruductId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(String weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    /**
     * Static, so Gson can create it without an enclosing ProductBean4Suggest. It is Serializable
     * because the elements of the promotions list must be when the outer bean is serialized.
     */
    public static class PromotionsBean implements Serializable{

        @Expose
        private String promotionId;
        /**
         * Stored as text, so a comparison must match the exact string Gson read; for example,
         * "3.0" and "3" are different values.
         */
        @Expose
        private String promotionType;       //  3.0 满赠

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
}

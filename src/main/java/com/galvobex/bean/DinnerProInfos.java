/*
 * Holds one promotion with its product list, purchase caps and the current user's bought count, as
 * mapped from JSON. Only the two cap getters guard against null. The other getters return the
 * stored values as they are.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class DinnerProInfos implements Serializable {

    /**
     * 使用说明
     */
    @Expose
    private String useDesc;

    /**
     * 优惠ID
     */
    @Expose
    private String promotionId;

    /**
     * 优惠名称
     */
    @Expose
    private String promotionName;

    /**
     * 优惠规则
     */
    @Expose
    private int promotionRule;

    /**
     * 结束时间
     */
    @Expose
    private Long endTime;

    /**
     * 商品列表
     */
    @Expose
    private List<ProductList> productList;

    /**
     * 最大可购买数量
     */
    @Expose
    private Integer maxBuyNum =0;

    /**
     * 每日最大购买数量
     */
    @Expose
    private String maxBuyNumPerDay;

    /**
     * 当前用户已购套餐数量
     */
    @Expose
    private int currentDinnerCount = 0;

    /**
     * Returns the text "0" for null, so an absent cap can go straight into Integer.parseInt and
     * yield 0. Any other non-numeric text still fails there.
     */
    public String getMaxBuyNumPerDay() {
        return maxBuyNumPerDay == null ? "0" : maxBuyNumPerDay;
    }

    public void setMaxBuyNumPerDay(String maxBuyNumPerDay) {
        this.maxBuyNumPerDay = maxBuyNumPerDay;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public int getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(int promotionRule) {
        this.promotionRule = promotionRule;
    }

    /**
     * Returns the boxed Long as is. Assigning it to a long when the key was absent throws a
     * NullPointerException on unboxing.
     */
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Can return null, unlike the list getters in CouponBeanNew, so check it before iterating.
     */
    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    /**
     * The field starts at 0, but a JSON null or a setMaxBuyNum(null) call can still clear it, so
     * this getter maps null back to 0.
     */
    public Integer getMaxBuyNum() {
        return maxBuyNum == null ? 0 : maxBuyNum;
    }

    public void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    /**
     * currentDinnerCount is a primitive int that starts at 0, so a missing key reads as nothing
     * bought yet.
     */
    public int getCurrentDinnerCount() {
        return currentDinnerCount;
    }

    public void setCurrentDinnerCount(int currentDinnerCount) {
        this.currentDinnerCount = currentDinnerCount;
    }
}

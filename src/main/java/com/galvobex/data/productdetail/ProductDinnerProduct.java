/*
 * Holds one promotion with its list of products and its purchase limits, with the fields marked
 * @Expose filled by Gson. Getters turn missing values into defaults: "" for text, 0 for numbers,
 * and "0" for the per-day limit and the availability flag, so callers need no null checks. Only
 * currentDinnerCount is a primitive, returned exactly as set.
 */
package com.galvobex.data.productdetail;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专享价商品
 */
public class ProductDinnerProduct implements Serializable{

    @Expose
    private String promotionId;
    @Expose
    private String useDesc;
    @Expose
    private String promotionName;
    @Expose
    private Integer promotionRule;
    @Expose
    private String endTime;
    /**
     * Starts at 0, yet setMaxBuyNum(null) can still make it null, and the getter maps that back to
     * 0.
     */
    @Expose
    private Integer maxBuyNum = 0;
    @Expose
    private String maxBuyNumPerDay;
    @Expose
    private String dinnerAvailableDesc;
    @Expose
    private String isDinnerAvailable;
    @Expose
    private List<ProductList> productList;
    /**
     * Primitive int, so it is never null and needs no default in its getter.
     */
    @Expose
    private int currentDinnerCount = 0;

    public String getPromotionId() {
        return (promotionId == null) ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getUseDesc() {
        return (useDesc == null) ? "" : useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getPromotionName() {
        return (promotionName == null) ? "" : promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public Integer getPromotionRule() {
        return (promotionRule == null) ? 0 : promotionRule.intValue();
    }

    public void setPromotionRule(Integer promotionRule) {
        this.promotionRule = promotionRule;
    }

    public String getEndTime() {
        return (endTime == null) ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getMaxBuyNum() {
        return (maxBuyNum == null) ? 0 : maxBuyNum.intValue();
    }

    public void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public String getMaxBuyNumPerDay() {
        // Returns the text "0" rather than "", so Integer.parseInt on an unset value yields 0
        // instead of throwing.
        return (maxBuyNumPerDay == null) ? "0" : maxBuyNumPerDay;
    }

    public void setMaxBuyNumPerDay(String maxBuyNumPerDay) {
        this.maxBuyNumPerDay = maxBuyNumPerDay;
    }

    public String getDinnerAvailableDesc() {
        return (dinnerAvailableDesc == null) ? "" : dinnerAvailableDesc;
    }

    public void setDinnerAvailableDesc(String dinnerAvailableDesc) {
        this.dinnerAvailableDesc = dinnerAvailableDesc;
    }

    public String getIsDinnerAvailable() {
        // TextUtils.isEmpty treats both null and "" as missing, so an empty string also reads as
        // "0", unlike the null-only checks in the other getters.
        return TextUtils.isEmpty(isDinnerAvailable) ? "0" : isDinnerAvailable;
    }

    public void setIsDinnerAvailable(String isDinnerAvailable) {
        this.isDinnerAvailable = isDinnerAvailable;
    }

    public List<ProductList> getProductList() {
        // The empty list is not stored in the field, so items added to it while the field is null
        // are lost; setProductList is the way to attach a list.
        if (productList == null) {
            return new ArrayList<>();
        }
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public int getCurrentDinnerCount() {
        return currentDinnerCount;
    }

    public void setCurrentDinnerCount(int currentDinnerCount) {
        this.currentDinnerCount = currentDinnerCount;
    }


}

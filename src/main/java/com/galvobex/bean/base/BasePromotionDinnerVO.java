/*
 * Holds one combination-package promotion as Gson-exposed fields: its time window, rule, area,
 * price and quantity limits, product list, merchant and status. An instance is filled by JSON
 * deserialization, by the setters, or by the protected constructor that reads an Android Parcel
 * field by field. Most getters shield callers from nulls: String getters return an empty string,
 * the rule getter falls back to 2 and the list getter to a fresh empty list. areaType, maxBuyNum
 * and fixedPriceFlag come back unguarded. Prices and most counts are kept as strings, so callers
 * parse them themselves.
 */
package com.galvobex.bean.base;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合套餐对象
 */
public class BasePromotionDinnerVO implements Serializable {

    /**
     * Exposed to Gson like every field here; getUseDesc turns a null value into an empty string.
     */
    @Expose
    private String useDesc;
    /**
     * 活动开始时间
     */
    @Expose
    private String beginTime;
    /**
     * 结束时间
     */
    @Expose
    private String endTime;
    /**
     * 活动名称
     */
    @Expose
    private String promotionName;
    /**
     * 活动id
     */
    @Expose
    private String promotionId;
    /**
     * 优惠规则 2：组合套餐价、3：组合加换购、5：组合满赠
     */
    @Expose
    private Integer promotionRule;
    /**
     * 地区类型(1.全部地区 2.指定地区)
     */
    @Expose
    private Integer areaType;
    /**
     * 最大购买数量
     */
    @Expose
    private Integer maxBuyNum;
    /**
     * 套餐价
     */
    @Expose
    private String dinnerPrice;
    /**
     * 优惠金额
     */
    @Expose
    private String dinnerDiscountMoney;
    /**
     * 商品列表
     */
    @Expose
    private List<BasePromotionDinnerProductVO> productList;
    /**
     * 商家ID
     */
    @Expose
    private String enterpriseId;
    /**
     * 商品总原价
     */
    @Expose
    private String dinnerOriginPrice;
    /**
     * 最小购买数量
     */
    @Expose
    private String dinnerMinBuyNum;
    /**
     * 套餐个数上限
     */
    @Expose
    private String maxBuyNumPerDay;
    /**
     * 0-不是固定优惠5元 1-是固定优惠5元
     */
    @Expose
    private Integer fixedPriceFlag;
    /**
     * -1:待补充价格入库 1:待审核取消 2:已审核
     */
    @Expose
    private String dinnerStatus;

    /**
     * Prints the raw fields, not the getters, so a missing value shows as "null" rather than the
     * "" or 2 the getters give; productList is rendered through each element's own toString.
     */
    @Override
    public String toString() {
        return "BasePromotionDinnerVO{" +
                "useDesc='" + useDesc + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", promotionName='" + promotionName + '\'' +
                ", promotionId='" + promotionId + '\'' +
                ", promotionRule=" + promotionRule +
                ", areaType=" + areaType +
                ", maxBuyNum=" + maxBuyNum +
                ", dinnerPrice='" + dinnerPrice + '\'' +
                ", dinnerDiscountMoney='" + dinnerDiscountMoney + '\'' +
                ", productList=" + productList +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", dinnerOriginPrice='" + dinnerOriginPrice + '\'' +
                ", dinnerMinBuyNum='" + dinnerMinBuyNum + '\'' +
                ", maxBuyNumPerDay='" + maxBuyNumPerDay + '\'' +
                ", fixedPriceFlag=" + fixedPriceFlag +
                ", dinnerStatus='" + dinnerStatus + '\'' +
                '}';
    }

    /**
     * Leaves every field null; Gson can use this no-arg constructor before filling the exposed
     * fields from JSON.
     */
    public BasePromotionDinnerVO() {
    }

    /**
     * Reads values strictly in sequence, so the Parcel must have been written in exactly this
     * order and with the same types; swapping two reads would shift every later field onto the
     * wrong member.
     */
    protected BasePromotionDinnerVO(Parcel in) {
        this.useDesc = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.promotionName = in.readString();
        this.promotionId = in.readString();
        // readValue returns a boxed Integer or null, so a rule, area type or limit that was
        // written as null stays null after the cast.
        this.promotionRule = (Integer) in.readValue(Integer.class.getClassLoader());
        this.areaType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dinnerPrice = in.readString();
        this.dinnerDiscountMoney = in.readString();
        // readList appends into an existing list, so one is created first; as a result productList
        // is never null after this constructor, though it may be empty.
        this.productList = new ArrayList<BasePromotionDinnerProductVO>();
        in.readList(this.productList, BasePromotionDinnerProductVO.class.getClassLoader());
        this.enterpriseId = in.readString();
        this.dinnerOriginPrice = in.readString();
        this.dinnerMinBuyNum = in.readString();
        this.maxBuyNumPerDay = in.readString();
        this.fixedPriceFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dinnerStatus = in.readString();
    }

    public String getUseDesc() {
        // Example: with useDesc null this returns "", so callers can show or concatenate it
        // without a null check.
        return useDesc==null?"":useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getBeginTime() {
        return beginTime==null?"":beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPromotionName() {
        return promotionName==null?"":promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionId() {
        return promotionId==null?"":promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPromotionRule() {
        // A missing rule is reported as 2, the combination-price rule in the field comment, so
        // callers cannot tell an absent rule from an explicit 2.
        return promotionRule==null?2:promotionRule;
    }

    public void setPromotionRule(Integer promotionRule) {
        this.promotionRule = promotionRule;
    }

    public Integer getAreaType() {
        // Returned as stored and may be null; unboxing it to int would throw NullPointerException.
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public Integer getMaxBuyNum() {
        // May be null, same as getAreaType; check before unboxing to int.
        return maxBuyNum;
    }

    public void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public String getDinnerPrice() {
        return dinnerPrice==null?"":dinnerPrice;
    }

    public void setDinnerPrice(String dinnerPrice) {
        this.dinnerPrice = dinnerPrice;
    }

    public String getDinnerDiscountMoney() {
        return dinnerDiscountMoney==null?"":dinnerDiscountMoney;
    }

    public void setDinnerDiscountMoney(String dinnerDiscountMoney) {
        this.dinnerDiscountMoney = dinnerDiscountMoney;
    }

    public List<BasePromotionDinnerProductVO> getProductList() {
        // On null this returns a new empty list that is not stored, so adding to it does not
        // change the object; use setProductList to attach products.
        return productList==null?new ArrayList<>():productList;
    }

    public void setProductList(List<BasePromotionDinnerProductVO> productList) {
        this.productList = productList;
    }

    public String getEnterpriseId() {
        return enterpriseId==null?"":enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getDinnerOriginPrice() {
        return dinnerOriginPrice==null?"":dinnerOriginPrice;
    }

    public void setDinnerOriginPrice(String dinnerOriginPrice) {
        this.dinnerOriginPrice = dinnerOriginPrice;
    }

    public String getDinnerMinBuyNum() {
        // A string, not a number; a null value becomes "", which fails a plain Integer.parseInt.
        return dinnerMinBuyNum==null?"":dinnerMinBuyNum;
    }

    public void setDinnerMinBuyNum(String dinnerMinBuyNum) {
        this.dinnerMinBuyNum = dinnerMinBuyNum;
    }

    public String getMaxBuyNumPerDay() {
        return maxBuyNumPerDay==null?"":maxBuyNumPerDay;
    }

    public void setMaxBuyNumPerDay(String maxBuyNumPerDay) {
        this.maxBuyNumPerDay = maxBuyNumPerDay;
    }

    public Integer getFixedPriceFlag() {
        // May be null; per the field comment, 1 marks the fixed-discount case and 0 the other.
        return fixedPriceFlag;
    }

    public void setFixedPriceFlag(Integer fixedPriceFlag) {
        this.fixedPriceFlag = fixedPriceFlag;
    }

    public String getDinnerStatus() {
        return dinnerStatus==null?"":dinnerStatus;
    }

    public void setDinnerStatus(String dinnerStatus) {
        this.dinnerStatus = dinnerStatus;
    }

}

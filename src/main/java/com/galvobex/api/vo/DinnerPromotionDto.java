/*
 * Holds one set-price promotion together with its product list, mapped by Gson. Most fields carry
 * @Expose, but carPromotionBean and productNum do not, so a Gson instance built to honour that
 * annotation neither writes nor reads those two. String getters return "" for null, except
 * getDinnerDiscountMoney, which returns "0.00". getMaxBuyNumPerDay maps null to 0, and
 * getProductList returns a fresh empty list when none is set.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CarPromotionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DinnerPromotionDto implements Serializable {

    @Expose
    private int areaType;//地区类型

    private CarPromotionBean carPromotionBean;

    @Expose
    private String dinnerDiscountMoney; //该promotionid对应的优惠金额

    @Expose
    private String dinnerOriginPrice;//promotionid对应的吊牌价

    @Expose
    private String dinnerPrice;//特价价格

    @Expose
    private int maxBuyNum;//最大购买数量

    /**
     * An Integer so the field can be null, but the getter turns null into 0.
     */
    @Expose
    private Integer maxBuyNumPerDay;//每天的最大购买数量

    @Expose
    private List<DinnerProductDto> productList;//promotionId对应的特价商品详情;

    private int productNum = 1;//当前购买商品件数

    @Expose
    private int promotionId;//活动id

    @Expose
    private String promotionName;//活动名称

    @Expose
    private int promotionRule;//促销规则

    @Expose
    private String useDesc;//活动领取说明

    public Integer getMaxBuyNumPerDay() {
        return null == maxBuyNumPerDay ? 0 : maxBuyNumPerDay;
    }

    public void setMaxBuyNumPerDay(Integer maxBuyNumPerDay) {
        this.maxBuyNumPerDay = maxBuyNumPerDay;
    }

    public String getDinnerOriginPrice() {
        return null == dinnerOriginPrice ? "" : dinnerOriginPrice;
    }

    public void setDinnerOriginPrice(String dinnerOriginPrice) {
        this.dinnerOriginPrice = dinnerOriginPrice;
    }

    public CarPromotionBean getCarPromotionBean() {
        return carPromotionBean;
    }

    public void setCarPromotionBean(CarPromotionBean carPromotionBean) {
        this.carPromotionBean = carPromotionBean;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getUseDesc() {
        return null == useDesc ? "" : useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getPromotionName() {
        return null == promotionName ? "" : promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public int getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(int promotionRule) {
        this.promotionRule = promotionRule;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(int maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public String getDinnerPrice() {
        return null == dinnerPrice ? "" : dinnerPrice;
    }

    public void setDinnerPrice(String dinnerPrice) {
        this.dinnerPrice = dinnerPrice;
    }

    public String getDinnerDiscountMoney() {
        // Falls back to "0.00" rather than "". A missing discount therefore still parses as a
        // number: new BigDecimal(getDinnerDiscountMoney()) gives 0.00, while getDinnerPrice() on a
        // null field gives "", which does not parse.
        return null == dinnerDiscountMoney ? "0.00" : dinnerDiscountMoney;
    }

    public void setDinnerDiscountMoney(String dinnerDiscountMoney) {
        this.dinnerDiscountMoney = dinnerDiscountMoney;
    }

    /**
     * The fresh empty list returned for null is not stored, so items added to it are lost until
     * setProductList is called.
     */
    public List<DinnerProductDto> getProductList() {
        if (null == productList)
            return new ArrayList<DinnerProductDto>();
        return productList;
    }

    public void setProductList(List<DinnerProductDto> productList) {
        this.productList = productList;
    }
}

/*
 * An older shop-info holder marked @Deprecated, whose javadoc points to
 * ShopDetailBean#shopDetailInfoList instead. It repeats much of ShopDetailEnterpriseInfoVO and
 * adds a list of top banner ads plus a collect flag. Gson fills the @Expose fields. String getters
 * return "" for null and getTopAdList returns a new empty list. getZhuanquTag returns null as
 * stored, and ziYing is a primitive.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情 店铺信息
 * 不要用这个
 *
 * @see ShopDetailBean#shopDetailInfoList
 */
@Deprecated
public class ShopDetailInfoFormNet implements Serializable {
    private boolean isCollect;

    @Expose
    private List<ShopDetailBannerBean> topAdList;
    /**
     * 是否匹配自营仓，true自营仓，false非自营仓
     */
    @Expose
    private boolean ziYing;
    /**
     * 是否为专区企业
     */
    @Expose
    private Boolean zhuanquTag;
    @Expose
    private String account;
    @Expose
    private String afterSale;
    @Expose
    private String allProductCount;


    @Expose
    private String cellPhone;
    @Expose
    private String deliveryInstruction;
    @Expose
    private String deliveryThreshold;
    /** 此企业ID不是真实的ID 等于订单的formOrderId r+企业id */
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseName;
    @Expose
    private String invoice;

    @Expose
    private String notice;
    @Expose
    private String postageThreshold;

    /**
     * 真实的企业ID
     */
    @Expose
    private String realEnterpriseId;
    /**
     * 真实的企业名称
     */
    @Expose
    private String realEnterpriseName;
    @Expose
    private String telPhone;
    /**
     * 自营仓名字
     */
    @Expose
    private String ziyingWarehouseName;

    public String getRealEnterpriseId() {
        return realEnterpriseId==null?"":realEnterpriseId;
    }

    public void setRealEnterpriseId(String realEnterpriseId) {
        this.realEnterpriseId = realEnterpriseId;
    }

    public String getRealEnterpriseName() {
        return realEnterpriseName==null?"":realEnterpriseName;
    }

    public void setRealEnterpriseName(String realEnterpriseName) {
        this.realEnterpriseName = realEnterpriseName;
    }

    /**
     * Returns null when absent, unlike ShopDetailEnterpriseInfoVO.getZhuanquTag, which gives
     * false. Unboxing this result directly can throw NullPointerException.
     */
    public Boolean getZhuanquTag() {
        return zhuanquTag;
    }

    public void setZhuanquTag(Boolean zhuanquTag) {
        this.zhuanquTag = zhuanquTag;
    }

    /**
     * A null field gives a new empty ArrayList on every call. It is not stored, so changes made to
     * it are lost.
     */
    public List<ShopDetailBannerBean> getTopAdList() {
        if (topAdList == null) {
            return new ArrayList<>();
        }
        return topAdList;
    }

    public void setTopAdList(List<ShopDetailBannerBean> topAdList) {
        this.topAdList = topAdList;
    }

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName==null?"":ziyingWarehouseName;
    }


    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    public String getAccount() {
        return account==null?"":account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAfterSale() {
        return afterSale==null?"":afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getAllProductCount() {
        return allProductCount==null?"":allProductCount;
    }

    public void setAllProductCount(String allProductCount) {
        this.allProductCount = allProductCount;
    }

    public String getCellPhone() {
        return cellPhone==null?"":cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction==null?"":deliveryInstruction;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    public String getDeliveryThreshold() {
        return deliveryThreshold==null?"":deliveryThreshold;
    }

    public void setDeliveryThreshold(String deliveryThreshold) {
        this.deliveryThreshold = deliveryThreshold;
    }

    /**
     * Returns the composite id described on the field, not realEnterpriseId.
     */
    public String getEnterpriseId() {
        return enterpriseId==null?"":enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName==null?"":enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getInvoice() {
        return invoice==null?"":invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getNotice() {
        return notice==null?"":notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPostageThreshold() {
        return postageThreshold==null?"":postageThreshold;
    }

    public void setPostageThreshold(String postageThreshold) {
        this.postageThreshold = postageThreshold;
    }

    public String getTelPhone() {
        return telPhone==null?"":telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * Reads the primitive directly, so false covers both an explicit false and a value missing
     * from the JSON.
     */
    public boolean isZiYing() {
        return ziYing;
    }

    public void setZiYing(boolean ziYing) {
        this.ziYing = ziYing;
    }

    /**
     * Reports the local flag, which only setCollect changes after construction.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }


}

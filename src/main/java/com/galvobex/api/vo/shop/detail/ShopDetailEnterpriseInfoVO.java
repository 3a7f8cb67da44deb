/*
 * Holds a shop's profile for the detail page, mapped by Gson from the @Expose fields: ids and
 * names, phone numbers, delivery, postage and after-sale text, notice, logo, badges, and several
 * flags with their label texts. Every String getter returns "" for null. Every Boolean field reads
 * as false when absent, either through a null check in its Boolean getter or through a primitive
 * is-getter. getShopScoreList is the only getter that can return null. enterpriseId and
 * realEnterpriseId hold different values, so code that needs the enterprise itself must read the
 * real one.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ShopScoreList;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺详情 店铺信息
 *
 */
public class ShopDetailEnterpriseInfoVO implements Serializable {

    /**
     * 是否匹配自营仓，true自营仓，false非自营仓
     */
    @Expose
    private Boolean ziYing;
    /**
     * 是否为专区企业
     */
    @Expose
    private Boolean zhuanquTag;
    /**
     * 扩展标签显示
     * 0.不显示
     * 1.物流发货
     * 2.平台直营
     */
    @Expose
    private String shopExtendTag;
    /**
     * 扩展标签点击跳转的H5类型
     * 0.不跳转
     * 1.平台直营
     */
    @Expose
    private String shopExtendType;
    @Expose
    private String account;
    @Expose
    private String afterSale;
    /**
     * Counts and thresholds here are strings, so numeric use needs parsing, and an absent value
     * becomes "" through its getter.
     */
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
    private String logo;

    @Expose
    private String notice;
    @Expose
    private String postageThreshold;

    @Expose
    private Boolean showNotice;//true显示公告
    @Expose
    private Boolean drugWelfareFlag;//controlLabel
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

    @Expose
    private String mobilePhone;

    /**
     * 自营仓名字
     */
    @Expose
    private String ziyingWarehouseName;

    /**
     * 商家伙伴徽章列表
     */
    @Expose
    private List<ShopScoreList> shopScoreList;

    /**
     * 电子标签（处方标签）
     */
    @Expose
    private Boolean electronic;
    @Expose
    private String electronicText;

    @Expose
    private Boolean speed;
    @Expose
    private String speedText;

    @Expose
    private Boolean ticket;
    @Expose
    private String ticketText;

    /**
     * A missing flag counts as false, so the notice shows only when the server sends true.
     */
    public boolean isShowNotice() {
        return showNotice != null && showNotice;
    }

    /**
     * Takes a primitive, so after any call the field holds a value and can never return to null;
     * setElectronic, setSpeed and setTicket work the same way.
     */
    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }


    /**
     * The return type is Boolean but the value is never null, because an absent flag becomes
     * false, so unboxing cannot throw.
     */
    public Boolean getDrugWelfareFlag() {
        return drugWelfareFlag == null ? false : drugWelfareFlag;
    }

    public void setDrugWelfareFlag(Boolean drugWelfareFlag) {
        this.drugWelfareFlag = drugWelfareFlag;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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
     * Returns the composite id described on the field; use getRealEnterpriseId where the
     * enterprise itself is meant.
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

    public String getMobilePhone() {
        return mobilePhone==null?"":mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * Null maps to false, so a shop with no value is treated as not self-operated by the field's
     * key.
     */
    public Boolean getZiYing() {
        return ziYing==null?false:ziYing;
    }

    public void setZiYing(Boolean ziYing) {
        this.ziYing = ziYing;
    }

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName==null?"":ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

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
     * Null maps to false here, while ShopDetailInfoFormNet.getZhuanquTag returns the same field
     * unchanged, so the two classes differ on absent input.
     */
    public Boolean getZhuanquTag() {
        return zhuanquTag==null?false:zhuanquTag;
    }

    public void setZhuanquTag(Boolean zhuanquTag) {
        this.zhuanquTag = zhuanquTag;
    }

    /**
     * Returns the tag code as text, so checks compare with "0", "1" or "2". A missing tag reads as
     * "", which matches none of them, not even the documented "0".
     */
    public String getShopExtendTag() {
        return shopExtendTag==null?"":shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    /**
     * As with the tag, a missing value reads as "" rather than the documented "0", so a check for
     * "0" alone misses it.
     */
    public String getShopExtendType() {
        return shopExtendType==null?"":shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    /**
     * Unlike the other getters this returns the stored list even when it is null, so check before
     * iterating.
     */
    public List<ShopScoreList> getShopScoreList() {
        return shopScoreList;
    }

    public void setShopScoreList(List<ShopScoreList> shopScoreList) {
        this.shopScoreList = shopScoreList;
    }

    /**
     * isElectronic, isSpeed and isTicket each read null as false. Their text getters are
     * independent, so a label can be present while its flag is false.
     */
    public boolean isElectronic() {
        return electronic != null && electronic;
    }

    public void setElectronic(boolean electronic) {
        this.electronic = electronic;
    }

    public String getElectronicText() {
        return electronicText == null ? "" : electronicText;
    }

    public void setElectronicText(String electronicText) {
        this.electronicText = electronicText;
    }

    public boolean isSpeed() {
        return speed != null && speed;
    }

    public void setSpeed(boolean speed) {
        this.speed = speed;
    }

    public String getSpeedText() {
        return speedText == null ? "" : speedText;
    }

    public void setSpeedText(String speedText) {
        this.speedText = speedText;
    }

    public boolean isTicket() {
        return ticket != null && ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public String getTicketText() {
        return ticketText == null ? "" : ticketText;
    }

    public void setTicketText(String ticketText) {
        this.ticketText = ticketText;
    }
}

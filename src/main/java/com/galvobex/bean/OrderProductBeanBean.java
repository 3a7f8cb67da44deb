/*
 * Holds one product line of an order, read from JSON with Gson, adding pricing, stock, rebate,
 * shipment and batch fields to those inherited from ProductBean. Most getters replace a missing
 * value so callers can compare without null checks. String fields fall back to an empty string.
 * The special-offer, VIP, rebate and full-gift flags fall back to 1, the inventory status to "1"
 * and the application count to 0. Fields marked @Expose take part when Gson is built to skip
 * unmarked fields, so orderDeliveryDetailId is left out in that case and gets its value only
 * through its setter.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if every
 * non-transient field value, including the batch list and its BatchBean entries, is serializable
 * too.
 */
public class OrderProductBeanBean extends ProductBean implements Serializable {

    @Expose
    private String agreementRebateDetailUrl;
    /**
     * 首营资质界面返回给订单结算预览的一条数据
     */
    @Expose
    private String firstBusinessQualification;
    @Expose
    private String outDrugSecondCategoryName;
    /**
     * 协议返利
     */
    @Expose
    private String agreementRebateProductTips;
    /**
     * 批号
     */
    @Expose
    private String batchNumber;
    /**
     * A primitive double, so a value absent from the data reads as 0.0 rather than null.
     */
    @Expose
    private double billMoney;
    @Expose
    private String outDrugSecondCategory;
    /**
     * Kept as a String, and its getter returns "" when unset, so numeric use needs parsing that
     * copes with the empty string.
     */
    @Expose
    private String payPrice;
    /*
     *是否享受特价政策(0无特价，1特价)
     */
    @Expose
    private Integer isSpecialOffer;
    /**
     *是否享受VIP折扣优惠价(0无VIP价格，1VIP价格)
     */
    @Expose
    private Integer isVip;
    /**
     * 正常返利
     */
    @Expose
    private String normalRebateProductTips;
    /**
     * Set by the constructor or the setter; the getter hands back this same list reference, which
     * is null when neither supplied one, so check before iterating.
     */
    @Expose
    private List<BatchBean> batchList;
    /**
     * 是否包含满赠规则(0无满赠，1满赠规则)
     */
    @Expose
    private Integer isFullGift;
    @Expose
    private String arrivalTips;
    /**
     * 商品的库存状态(1,有货,2,特价商品库存不足,3,普通商品库存不足,4 限购商品库存不足)
     */
    @Expose
    private String inventoryStatus;
    /**
     * Boxed so an absent value stays null; getApplicatioNum reports that case as 0.
     */
    @Expose
    private Integer applicatioNum;
    /**
     * 是否是买赠规则
     */
    @Expose
    private boolean isPrimationType;
    /**
     * 是否设置成退货件数 和购物车中数量不同
     */
    @Expose
    private boolean setRmaCount;
    /**
     * 购物车数量
     */
    @Expose
    private Integer quantity;
    /**
     * Primitive, so a missing freight total reads as 0.0 and can't be told apart from a real zero.
     */
    @Expose
    private double freightTotal;
    /**
     * 商品分摊金额
     */
    @Expose
    private double productShareMoney;
    @Expose
    private String productAllMoney;
    /**
     * Boxed with no fallback in its getter, so it may come back null.
     */
    @Expose
    private Integer realShipment;
    /**
     * 订单的明细id
     */
    private String orderDeliveryDetailId;

    /**
     * Boxed so a missing sign stays null instead of defaulting to false; isHGB turns that null
     * into false.
     */
    @Expose
    private Boolean prohibitionOnSaleSign;

    /**
     * True only when the sign is present and true; null and false both give false, and the null
     * check avoids the NullPointerException that unboxing a null Boolean would throw.
     */
    public boolean isHGB() {
        return prohibitionOnSaleSign != null && prohibitionOnSaleSign;
    }

    public String getOutDrugSecondCategory() {
        return outDrugSecondCategory == null ? "" : outDrugSecondCategory;
    }

    public void setOutDrugSecondCategory(String outDrugSecondCategory) {
        this.outDrugSecondCategory = outDrugSecondCategory;
    }

    public String getPayPrice() {
        return payPrice == null ? "" : payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * A missing flag reads as 1, the value the field comment gives for a special offer; for
     * example, data without isSpecialOffer leaves the field null and this returns 1, while an
     * explicit 0 returns 0.
     */
    public Integer getIsSpecialOffer() {
        return isSpecialOffer == null ? 1 : isSpecialOffer;
    }

    public void setIsSpecialOffer(Integer isSpecialOffer) {
        this.isSpecialOffer = isSpecialOffer;
    }

    /**
     * Same rule as the special-offer flag: null becomes 1, the VIP value per the field comment,
     * and any stored value is returned unchanged.
     */
    public Integer getIsVip() {
        return isVip == null ? 1 : isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    /**
     * Reads the isRebate field inherited from ProductBean and, like the other flags here, maps
     * null to 1.
     */
    @Override
    public Integer getIsRebate() {
        return isRebate == null ? 1 : isRebate;
    }

    @Override
    public void setIsRebate(Integer isRebate) {
        this.isRebate = isRebate;
    }

    /**
     * Null maps to 1, which the field comment lists as having a full-gift rule, so absence is
     * treated as the rule being present.
     */
    public Integer getIsFullGift() {
        return isFullGift == null ? 1 : isFullGift;
    }

    public void setIsFullGift(Integer isFullGift) {
        this.isFullGift = isFullGift;
    }

    public String getArrivalTips() {
        return arrivalTips == null ? "" : arrivalTips;
    }

    public void setArrivalTips(String arrivalTips) {
        this.arrivalTips = arrivalTips;
    }

    /**
     * An unset status reads as "1", the first state listed in the field comment; any other stored
     * string is returned as is.
     */
    public String getInventoryStatus() {
        return inventoryStatus == null ? "1" : inventoryStatus;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public Integer getApplicatioNum() {
        return applicatioNum == null ? 0 : applicatioNum;
    }

    public void setApplicatioNum(Integer applicatioNum) {
        this.applicatioNum = applicatioNum;
    }

    /**
     * The accessor drops the field's "is" prefix, but Gson matches JSON keys by field name, so the
     * key stays isPrimationType.
     */
    public boolean isPrimationType() {
        return isPrimationType;
    }

    public void setPrimationType(boolean primationType) {
        isPrimationType = primationType;
    }

    public boolean isSetRmaCount() {
        return setRmaCount;
    }

    public void setSetRmaCount(boolean setRmaCount) {
        this.setRmaCount = setRmaCount;
    }

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public List<BatchBean> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<BatchBean> batchList) {
        this.batchList = batchList;
    }

    /**
     * Returns the stored Integer with no fallback; it is null when never set, and unboxing it into
     * an int then throws NullPointerException.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public Integer getRealShipment() {
        return realShipment;
    }

    public void setRealShipment(Integer realShipment) {
        this.realShipment = realShipment;
    }

    public double getFreightTotal() {
        return freightTotal;
    }

    public void setFreightTotal(double freightTotal) {
        this.freightTotal = freightTotal;
    }

    public String getProductAllMoney() {
        return productAllMoney == null ? "" : productAllMoney;
    }

    public void setProductAllMoney(String productAllMoney) {
        this.productAllMoney = productAllMoney;
    }

    public double getProductShareMoney() {
        return productShareMoney;
    }

    public void setProductShareMoney(double productShareMoney) {
        this.productShareMoney = productShareMoney;
    }

    public String getAgreementRebateProductTips() {
        return agreementRebateProductTips;
    }

    public void setAgreementRebateProductTips(String agreementRebateProductTips) {
        this.agreementRebateProductTips = agreementRebateProductTips;
    }

    public String getNormalRebateProductTips() {
        return normalRebateProductTips;
    }

    public void setNormalRebateProductTips(String normalRebateProductTips) {
        this.normalRebateProductTips = normalRebateProductTips;
    }

    public String getAgreementRebateDetailUrl() {
        return agreementRebateDetailUrl;
    }

    public void setAgreementRebateDetailUrl(String agreementRebateDetailUrl) {
        this.agreementRebateDetailUrl = agreementRebateDetailUrl;
    }

    public String getOrderDeliveryDetailId() {
        return orderDeliveryDetailId;
    }

    public void setOrderDeliveryDetailId(String orderDeliveryDetailId) {
        this.orderDeliveryDetailId = orderDeliveryDetailId;
    }

    public String getFirstBusinessQualification() {
        return firstBusinessQualification == null ? "" : firstBusinessQualification;
    }

    public void setFirstBusinessQualification(String firstBusinessQualification) {
        this.firstBusinessQualification = firstBusinessQualification;
    }

    public String getOutDrugSecondCategoryName() {
        return outDrugSecondCategoryName == null ? "" : outDrugSecondCategoryName;
    }

    public void setOutDrugSecondCategoryName(String outDrugSecondCategoryName) {
        this.outDrugSecondCategoryName = outDrugSecondCategoryName;
    }

    /**
     * The only declared constructor, so code building an instance must supply a quantity and a
     * batch list; every other field keeps its default of null, 0, 0.0 or false until set.
     */
    public OrderProductBeanBean(Integer quantity, List<BatchBean> batchList) {
        super();
        this.quantity = quantity;
        this.batchList = batchList;
    }
}

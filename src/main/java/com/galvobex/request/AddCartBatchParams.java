/*
 * Serializable bean describing one product line in a batch add-to-cart request. It carries
 * customer, supplier, product, price, quantity, SKU and promotion data. It can be built empty and
 * filled through setters, or filled in one step through the fifteen-argument constructor. No
 * getter substitutes a default, so unset String fields return null and numeric fields return 0.
 * Setters store whatever they are given, including null, without validation.
 */
package com.galvobex.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * members changes it and makes instances serialized earlier unreadable.
 */
public class AddCartBatchParams implements Serializable {

    /**
     * 用户id
     */
    private String custId;
    /**
     * 商品Id
     */
    private String productId;
    /**
     * 供货商id
     */
    private String supplyId;
    /**
     * spu 编号
     */
    private String spuCode;
    /**
     * 商品批准文号
     */
    private String productCodeCompany;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 生产厂家
     */
    private String manufactures;
    /**
     * 商品价格
     */
    private double productPrice;
    /**
     * 规格
     */
    private String specification;
    /**
     * 添加数量
     */
    private int productCount;
    /**
     * 创建用户
     */
    private String createUser;
    /**
     * skuId 编号
     */
    private String skuId;
    /**
     * 角标
     */
    private String index;
    /**
     * 促销id
     */
    private String promotionId;

    /**
     * 促销类型
     */
    private String promotionType;

    /**
     * Leaves every field at its default so the bean can be filled through setters.
     */
    public AddCartBatchParams() {
    }

    /**
     * The parameter order differs from AddCarParams: here productCodeCompany and manufactures come
     * before the price, and specification comes after it. Because many String parameters sit side
     * by side, a swap still compiles, so match arguments by name when calling.
     */
    public AddCartBatchParams(String custId, String productId, String supplyId, String spuCode, String productCodeCompany, String productName,
                              String manufactures, double productPrice, String specification, int productCount, String createUser, String skuId,
                              String index, String promotionId, String promotionType) {
        this.custId = custId;
        this.productId = productId;
        this.supplyId = supplyId;
        this.spuCode = spuCode;
        this.productCodeCompany = productCodeCompany;
        this.productName = productName;
        this.manufactures = manufactures;
        this.productPrice = productPrice;
        this.specification = specification;
        this.productCount = productCount;
        this.createUser = createUser;
        this.skuId = skuId;
        this.index = index;
        this.promotionId = promotionId;
        this.promotionType = promotionType;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getProductCodeCompany() {
        return productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getManufactures() {
        return manufactures;
    }

    public void setManufactures(String manufactures) {
        this.manufactures = manufactures;
    }

    /**
     * The price is a binary double, so decimal amounts such as 0.1 are stored approximately.
     * Rounding for display or totals is left to the caller.
     */
    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * The quantity is an int with no range check, so zero or negative values pass through
     * unchanged.
     */
    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * index is kept as a String, not a number, so it is never parsed or range-checked here.
     */
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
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

    @Override
    public String toString() {
        // Builds a debug string from the fields in declaration order. Null fields print as the
        // text "null", and the price prints in Java's default double form.
        return "AddCartBatchParams{" +
                "custId='" + custId + '\'' +
                ", productId='" + productId + '\'' +
                ", supplyId='" + supplyId +
                "" + spuCode + '\'' +
                ", productCodeCompany='" + productCodeCompany + '\'' +
                ", productName='" + productName + '\'' +
                ", manufactures='" + manufactures + '\'' +
                ", productPrice=" + productPrice +
                ", specification='" + specification + '\'' +
                ", productCount=" + productCount +
                ", createUser='" + createUser +
                "" + skuId + '\'' +
                ", index='" + index + '\'' +
                ", promotionId='" + promotionId + '\'' +
                ", promotionType='" + promotionType + '\'' +
                '}';
    }
}

/*
 * Holds one product record of a promotion change. Gson reads and writes it through the @Expose
 * fields, and it can go through Java serialization. Each accessor returns or stores its field
 * unchanged, and toString joins eleven of the twelve fields into one line.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Package-private, so only code in com.galvobex.bean can name this type.
 */
class ProductPromotionChangeBean implements Serializable {
    /**
     * Price and quantity are kept as text, e.g. "18" and "100", so parse them before any
     * arithmetic.
     */
    @Expose
    private String changePrice;    //":"18",
    @Expose
    private String changeQuantity;    //":"100",
    @Expose
    private String factoryNameCn;    //":"**药业股份有限公司",
    @Expose
    private String id;
    @Expose
    private String picPath;    //":"bb8475b9-6b38-48bc-aaea-78f5dbaef17e",
    @Expose
    private String productcodeCompany;    //":"567465",
    @Expose
    private String sellerCode;    //":"6",
    @Expose
    private String shortName;    //":"**药业2",
    @Expose
    private String spec;    //":"0.3g*15粒",
    @Expose
    private String spuCode;    //":"A17E156546_0",
    @Expose
    private String unitCn;    //":"盒"
    /**
     * With Gson's default field naming, JSON keys match field names exactly, so a "short_name" key
     * lands here and a "shortName" key lands in the field above; the two are never merged.
     */
    @Expose
    private String short_name;

    @Override
    public String toString() {
        // Built by string concatenation, so changePrice "18" gives changePrice='18' and a null id
        // gives id='null'; short_name does not appear in the result.
        return "ProductPromotionChangeBean{" +
                "changePrice='" + changePrice + '\'' +
                ", changeQuantity='" + changeQuantity + '\'' +
                ", factoryNameCn='" + factoryNameCn + '\'' +
                ", id='" + id + '\'' +
                ", picPath='" + picPath + '\'' +
                ", productcodeCompany='" + productcodeCompany + '\'' +
                ", sellerCode='" + sellerCode + '\'' +
                ", shortName='" + shortName + '\'' +
                ", spec='" + spec + '\'' +
                ", spuCode='" + spuCode + '\'' +
                ", unitCn='" + unitCn + '\'' +
                '}';
    }

    public String getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    public String getChangeQuantity() {
        return changeQuantity;
    }

    public void setChangeQuantity(String changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    public String getFactoryNameCn() {
        return factoryNameCn;
    }

    public void setFactoryNameCn(String factoryNameCn) {
        this.factoryNameCn = factoryNameCn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getProductcodeCompany() {
        return productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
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

    public String getUnitCn() {
        return unitCn;
    }

    public void setUnitCn(String unitCn) {
        this.unitCn = unitCn;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}

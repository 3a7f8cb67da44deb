/*
 * Describes one product line inside an after-sales request, filled by Gson as elements of the
 * goodsInfo list of AfterSalesDetailBean. All nine values, counts included, are kept as strings
 * exactly as received. Each getter returns "" in place of null, so views can bind the values
 * directly.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AfterSalesDetailProductBean implements Serializable{
    @Expose
    private String batchNumber;
    @Expose
    private String mainImgPath;
    @Expose
    private String productCode;
    /**
     * Kept as text, so arithmetic needs a parse by the caller. A missing count reads as "", which
     * Integer.parseInt rejects with NumberFormatException.
     */
    @Expose
    private String productCount;
    @Expose
    private String productName;
    @Expose
    private String shortName;
    @Expose
    private String specification;
    /**
     * Also a count held as a string; nothing in this class relates it to productCount.
     */
    @Expose
    private String omitCount;
    @Expose
    private String unitDes;

    public String getUnitDes() {
        return unitDes==null?"":unitDes;
    }

    public void setUnitDes(String unitDes) {
        this.unitDes = unitDes;
    }

    public String getSpecification() {
        return specification==null?"":specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getShortName() {
        return shortName==null?"":shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProductName() {
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCount() {
        return productCount==null?"": productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductCode() {
        return productCode==null?"":productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getBatchNumber() {
        return batchNumber==null?"":batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * An absent image path reads as "", so a caller that loads images must handle an empty path
     * rather than null.
     */
    public String getMainImgPath() {
        return mainImgPath==null?"":mainImgPath;
    }

    public void setMainImgPath(String mainImgPath) {
        this.mainImgPath = mainImgPath;
    }

    public String getOmitCount() {
        return omitCount==null?"":omitCount;
    }

    public void setOmitCount(String omitCount) {
        this.omitCount = omitCount;
    }
}

/*
 * Holds one product line as a Gson data object. Each field carries @Expose, so a Gson instance
 * built with excludeFieldsWithoutExposeAnnotation reads and writes it, and the class is
 * Serializable so it can also go through Java object serialization. Most accessors pass the field
 * straight through. Three getters replace a missing value with a default (maxBuyNum with "0",
 * stockCount with "", doorsill with 1), so callers of those three never see null. Some counts are
 * kept as strings and others as int, so parse the string ones before doing arithmetic.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductList implements Serializable {
    @Expose
    private String spuCode;    //    "spuCode":"ZHO4091",
    @Expose
    private String isMainProduct;
    @Expose
    private String maxBuyNum;    //    "maxBuyNum":"10",
    @Expose
    private String stockCount;    //    "stockCount":"10",
    @Expose
    private String spec;    //    "spec":"1粒",
    @Expose
    private String factoryId;    //    "factoryId":"1084",
    @Expose
    private String factoryName;    //    "factoryName":"**制药股份有限公司",
    @Expose
    private int minimumPacking;    //    "minimumPacking":1,
    @Expose
    private String filePath;    //    "filePath":"704a2576-f0ca-482f-8770-a7a5becb0e22",
    @Expose
    private String productcodeCompany;    //    "productcodeCompany":"ZHO4091",
    @Expose
    private int currentBuyNum;    //    "currentBuyNum":30,
    @Expose
    private String supplyId;    //    "supplyId":"1001",
    @Expose
    private String deadLine;    //    "deadLine":"2025-01-01",
    @Expose
    private String productId;    //    "productId":"20050801ka50155",
    @Expose
    private String batchNo;    //    "batchNo":"201707",
    @Expose
    private double discountMoney;    //    "discountMoney":30,
    @Expose
    private double originalPrice;    //    "originalPrice":12.5,
    @Expose
    private String unitName;    //    "unitName":"盒",
    @Expose
    private Integer doorsill;
    @Expose
    private String shortName;    //    "shortName":"**药业",
    @Expose
    private String productName;
    @Expose
    private String weekLimitNum;  // 　每周限购
    @Expose
    private int productAccount;  // 共有N个 商品总数 包含该品种的商品数量、共N个该商家交易品种
    @Expose
    private String mealPrice;
    /**
     * The initializer runs when the object is built through the implicit no-argument constructor,
     * which Gson uses when one exists. A JSON body without "select" therefore leaves it true, and
     * being primitive it is never null.
     */
    @Expose
    private boolean select = true;

    @Expose
    private String shareStockDesc;//共享库存

    public String getIsMainProduct() {
        return isMainProduct;
    }

    public void setIsMainProduct(String isMainProduct) {
        this.isMainProduct = isMainProduct;
    }

    public String getMaxBuyNum() {
        // Null becomes "0", so Integer.parseInt on the result does not fail for a missing value;
        // an empty or non-numeric string still passes through unchanged.
        return maxBuyNum ==null?"0":maxBuyNum;
    }

    public void setMaxBuyNum(String maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public String getStockCount() {
        // Null becomes the empty string, not "0", so a caller parsing this as a number must handle
        // "" separately.
        return stockCount == null ?"":stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public void setMinimumPacking(int minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getProductcodeCompany() {
        return productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public int getCurrentBuyNum() {
        return currentBuyNum;
    }

    public void setCurrentBuyNum(int currentBuyNum) {
        this.currentBuyNum = currentBuyNum;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getDoorsill() {
        // Null unboxes to the default 1 here, so the returned Integer is never null; a stored 0 or
        // negative value is returned as is.
        return doorsill == null ? 1 : doorsill;
    }

    public void setDoorsill(Integer doorsill) {
        this.doorsill = doorsill;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(String weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public int getProductAccount() {
        return productAccount;
    }

    public void setProductAccount(int productAccount) {
        this.productAccount = productAccount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }
}

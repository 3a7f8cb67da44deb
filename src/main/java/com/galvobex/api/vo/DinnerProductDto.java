/*
 * Holds one product entry of a set-price package, mapped by Gson, with every field marked @Expose.
 * Prices and money amounts are held as Strings, and counts and limits as ints that read 0 when
 * unset. Fifteen String getters turn null into "". Six getters return their field raw and may
 * yield null: deadLine, stockCount, shareStockDesc and the three stockTo fields. The getters and
 * setters only read and write one field each, with no checks and no required call order.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Java serialization works only if every field value is serializable. Here they are all Strings
 * and ints, so an instance can be serialized.
 */
public class DinnerProductDto implements Serializable {

    @Expose
    private String batchNo;//批次号

    @Expose
    private int currentBuyNum;//当前购买数量

    @Expose
    private String deadLine;//可用时间

    /**
     * Prices are Strings, so the getter's "" for null must be handled before any numeric
     * conversion, because new BigDecimal("") throws NumberFormatException.
     */
    @Expose
    private String dinnerPrice;//特价价格
    @Expose
    private String discountMoney;//优惠金额

    /**
     * An int threshold that reads 0 when not supplied. Nothing here enforces a minimum.
     */
    @Expose
    private int doorsill;//特价套餐的门槛

    @Expose
    private String factoryId;//厂家id

    @Expose
    private String factoryName; //厂商名称

    @Expose
    private String filePath;//图片

    /**
     * Reads 0 when absent, so a caller that divides a quantity by it or uses it as a step must
     * guard against 0.
     */
    @Expose
    private int minimumPacking;//最小包装数

    @Expose
    private String originalPrice;//吊牌价

    @Expose
    private String productId;//商品id

    @Expose
    private String productName;//商品名称

    @Expose
    private String productcodeCompany;//国药准字

    /**
     * This field and the stock fields below have no normalising getter, so their getters can
     * return null.
     */
    @Expose
    private String shareStockDesc;

    @Expose
    private String shortName;//商品简称

    @Expose
    private String spec;//规格

    @Expose
    private String spuCode;//商品编码

    /**
     * A stock figure kept as a String, so any comparison with quantities needs parsing, with null
     * allowed.
     */
    @Expose
    private String stockCount;

    @Expose
    private String stockToDays;

    @Expose
    private String stockToFromWarhouseId;

    @Expose
    private String stockToFromWarhouseName;

    @Expose
    private String supplyId;//供应商id

    @Expose
    private String unitName;//单位

    /**
     * Reads 0 when not supplied, which is indistinguishable here from an explicit limit of 0.
     */
    @Expose
    private int weekLimitNum;//周限购数量

    /**
     * Returns "" for null, like the other getters from here through getUnitName.
     */
    public String getDinnerPrice() {
        return null == dinnerPrice ? "" : dinnerPrice;
    }

    public void setDinnerPrice(String dinnerPrice) {
        this.dinnerPrice = dinnerPrice;
    }

    public String getProductName() {
        return null == productName ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShortName() {
        return null == shortName ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSpec() {
        return null == spec ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFilePath() {
        return null == filePath ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOriginalPrice() {
        return null == originalPrice ? "" : originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getDoorsill() {
        return doorsill;
    }

    public void setDoorsill(int doorsill) {
        this.doorsill = doorsill;
    }

    public String getDiscountMoney() {
        return null == discountMoney ? "" : discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(int weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public String getProductId() {
        return null == productId ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSpuCode() {
        return null == spuCode ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getProductcodeCompany() {
        return null == productcodeCompany ? "" : productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getFactoryId() {
        return null == factoryId ? "" : factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getSupplyId() {
        return null == supplyId ? "" : supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getFactoryName() {
        return null == factoryName ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getBatchNo() {
        return null == batchNo ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * A plain int that setCurrentBuyNum overwrites without a range check, so negative values are
     * stored as given.
     */
    public int getCurrentBuyNum() {
        return currentBuyNum;
    }

    public void setCurrentBuyNum(int currentBuyNum) {
        this.currentBuyNum = currentBuyNum;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public void setMinimumPacking(int minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getUnitName() {
        return null == unitName ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns the field raw, unlike getUnitName above, so the result may be null. The five getters
     * after it behave the same way.
     */
    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    /**
     * Returns a String or null, never a number. Parse it with care.
     */
    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public String getStockToDays() {
        return stockToDays;
    }

    public void setStockToDays(String stockToDays) {
        this.stockToDays = stockToDays;
    }

    public String getStockToFromWarhouseId() {
        return stockToFromWarhouseId;
    }

    public void setStockToFromWarhouseId(String stockToFromWarhouseId) {
        this.stockToFromWarhouseId = stockToFromWarhouseId;
    }

    public String getStockToFromWarhouseName() {
        return stockToFromWarhouseName;
    }

    public void setStockToFromWarhouseName(String stockToFromWarhouseName) {
        this.stockToFromWarhouseName = stockToFromWarhouseName;
    }
}

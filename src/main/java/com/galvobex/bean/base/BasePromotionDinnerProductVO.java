/*
 * Describes one product in a promotion offer: naming, image, prices, threshold, purchase limits
 * and counts, supplier and batch data, and status text. Instances come from JSON or from an
 * Android Parcel through the protected constructor. Most getters normalise missing values so
 * display code rarely meets null: strings become empty, most counts become 0, and maxBuyNum
 * becomes -1. doorsill, weekLimitNum and isMainProduct are returned as stored, so callers must
 * null-check them before unboxing.
 */
package com.galvobex.bean.base;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BasePromotionDinnerProductVO implements Serializable {
    private String promotionId;
    private String productName;//商品名称
    private String shortName;//商品通用名
    private String spec;//规格
    private String filePath;//商品图片
    @Expose
    private String expireDate;//有效期
    /**
     * Prices and money amounts are kept as strings, so any arithmetic needs parsing first, and the
     * getters give an empty string rather than zero when a value is absent.
     */
    private String originalPrice;//原价
    private String dinnerPrice;//会销价格
    private Integer doorsill;//达到多少件起送 1优惠券领取，参考BasePromotionDoorsillEnum
    private String discountMoney;//优惠的金额
    /**
     * -1 is the no-limit value, so a limit check must handle -1 before comparing counts; the
     * getter passes null through unchanged.
     */
    private Integer weekLimitNum;//一周内最多可以买多少件 -1代表不限购
    /**
     * The getter also maps null to 0, so an absent value reads the same as an exhausted one.
     */
    private Integer surplusBuyNum;//登录用户剩余可购买次数，0代表没有可以购买的
    private String productId;//完整商品ID
    private String spuCode;//SPU编码/规格
    private String productcodeCompany;//商家商品编码
    private String factoryId;//厂家/品牌
    private String supplyId;//供应商id
    private String factoryName;//供应商名称
    private String batchNo;//批号
    /**
     * Null reads as 0 through the getter, so a product with no known cart quantity behaves as not
     * yet bought.
     */
    private Integer currentBuyNum;//用户当前购买的商品，服务器购物车那里获取的商品数量，用来显示优惠券
    private Integer minimumPacking;//最小包装
    private String unitName;//单位
    private String productionDate;//生产日期
    private Integer stockCount;//库存数量
    private Integer singleCanBuy;//				1-可分享出单,0-不可分享出单,
    /**
     * getMaxBuyNum maps null to -1, so an absent value is treated as unlimited rather than as
     * zero.
     */
    private Integer maxBuyNum;//  -1 没有限制
    private Integer isMainProduct;//1-主会销,0-副会销,其他则无
    private String statusDesc;//状态描述
    private String statusMsg;//消息描述,囤货首页提示用到

    public BasePromotionDinnerProductVO() {
    }

    /**
     * Reads all 29 fields in declaration order, strings through readString and Integers through
     * readValue with a cast. A Parcel carries no field names, so the writing side must put each
     * value at the same position with the matching call; otherwise every later field shifts and a
     * cast can fail. A null Integer written by value comes back as null, so the getters' defaults
     * still apply afterwards.
     */
    protected BasePromotionDinnerProductVO(Parcel in) {
        promotionId = in.readString();
        productName = in.readString();
        shortName = in.readString();
        spec = in.readString();
        filePath = in.readString();
        expireDate = in.readString();
        originalPrice = in.readString();
        dinnerPrice = in.readString();
        // doorsill is assigned straight from the parcel, bypassing setDoorsill, so a null written
        // on the other side stays null rather than becoming 0.
        doorsill = (Integer) in.readValue(Integer.class.getClassLoader());
        discountMoney = in.readString();
        weekLimitNum = (Integer) in.readValue(Integer.class.getClassLoader());
        surplusBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        productId = in.readString();
        spuCode = in.readString();
        productcodeCompany = in.readString();
        factoryId = in.readString();
        supplyId = in.readString();
        factoryName = in.readString();
        batchNo = in.readString();
        currentBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        minimumPacking = (Integer) in.readValue(Integer.class.getClassLoader());
        unitName = in.readString();
        productionDate = in.readString();
        stockCount = (Integer) in.readValue(Integer.class.getClassLoader());
        singleCanBuy = (Integer) in.readValue(Integer.class.getClassLoader());
        maxBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        isMainProduct = (Integer) in.readValue(Integer.class.getClassLoader());
        statusDesc = in.readString();
        statusMsg = in.readString();
    }

    /**
     * Uses raw fields, so absent values print as null instead of the getter defaults; for example,
     * maxBuyNum prints null where getMaxBuyNum returns -1.
     */
    @Override
    public String toString() {
        return "BasePromotionDinnerProductVO{" +
                "promotionId='" + promotionId + '\'' +
                ", productName='" + productName + '\'' +
                ", shortName='" + shortName + '\'' +
                ", spec='" + spec + '\'' +
                ", filePath='" + filePath + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", dinnerPrice='" + dinnerPrice + '\'' +
                ", doorsill=" + doorsill +
                ", discountMoney='" + discountMoney + '\'' +
                ", weekLimitNum=" + weekLimitNum +
                ", surplusBuyNum=" + surplusBuyNum +
                ", productId='" + productId + '\'' +
                ", spuCode='" + spuCode + '\'' +
                ", productcodeCompany='" + productcodeCompany + '\'' +
                ", factoryId='" + factoryId + '\'' +
                ", supplyId='" + supplyId + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", currentBuyNum=" + currentBuyNum +
                ", minimumPacking=" + minimumPacking +
                ", unitName='" + unitName + '\'' +
                ", productionDate='" + productionDate + '\'' +
                ", stockCount=" + stockCount +
                ", singleCanBuy=" + singleCanBuy +
                ", maxBuyNum=" + maxBuyNum +
                ", isMainProduct=" + isMainProduct +
                ", statusDesc='" + statusDesc + '\'' +
                ", statusMsg='" + statusMsg + '\'' +
                '}';
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExpireDate() {
        return expireDate == null ? "" : expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getOriginalPrice() {
        return originalPrice == null ? "" : originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDinnerPrice() {
        return dinnerPrice == null ? "" : dinnerPrice;
    }

    public void setDinnerPrice(String dinnerPrice) {
        this.dinnerPrice = dinnerPrice;
    }

    /**
     * Returns the stored value with no default, so it is null for any instance whose field was
     * never set through setDoorsill; unboxing it to int would then throw.
     */
    public Integer getDoorsill() {
        return doorsill;
    }

    /**
     * Unlike the other setters, this one stores 0 for null, so after any call here getDoorsill
     * cannot return null.
     */
    public void setDoorsill(Integer doorsill) {
        this.doorsill = doorsill == null ? 0 : doorsill;
    }

    public String getDiscountMoney() {
        return discountMoney == null ? "" : discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * No default is applied, so a null limit stays null and is distinct from the -1 no-limit
     * value.
     */
    public Integer getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(Integer weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public Integer getSurplusBuyNum() {
        return surplusBuyNum == null ? 0 : surplusBuyNum;
    }

    public void setSurplusBuyNum(Integer surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getProductcodeCompany() {
        return productcodeCompany == null ? "" : productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getFactoryId() {
        return factoryId == null ? "" : factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getCurrentBuyNum() {
        return currentBuyNum == null ? 0 : currentBuyNum;
    }

    public void setCurrentBuyNum(Integer currentBuyNum) {
        this.currentBuyNum = currentBuyNum;
    }

    public Integer getMinimumPacking() {
        return minimumPacking == null ? 0 : minimumPacking;
    }

    public void setMinimumPacking(Integer minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProductionDate() {
        return productionDate == null ? "" : productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public Integer getStockCount() {
        return stockCount == null ? 0 : stockCount;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    /**
     * Null reads as 0, so an absent flag is indistinguishable from the explicit not-shareable
     * value.
     */
    public Integer getSingleCanBuy() {
        return singleCanBuy == null ? 0 : singleCanBuy;
    }

    public void setSingleCanBuy(Integer singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    public Integer getMaxBuyNum() {
        return maxBuyNum == null ? -1 : maxBuyNum;
    }

    public void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    /**
     * May return null as well as any number; only 1 and 0 carry meaning in the field's coding, so
     * compare with equals rather than unboxing.
     */
    public Integer getIsMainProduct() {
        return isMainProduct;
    }

    public void setIsMainProduct(Integer isMainProduct) {
        this.isMainProduct = isMainProduct;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Null reads as an empty string, so a caller can test isEmpty to decide whether to show the
     * message.
     */
    public String getStatusMsg() {
        return statusMsg == null ? "" : statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }



}

/*
 * Holds one product entry as Gson maps it from and to JSON: catalog details, price and promotion
 * data, stock, supplier and region, and counts of orders and views with the last order and view
 * dates. Every field except the selection flag carries @Expose, so a Gson instance built to honour
 * only exposed fields reads and writes all the rest. Nested objects for the product sign and
 * shared stock are kept as typed members. Some getters return raw values that can be null, while a
 * set of text getters return an empty string in place of null, so callers can pass them straight
 * to display code.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductSign;

/**
 * Gson fills fields by name, so a JSON key absent from the payload leaves the field at its Java
 * default: null for references, 0 for int fields and 0.0 for the double price.
 */
public class ProductBean4OftenBuy {
    @Expose
    private String batchNo;
    @Expose
    private String bigPackage;
    @Expose
    private String cityName;
    @Expose
    private String enterpriseId;
    @Expose
    private String expiryDate;
    @Expose
    private String factoryName;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token: a number arrives as a
     * Double, a string as a String and an object as a map, and any caller must check the type
     * before casting.
     */
    @Expose
    private Object gmv;
    @Expose
    private String imgPath;
    @Expose
    private String lastOrderDate;
    @Expose
    private String lastViewDate;
    @Expose
    private String miniPackage;
    /**
     * Primitive int, so a missing or null count reads as 0 and cannot be told apart from a real
     * zero.
     */
    @Expose
    private int orderCount;
    @Expose
    private String packageUnit;
    @Expose
    private int pmCount;
    /**
     * Primitive double, so a missing price reads as 0.0, unlike promotionPrice, which stays null
     * when absent.
     */
    @Expose
    private double price;
    @Expose
    private String productId;
    /**
     * Boxed Integer, so an absent stock figure stays null; unboxing it straight into an int throws
     * a NullPointerException.
     */
    @Expose
    private Integer productInventory;
    @Expose
    private String productName;
    /**
     * Nullable, so a caller can tell "no promotion price" (null) from a price of zero.
     */
    @Expose
    private Double promotionPrice;
    @Expose
    private String provinceName;
    @Expose
    private int pvCount;
    @Expose
    private String shortName;
    @Expose
    private int sortNum;
    @Expose
    private String spec;
    @Expose
    private String spuCode;
    @Expose
    private String spuName;
    @Expose
    private String supplyId;
    @Expose
    private String supplyName;
    /**
     * Held as text even though the name suggests a quantity; numeric use must parse it and handle
     * null.
     */
    @Expose
    private String surplusBuyNum;
    @Expose
    private int wholeSaleNum;

    @Expose
    private String promotionId;

    /**
     * Starts at 0 from the initializer; Gson only overwrites it when the JSON has this key, so 0
     * is the value for payloads without it.
     */
    @Expose
    private int statusDesc=0;


    @Expose
    private String shortWarehouseName;

    @Expose
    private String singleCanBuy;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    private boolean isChecked;
    @Expose
    private int isZiYingFlag;
    @Expose
    private String productionTime;
    @Expose
    private String stockCountDesc;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    /**
     * Returns "" when the field is null, so callers can append or show it without a null check;
     * setting null is allowed and reads back as "".
     */
    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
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

    public String getBigPackage() {
        return bigPackage;
    }

    public void setBigPackage(String bigPackage) {
        this.bigPackage = bigPackage;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public Object getGmv() {
        return gmv;
    }

    public void setGmv(Object gmv) {
        this.gmv = gmv;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getLastOrderDate() {
        return lastOrderDate;
    }

    public void setLastOrderDate(String lastOrderDate) {
        this.lastOrderDate = lastOrderDate;
    }

    public String getLastViewDate() {
        return lastViewDate;
    }

    public void setLastViewDate(String lastViewDate) {
        this.lastViewDate = lastViewDate;
    }

    public String getMiniPackage() {
        return miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public int getPmCount() {
        return pmCount;
    }

    public void setPmCount(int pmCount) {
        this.pmCount = pmCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * May return null; compare against null before arithmetic, since auto-unboxing a null here
     * fails.
     */
    public Integer getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(Integer productInventory) {
        this.productInventory = productInventory;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns null when no promotion price was set, so callers should fall back to getPrice for
     * that case.
     */
    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(Double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getPvCount() {
        return pvCount;
    }

    public void setPvCount(int pvCount) {
        this.pvCount = pvCount;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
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

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * The getter and setter sit above the field declaration; Java allows members in any order, so
     * this has no effect on behaviour.
     */
    public String getWeeklyPurchaseLimit() {
        return weeklyPurchaseLimit;
    }

    public void setWeeklyPurchaseLimit(String weeklyPurchaseLimit) {
        this.weeklyPurchaseLimit = weeklyPurchaseLimit;
    }

    @Expose
    private String weeklyPurchaseLimit;

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    /**
     * Returns the raw text, including null; Integer.parseInt on null or on "" throws a
     * NumberFormatException, so numeric callers must guard both.
     */
    public String getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public int getWholeSaleNum() {
        return wholeSaleNum;
    }

    public void setWholeSaleNum(int wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }


    @Expose
    private String visibleVipPrice;
    @Expose
    private String vipLimitNum;
    @Expose
    private String vipPromotionId;
    @Expose
    private String availableVipPrice;
    @Expose
    private String disCountDesc;
    /**
     * Nested object that Gson builds from a JSON object under this key; it stays null when the key
     * is absent.
     */
    @Expose
    private BaseProductSign productSign;
    @Expose
    private String productDescType;
    @Expose
    private String sourceFrom;
    @Expose
    private String description;
    @Expose
    private String  dinnerPromotionRule;
    @Expose
    private String shopExtendTag;
    @Expose
    private String shopExtendType;

    /**
     * Returns "" instead of null, as the other VIP getters below do, so VIP price text can be
     * shown without null checks; an empty result means the value was null or truly empty.
     */
    public String getAvailableVipPrice() {
        return availableVipPrice==null?"":availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice==null?"":visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    /**
     * The limit is text and comes back as "" when unset, so parsing it as a number needs an empty
     * check first.
     */
    public String getVipLimitNum() {
        return vipLimitNum==null?"":vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    /**
     * Returns "" for null, so comparing this ID with equals never throws, but an unset ID and an
     * empty one look the same.
     */
    public String getVipPromotionId() {
        return vipPromotionId==null?"":vipPromotionId;
    }

    /**
     * Declared between the VIP getter and its setter; placement does not matter to Java or Gson,
     * which map the field by its name.
     */
    @Expose
    private ShareStockDTO shareStockDTO;

    /**
     * Unlike the text getters, returns null when the payload had no such object, so callers must
     * check before reading it.
     */
    public ShareStockDTO getShareStockDTO() {
        return shareStockDTO;
    }

    public void setShareStockDTO(ShareStockDTO shareStockDTO) {
        this.shareStockDTO = shareStockDTO;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    /**
     * Returns the raw value, which may be null, unlike the null-safe getters around it.
     */
    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    public BaseProductSign getProductSign() {
        return productSign;
    }

    public void setProductSign(BaseProductSign productSign) {
        this.productSign = productSign;
    }

    public String getProductDescType() {
        return productDescType;
    }

    public void setProductDescType(String productDescType) {
        this.productDescType = productDescType;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null when unset; only some text getters in this class convert null to "", and this
     * is not one of them.
     */
    public String getShortWarehouseName() {
        return shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    /**
     * Converts null to "", so an absent flag and an empty one read the same to callers.
     */
    public String getSingleCanBuy() {
        return singleCanBuy==null?"":singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    /**
     * Returns "" for null, so callers can test isEmpty to see whether a rule was sent.
     */
    public String getDinnerPromotionRule() {
        return dinnerPromotionRule==null?"":dinnerPromotionRule;
    }

    public void setDinnerPromotionRule(String dinnerPromotionRule) {
        this.dinnerPromotionRule = dinnerPromotionRule;
    }

    /**
     * Null-safe like the VIP getters: an unset tag reads as "".
     */
    public String getShopExtendTag() {
        return shopExtendTag==null?"":shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    /**
     * Returns "" when unset, matching getShopExtendTag, so both shop fields can be checked the
     * same way.
     */
    public String getShopExtendType() {
        return shopExtendType==null?"":shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }
}

/*
 * Carries one product entry of a listing response for Gson. Every field is @Expose, so it takes
 * part in parsing only through a Gson instance that honours that annotation, and nested JSON
 * objects are built into CentralPurchaseDto, BaseProductSign and PackageListBean.DinnersBean.
 * Unlike ProductList it is not Serializable. Four fields are typed Object, so callers must check
 * the runtime type before use. Four getters turn null into a default ("" for the two VIP prices
 * and the mini package, "0" for the live streaming flag), and every other getter returns the raw
 * field, null included.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductSign;

public class ProductListBean {
    /**
     * Typed Object, so Gson keeps whatever JSON type arrives: a quoted "214414" becomes a String,
     * an unquoted 214414 becomes the Double 214414.0, and a JSON object becomes a map. Compare
     * through toString() or instanceof, not a blind cast to String.
     */
    @Expose
    private Object activityId;				//": "214414",
    /**
     * The sample value carries a per-unit suffix after "/", so it cannot be parsed as a number
     * directly; the getter returns "" rather than null.
     */
    @Expose
    private String availableVipPrice;			//": "118.0000/盒",
    @Expose
    private String batchNo;				//": "170506",
    @Expose
    private String bestBuyNumDesc;		//": "最多可买1盒",
    @Expose
    private String bigPackage;				//": "232",
    /**
     * Gson builds this nested type from a JSON object under the same key, and an absent or null
     * key leaves the reference null, so check it before dereferencing.
     */
    @Expose
    private CentralPurchaseDto centralPurchaseDto;
    @Expose
    private String disCountDesc;			//": "122折",
    @Expose
    private String drugSecondCategoryName;	//": "普通药品",
    @Expose
    private String enterpriseId;			//": "4240",
    /**
     * Stored as plain digits in the sample (eight digits, year first), so parse it with a matching
     * pattern before comparing dates; productionTime below has the same shape.
     */
    @Expose
    private String expiryDate;			//": "20201101",
    @Expose
    private String factoryName;
    /**
     * Primitive int, so an absent key yields 0, which cannot be told apart from a real code of 0.
     */
    @Expose
    private int frontSellerCode;		//": 54,
    @Expose
    private String frontSellerName;
    @Expose
    private String imgPath;				//": "true,b35c76ee-decd-4f55-8e6a-755a06c221fa",
    @Expose
    private int isZiYingFlag;				//": 1,
    @Expose
    private String liveStreamingFlag;
    @Expose
    private String livingIsCurrent;
    @Expose
    private String miniPackage;		//    "miniPackage": "1盒",
    /**
     * Object for the same reason as activityId: a JSON array arrives as a list, an object as a
     * map, and JSON null stays null.
     */
    @Expose
    private Object mutexCoupon;
    @Expose
    private String packageUnit;			//": "1盒",
    /**
     * Primitive double, so a missing price reads as 0.0; 13.2 is held as the nearest binary
     * double, so sums and equality checks on prices carry rounding error.
     */
    @Expose
    private double price;					//": 13.2,
    @Expose
    private String priceChange;			//": "0",
    @Expose
    private String productCodeCompany;	//": "564094",
    @Expose
    private String productDesc;	//": "",
    @Expose
    private String productId;			//": "20060623JX1A050251",
    /**
     * Boxed, so when the key is absent this is null, and assigning the getter result to an int
     * then throws NullPointerException.
     */
    @Expose
    private Integer productInventory;		//": 100,
    @Expose
    private String productName;			//": "仙灵骨葆胶囊",
    /**
     * Nested object, null when the key is absent; check before use.
     */
    @Expose
    private BaseProductSign productSign;
    @Expose
    private String productionTime;		//": "20171106",
    @Expose
    private PackageListBean.DinnersBean promotionDinnerVO;
    @Expose
    private String promotionId;			//": "100001640",
    /**
     * Text such as "0"; parse before comparing it with a quantity.
     */
    @Expose
    private String promotionLimitNum;		//": "0",
    /**
     * A String field fed a JSON number in the sample: Gson's string reader accepts a number token
     * and keeps its text, so 10 is stored as "10".
     */
    @Expose
    private String promotionPrice;		//": 10,
    /**
     * Object again, so an unquoted 1008 arrives as the Double 1008.0, and equals(1008) or
     * String.valueOf(...).equals("1008") is false; read it as ((Number) value).intValue() when it
     * is numeric.
     */
    @Expose
    private Object promotionType;			//": 1008,
    @Expose
    private String recommendPrice;		//": "120.80000000",
    @Expose
    private String shopCode;				//": "014616",
    @Expose
    private String shopExtendTag;
    /**
     * Primitive int, 0 when absent.
     */
    @Expose
    private int shopExtendType;
    @Expose
    private String shopName;
    @Expose
    private String shortName;
    @Expose
    private String shortWarehouseName;
    /**
     * Object, so the sample "1盒" arrives as a String, while an unquoted number would arrive as a
     * Double.
     */
    @Expose
    private Object singlePackage;			//": "1盒",
    @Expose
    private String spec;				//": "0.6g*72粒/盒",
    @Expose
    private String spuCode;			//": "A23C342029_0",
    @Expose
    private String spuName;
    /**
     * An int code; an absent key leaves 0.
     */
    @Expose
    private int statusDesc;
    @Expose
    private String statusMsg;
    @Expose
    private String stockCountDesc;		//": "仅剩100件",
    @Expose
    private String supplyId;			//": "54",
    @Expose
    private String supplyName;
    @Expose
    private String surplusBuyNum;		//": "10",
    @Expose
    private String vipLimitNum;				//": "VIP每日最多可购买200盒，24:00重置",
    @Expose
    private String vipPromotionId;			//": "100001650",
    @Expose
    private String visibleVipPrice;			//": "113.3200/盒",
    /**
     * The sample shows a bare number 2, and as with promotionPrice Gson stores its text, "2".
     */
    @Expose
    private String weeklyPurchaseLimit;		//": 2
    /**
     * Primitive, so it is 0 when the key is missing.
     */
    @Expose
    private int wholeSaleNum;			// 7


    public Object getActivityId() {
        return activityId;
    }

    public void setActivityId(Object activityId) {
        this.activityId = activityId;
    }

    public String getAvailableVipPrice() {
        // Null becomes "", so callers can test isEmpty() instead of checking for null; the value
        // keeps its unit suffix.
        return availableVipPrice ==null?"":availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBestBuyNumDesc() {
        return bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    public String getBigPackage() {
        return bigPackage;
    }

    public void setBigPackage(String bigPackage) {
        this.bigPackage = bigPackage;
    }

    public CentralPurchaseDto getCentralPurchaseDto() {
        return centralPurchaseDto;
    }

    public void setCentralPurchaseDto(CentralPurchaseDto centralPurchaseDto) {
        this.centralPurchaseDto = centralPurchaseDto;
    }

    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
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

    public int getFrontSellerCode() {
        return frontSellerCode;
    }

    public void setFrontSellerCode(int frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    public String getFrontSellerName() {
        return frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public String getLiveStreamingFlag() {
        // Null becomes "0", so a missing flag compares equal to "0" and the caller needs no null
        // check; any other text is returned unchanged.
        return liveStreamingFlag ==null? "0" :liveStreamingFlag;
    }

    public void setLiveStreamingFlag(String liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }

    public String getLivingIsCurrent() {
        return livingIsCurrent;
    }

    public void setLivingIsCurrent(String livingIsCurrent) {
        this.livingIsCurrent = livingIsCurrent;
    }

    public String getMiniPackage() {
        // Null becomes "", so the value can be concatenated or shown without a null check.
        return miniPackage ==null ? "":miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public Object getMutexCoupon() {
        return mutexCoupon;
    }

    public void setMutexCoupon(Object mutexCoupon) {
        this.mutexCoupon = mutexCoupon;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public String getProductCodeCompany() {
        return productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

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

    public BaseProductSign getProductSign() {
        return productSign;
    }

    public void setProductSign(BaseProductSign productSign) {
        this.productSign = productSign;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public PackageListBean.DinnersBean getPromotionDinnerVO() {
        return promotionDinnerVO;
    }

    public void setPromotionDinnerVO(PackageListBean.DinnersBean promotionDinnerVO) {
        this.promotionDinnerVO = promotionDinnerVO;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionLimitNum() {
        return promotionLimitNum;
    }

    public void setPromotionLimitNum(String promotionLimitNum) {
        this.promotionLimitNum = promotionLimitNum;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Object getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Object promotionType) {
        this.promotionType = promotionType;
    }

    public String getRecommendPrice() {
        return recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopExtendTag() {
        return shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public int getShopExtendType() {
        return shopExtendType;
    }

    public void setShopExtendType(int shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    public Object getSinglePackage() {
        return singlePackage;
    }

    public void setSinglePackage(Object singlePackage) {
        this.singlePackage = singlePackage;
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

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStockCountDesc() {
        return stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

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

    public String getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getVipLimitNum() {
        return vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getVisibleVipPrice() {
        // Same null-to-"" rule as getAvailableVipPrice, so both VIP prices can be shown side by
        // side without null checks.
        return visibleVipPrice ==null ?"":visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getWeeklyPurchaseLimit() {
        // Returns the stored text, for example "2", or null; parse it before numeric use.
        return weeklyPurchaseLimit;
    }

    public void setWeeklyPurchaseLimit(String weeklyPurchaseLimit) {
        this.weeklyPurchaseLimit = weeklyPurchaseLimit;
    }

    public int getWholeSaleNum() {
        return wholeSaleNum;
    }

    public void setWholeSaleNum(int wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

}

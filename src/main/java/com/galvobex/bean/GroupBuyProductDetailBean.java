/*
 * Holds the detail record of one group-buy product as plain data, read from and written to JSON by
 * Gson and able to pass between components through Java serialization. Each field is filled by
 * Gson or by a setter and read back through its getter; no method here computes or checks
 * anything. The product carries three numbered order-minimum and price fields beside a list of
 * nested price ranges, and the two are stored side by side with nothing that keeps them in step.
 * Only three string getters turn null into an empty string; every other getter returns the stored
 * value, null included.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class GroupBuyProductDetailBean implements Serializable {

    @Expose
    private String title;

    @Expose
    private String giftLinkTxt;
    @Expose
    private String approvalNum;
    @Expose
    private String batchNo;
    @Expose
    private String bigPackage;
    /**
     * A primitive field like this cannot be null. When the JSON lacks the key, Gson leaves it at
     * its Java default, so a reader sees 0 and cannot tell a missing value from a real zero.
     */
    @Expose
    private int currentInventory;
    @Expose
    private String deliveryThreshold;
    @Expose
    private String drugformType;
    /**
     * Kept as a raw long; whatever fills it sets the unit and epoch, and nothing in this class
     * converts it.
     */
    @Expose
    private long endTime;
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseLogo;
    @Expose
    private String enterpriseName;
    @Expose
    private String expiryDate;
    @Expose
    private String factoryName;
    @Expose
    private int groupBuyingId;
    @Expose
    private String h5GiftLink;
    @Expose
    private int id;
    @Expose
    private String imgPath;
    @Expose
    private int inventory;
    @Expose
    private int isZiYingFlag;
    @Expose
    private int limitNum;
    /**
     * The three numbered order minimums are independent fields beside price1 to price3; nothing
     * here ties them to each other or to groupBuyPrices, or checks that they rise.
     */
    @Expose
    private int minOrderNum1;
    @Expose
    private int minOrderNum2;
    @Expose
    private int minOrderNum3;
    @Expose
    private String miniPackage;
    @Expose
    private String packageUnit;
    @Expose
    private String postageThreshold;
    /**
     * Prices are doubles, so a value such as 0.1 is stored as the nearest binary fraction, and any
     * display of it has to round.
     */
    @Expose
    private double price1;
    @Expose
    private double price2;
    @Expose
    private double price3;
    @Expose
    private double priceSubsidy;
    @Expose
    private String productName;
    @Expose
    private String productionTime;
    @Expose
    private int saleInventory;
    @Expose
    private int saleOrderNum;
    /**
     * A float, unlike the double prices, so it keeps only about seven significant digits.
     */
    @Expose
    private float saleRate;
    @Expose
    private String secondCategory;
    @Expose
    private String secondCategoryName;
    @Expose
    private String sellerCode;
    /**
     * Null when the JSON omits the key. getImgList returns this same reference, so changes made
     * through the returned list change this object.
     */
    @Expose
    private List<String> imgList;
    @Expose
    private String shopExtendTag;
    @Expose
    private int shopExtendType;
    @Expose
    private String shortName;
    @Expose
    private String shortWarehouseName;
    @Expose
    private String spec;
    @Expose
    private String spuCode;
    @Expose
    private String spuName;
    /**
     * Although the name reads like text, this is an int. Gson accepts a JSON number or a numeric
     * string such as "3" here, but a non-numeric string makes parsing fail.
     */
    @Expose
    private int statusDesc;
    @Expose
    private String statusMsg;
    @Expose
    private String stockCountDesc;
    @Expose
    private String supplyId;
    @Expose
    private String supplyName;
    @Expose
    private int wholeSaleNum;
    /**
     * Gson fills this with GroupBuyPricesBean objects built from a JSON array. It is null when the
     * key is absent and an empty list when the array is empty.
     */
    @Expose
    private List<GroupBuyPricesBean> groupBuyPrices;

    /**
     * Returns "" instead of null, so a caller can use the text directly, for example in a length
     * check, without testing for null. setTitle(null) still stores null; only this getter hides
     * it.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Uses the same null-to-empty rule as getTitle, so a missing link text reads as "".
     */
    public String getGiftLinkTxt() {
        return giftLinkTxt == null ? "" : giftLinkTxt;
    }

    public void setGiftLinkTxt(String giftLinkTxt) {
        this.giftLinkTxt = giftLinkTxt;
    }

    /**
     * Uses the same null-to-empty rule as getTitle, so a missing link reads as "" and never as
     * null.
     */
    public String getH5GiftLink() {
        return h5GiftLink == null ? "" : h5GiftLink;
    }

    public void setH5GiftLink(String h5GiftLink) {
        this.h5GiftLink = h5GiftLink;
    }

    /**
     * Unlike the three getters above, this getter and every later string getter return the field
     * as stored, so a missing JSON key reaches the caller as null.
     */
    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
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

    /**
     * Returns 0 both when the stock is zero and when the JSON had no such key.
     */
    public int getCurrentInventory() {
        return currentInventory;
    }

    public void setCurrentInventory(int currentInventory) {
        this.currentInventory = currentInventory;
    }

    public String getDeliveryThreshold() {
        return deliveryThreshold;
    }

    public void setDeliveryThreshold(String deliveryThreshold) {
        this.deliveryThreshold = deliveryThreshold;
    }

    public String getDrugformType() {
        return drugformType;
    }

    public void setDrugformType(String drugformType) {
        this.drugformType = drugformType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseLogo() {
        return enterpriseLogo;
    }

    public void setEnterpriseLogo(String enterpriseLogo) {
        this.enterpriseLogo = enterpriseLogo;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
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

    public int getGroupBuyingId() {
        return groupBuyingId;
    }

    public void setGroupBuyingId(int groupBuyingId) {
        this.groupBuyingId = groupBuyingId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getMinOrderNum1() {
        return minOrderNum1;
    }

    public void setMinOrderNum1(int minOrderNum1) {
        this.minOrderNum1 = minOrderNum1;
    }

    public int getMinOrderNum2() {
        return minOrderNum2;
    }

    public void setMinOrderNum2(int minOrderNum2) {
        this.minOrderNum2 = minOrderNum2;
    }

    public int getMinOrderNum3() {
        return minOrderNum3;
    }

    public void setMinOrderNum3(int minOrderNum3) {
        this.minOrderNum3 = minOrderNum3;
    }

    public String getMiniPackage() {
        return miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getPostageThreshold() {
        return postageThreshold;
    }

    public void setPostageThreshold(String postageThreshold) {
        this.postageThreshold = postageThreshold;
    }

    /**
     * Returns the stored price unchanged. It is 0.0 when the key was missing, and no rounding is
     * applied.
     */
    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double price1) {
        this.price1 = price1;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double price3) {
        this.price3 = price3;
    }

    public double getPriceSubsidy() {
        return priceSubsidy;
    }

    public void setPriceSubsidy(double priceSubsidy) {
        this.priceSubsidy = priceSubsidy;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public int getSaleInventory() {
        return saleInventory;
    }

    public void setSaleInventory(int saleInventory) {
        this.saleInventory = saleInventory;
    }

    public int getSaleOrderNum() {
        return saleOrderNum;
    }

    public void setSaleOrderNum(int saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    /**
     * Returns the raw float as parsed; nothing here limits it to a range such as 0 to 1 or 0 to
     * 100.
     */
    public float getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(float saleRate) {
        this.saleRate = saleRate;
    }

    public String getSecondCategory() {
        return secondCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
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

    public int getWholeSaleNum() {
        return wholeSaleNum;
    }

    public void setWholeSaleNum(int wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null, so callers should test for
     * null before iterating.
     */
    public List<GroupBuyPricesBean> getGroupBuyPrices() {
        return groupBuyPrices;
    }

    public void setGroupBuyPrices(List<GroupBuyPricesBean> groupBuyPrices) {
        this.groupBuyPrices = groupBuyPrices;
    }

    /**
     * Returns the stored list itself, which may be null; it is not a copy.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public static class GroupBuyPricesBean implements Serializable {
        /**
         * maxOrderNum : 0
         * minOrderNum : 0
         * price : 0
         */

        private int maxOrderNum;
        /**
         * The block comment above lists the JSON keys this class maps, each with a sample value of
         * 0. Nothing here checks that minOrderNum is at most maxOrderNum, and ranges in the list
         * are not checked for overlap.
         */
        private int minOrderNum;
        private double price;

        /**
         * Returns the stored count, which is 0 when the JSON omitted the key.
         */
        public int getMaxOrderNum() {
            return maxOrderNum;
        }

        public void setMaxOrderNum(int maxOrderNum) {
            this.maxOrderNum = maxOrderNum;
        }

        public int getMinOrderNum() {
            return minOrderNum;
        }

        public void setMinOrderNum(int minOrderNum) {
            this.minOrderNum = minOrderNum;
        }

        /**
         * Returns the range's price as a double, which is 0.0 when the key was missing.
         */
        public double getPrice() {
            return price;
        }

        /**
         * Stores the value as given; negative or zero prices are accepted without any check.
         */
        public void setPrice(double price) {
            this.price = price;
        }
    }
}

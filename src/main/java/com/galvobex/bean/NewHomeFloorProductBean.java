/*
 * Holds one product entry of a home-page floor as a mutable object filled by Gson from JSON. Every
 * field except productAlreadyBuyNum carries @Expose, so under a Gson built to honor @Expose that
 * one count is set only through its setter. Three getters swap null for a default ("0" for
 * wholeSaleNum, "" for stockCountDesc and soldPercent), and every other getter returns its field
 * as stored. productPrice and specialPrice are doubles, counts and flags are ints, and codes and
 * times are strings. No method validates input or keeps fields in step with each other.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * Gson binds each field to the JSON key with exactly the same name unless a naming policy is
 * configured. For example, inimumPacking fills only from the key "inimumPacking", so renaming a
 * field drops its value.
 */
public class NewHomeFloorProductBean {

    /**
     * buyTogetherId : string
     * buyTogetherJumpInfo : string
     * createTime : string
     * createUser : string
     * downTime : string
     * expiryDate : string
     * factoryId : string
     * factoryName : string
     * id : 0
     * imgPath : string
     * indexMobileFloorId : 0
     * indexMobileId : 0
     * inimumPacking : 0
     * inventory : 0
     * isChannel : 0
     * isZiYingFlag : 0
     * orderNum : string
     * posIndex : 0
     * productCode : string
     * productCodeCompany : string
     * productId : string
     * productInventory : 0
     * productName : string
     * productPrice : 0
     * productSpec : string
     * productSupplyId : string
     * productSupplyName : string
     * productionTime : string
     * promotionCollectionId : string
     * promotionId : string
     * promotionTotalInventory : 0
     * promotionlimitNum : 0
     * shortName : string
     * showPrice : string
     * siteCode : string
     * soldPercent : string
     * specialPrice : 0
     * statusDesc : 0
     * statusMsg : string
     * surplusBuyNum : 0
     * unit : string
     * upTime : string
     * wholeSaleNum : string
     */

    @Expose
    private String buyTogetherId;
    /**
     * String fields keep null for a missing key. A JSON number read into one of them is kept as
     * the number's text.
     */
    @Expose
    private String buyTogetherJumpInfo;
    @Expose
    private String createTime;
    @Expose
    private String createUser;
    @Expose
    private String downTime;
    @Expose
    private String expiryDate;
    @Expose
    private String factoryId;
    @Expose
    private String factoryName;
    /**
     * int fields accept a JSON integer or a quoted integer such as "3". A fractional value like
     * 2.5 makes Gson throw JsonSyntaxException out of the whole parse, while a missing key leaves
     * 0.
     */
    @Expose
    private int id;
    @Expose
    private String imgPath;
    @Expose
    private int indexMobileFloorId;
    @Expose
    private int indexMobileId;
    @Expose
    private int inimumPacking;
    @Expose
    private int inventory;
    @Expose
    private int isChannel;
    @Expose
    private int isZiYingFlag;
    @Expose
    private String orderNum;
    @Expose
    private int posIndex;
    @Expose
    private String productCode;
    @Expose
    private String productCodeCompany;
    @Expose
    private String productId;
    @Expose
    private int productInventory;
    @Expose
    private String productName;
    /**
     * productPrice and specialPrice are doubles. A JSON 12.5 is held as 12.5, and a missing key
     * leaves 0.0, which cannot be told apart from a real zero price.
     */
    @Expose
    private double productPrice;
    @Expose
    private String productSpec;
    @Expose
    private String productSupplyId;
    @Expose
    private String productSupplyName;
    @Expose
    private String productionTime;
    /**
     * Promotion ids are strings, so a quoted id keeps its exact text, leading zeros included.
     */
    @Expose
    private String promotionCollectionId;
    @Expose
    private String promotionId;
    @Expose
    private int promotionTotalInventory;
    @Expose
    private int promotionlimitNum;
    @Expose
    private String shortName;
    /**
     * showPrice is display text kept apart from the numeric prices; setting productPrice or
     * specialPrice does not change it.
     */
    @Expose
    private String showPrice;
    @Expose
    private String siteCode;
    @Expose
    private String soldPercent;
    @Expose
    private double specialPrice;
    /**
     * statusDesc is numeric while statusMsg beside it is text; both are stored as received, with
     * no link kept between them.
     */
    @Expose
    private int statusDesc;
    @Expose
    private String statusMsg;
    /**
     * surplusBuyNum, promotionlimitNum, promotionTotalInventory and inventory are independent
     * counts; none is derived from another or from productAlreadyBuyNum.
     */
    @Expose
    private int surplusBuyNum;
    @Expose
    private String unit;
    @Expose
    private String upTime;
    @Expose
    private String wholeSaleNum;


    /**
     * stockCountDesc is exposed to Gson like the fields above, and its getter never returns null.
     */
    @Expose
    private String stockCountDesc;// 描述

    private int productAlreadyBuyNum;// 已购买数量

    /**
     * Only null is replaced. A missing key gives "0", while any stored text, numeric or not, comes
     * back unchanged.
     */
    public String getWholeSaleNum() {
        return wholeSaleNum == null ? "0" : wholeSaleNum;
    }

    /**
     * Storing null here makes the getter report "0" again.
     */
    public void setWholeSaleNum(String wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }


    /**
     * Holds 0 until setProductAlreadyBuyNum is called, since parsing with an exposed-only Gson
     * does not fill it.
     */
    public int getProductAlreadyBuyNum() {
        return productAlreadyBuyNum;
    }

    /**
     * Stores the value as given; nothing checks it against surplusBuyNum or promotionlimitNum.
     */
    public void setProductAlreadyBuyNum(int productAlreadyBuyNum) {
        this.productAlreadyBuyNum = productAlreadyBuyNum;
    }


    public String getBuyTogetherId() {
        return buyTogetherId;
    }

    public void setBuyTogetherId(String buyTogetherId) {
        this.buyTogetherId = buyTogetherId;
    }

    public String getBuyTogetherJumpInfo() {
        return buyTogetherJumpInfo;
    }

    public void setBuyTogetherJumpInfo(String buyTogetherJumpInfo) {
        this.buyTogetherJumpInfo = buyTogetherJumpInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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

    public int getIndexMobileFloorId() {
        return indexMobileFloorId;
    }

    public void setIndexMobileFloorId(int indexMobileFloorId) {
        this.indexMobileFloorId = indexMobileFloorId;
    }

    public int getIndexMobileId() {
        return indexMobileId;
    }

    public void setIndexMobileId(int indexMobileId) {
        this.indexMobileId = indexMobileId;
    }

    public int getInimumPacking() {
        return inimumPacking;
    }

    public void setInimumPacking(int inimumPacking) {
        this.inimumPacking = inimumPacking;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(int isChannel) {
        this.isChannel = isChannel;
    }

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCodeCompany() {
        return productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(int productInventory) {
        this.productInventory = productInventory;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the parsed double, or 0.0 when the key was missing.
     */
    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductSupplyId() {
        return productSupplyId;
    }

    public void setProductSupplyId(String productSupplyId) {
        this.productSupplyId = productSupplyId;
    }

    public String getProductSupplyName() {
        return productSupplyName;
    }

    public void setProductSupplyName(String productSupplyName) {
        this.productSupplyName = productSupplyName;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }


    /**
     * Turns null into "", so the text can be measured or shown without a null check; other values
     * pass through.
     */
    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getPromotionCollectionId() {
        return promotionCollectionId;
    }

    public void setPromotionCollectionId(String promotionCollectionId) {
        this.promotionCollectionId = promotionCollectionId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public int getPromotionTotalInventory() {
        return promotionTotalInventory;
    }

    public void setPromotionTotalInventory(int promotionTotalInventory) {
        this.promotionTotalInventory = promotionTotalInventory;
    }

    public int getPromotionlimitNum() {
        return promotionlimitNum;
    }

    public void setPromotionlimitNum(int promotionlimitNum) {
        this.promotionlimitNum = promotionlimitNum;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * Follows the same null-to-"" rule as getStockCountDesc; the text is not parsed into a number
     * here.
     */
    public String getSoldPercent() {
        return soldPercent == null ? "" : soldPercent;
    }

    public void setSoldPercent(String soldPercent) {
        this.soldPercent = soldPercent;
    }

    /**
     * Returns 0.0 both for a missing key and for a real zero, as with productPrice.
     */
    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * May return null; unlike the description getters above, it has no default.
     */
    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public int getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(int surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpTime() {
        return upTime;
    }

    /**
     * Stores the raw time text; nothing compares it with downTime or parses it.
     */
    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }
}

/*
 * Holds the details of one group-purchase product as mutable state, filled by Gson from the
 * exposed fields or through the setters, and read back through the getters. Every value except the
 * zhuanquTag flag and the two lists is a String, including prices, counts, thresholds and times,
 * so any arithmetic belongs to callers after they parse. Most getters turn a null string into ""
 * and a null list into a new empty ArrayList, so readers can skip null checks. getEndTime and
 * getSettingId return the field as stored. Implementing Serializable lets an instance pass through
 * Java object serialization.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.GroupBuyPrices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品详情
 */
public class GroupPurchaseProductBean implements Serializable {


    @Expose
    private String approvalNum;
    @Expose
    private String batchNo;
    @Expose
    private String bigPackage;
    @Expose
    private String currentInventory;
    /**
     * currentTime and endTime stay in whatever text form the payload uses; nothing in this class
     * parses or compares them.
     */
    @Expose
    private String currentTime;
    @Expose
    private String endTime;
    /**
     * The annotation sits above the comment but still applies to the field declared after it.
     */
    @Expose
    //剂型
    private String drugformType;
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseLogo;//企业LOGO
    @Expose
    private String enterpriseName;//企业名称
    /**
     * Both thresholds are text. Their getters return "" when the value is absent, and
     * Double.parseDouble("") throws NumberFormatException, so a caller comparing them with an
     * amount must handle the empty case first.
     */
    @Expose
    private String postageThreshold;//邮费门槛
    @Expose
    private String deliveryThreshold;//起送金额
    @Expose
    private String realEnterpriseName;//企业真实名称
    @Expose
    private String statusMsg;//拼团状态
    @Expose
    private String expiryDate;//有效期
    @Expose
    private String factoryName;//生产厂家名称
    @Expose
    private String frontSellerCode;//卖家头尾卖家编码
    @Expose
    private String frontSellerName;//卖家头尾买家名称
    @Expose
    private String groupBuyingId;//团购活动id
    @Expose
    private String id;
    @Expose
    private String imgPath;
    @Expose
    private String inventory;//库存数量
    @Expose
    private String isZiYingFlag;//商品是否自营
    @Expose
    private String limitNum;//限购数量
    @Expose
    private String minOrderNum1;//最小起订量1
    @Expose
    private String minOrderNum2;//最小起订量2
    @Expose
    private String minOrderNum3;//最小起订量3
    @Expose
    private String miniPackage;//规格
    @Expose
    private String packageUnit;//包装单位
    /**
     * price, price1, price2 and price3 are four independent strings. This class enforces no order
     * or link between them, or between them and minOrderNum1 to minOrderNum3; each getter maps its
     * own null to "".
     */
    @Expose
    private String price;
    @Expose
    private String price1;
    @Expose
    private String price2;
    @Expose
    private String price3;
    @Expose
    private String priceSubsidy;//补贴金额
    @Expose
    private String productName;//商品名字
    @Expose
    private String productionTime;//生产日期
    @Expose
    private String saleInventory;//商品虚拟库存
    @Expose
    private String saleOrderNum;//拼团人数
    @Expose
    private String saleRate;//销售率
    @Expose
    private String secondCategory;//二级分类编码
    @Expose
    private String secondCategoryName;//二级分类名字
    @Expose
    private String sellerCode;//买家code
    @Expose
    private String shopCode;//真实卖家code
    @Expose
    private String shopExtendTag;//营销标签
    @Expose
    private String shopExtendType;//营销标签类型
    @Expose
    private String shopName;//真实商家名字
    @Expose
    private String shortName;
    @Expose
    private String shortWarehouseName;
    @Expose
    private String sortNum;//排序,默认0
    @Expose
    private String spec;
    @Expose
    private String spuCode;//SPU编号
    @Expose
    private String spuName;//spu名字
    @Expose
    private String statusDesc;
    @Expose
    private String stockCountDesc;
    @Expose
    private String supplyId;
    @Expose
    private String supplyName;
    @Expose
    private String title;
    @Expose
    private String giftLinkTxt;//赠品说明文案
    @Expose
    private String settingId;//客服（小能）接待组
    @Expose
    private String h5GiftLink;//赠品链接
    /**
     * Gson leaves this null when the key is missing from the payload; getImgList hides that from
     * readers.
     */
    @Expose
    private List<String> imgList;//商品图片列表

    /**
     * Same null handling as imgList: the field may be null, and getGroupBuyPrices hides that.
     */
    @Expose
    //成团奖励
    private List<GroupBuyPrices> groupBuyPrices;

    @Expose
    private String surplusBuyNum;//剩余购买数量

    /**
     * A null value comes back as "", so a caller cannot tell a missing value from one that was
     * sent empty.
     */
    public String getDeliveryThreshold() {
        return deliveryThreshold == null ? "" : deliveryThreshold;
    }

    /**
     * Setters store the value as given, null included. The matching getter applies the
     * null-to-empty rule on each read, so the field itself may still hold null.
     */
    public void setDeliveryThreshold(String deliveryThreshold) {
        this.deliveryThreshold = deliveryThreshold;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseLogo() {
        return enterpriseLogo == null ? "" : enterpriseLogo;
    }

    public void setEnterpriseLogo(String enterpriseLogo) {
        this.enterpriseLogo = enterpriseLogo;
    }

    /**
     * Gives false when the payload lacks this key, because a boolean field starts as false and
     * Gson leaves absent fields untouched.
     */
    public boolean isZhuanquTag() {
        return zhuanquTag;
    }

    public void setZhuanquTag(boolean zhuanquTag) {
        this.zhuanquTag = zhuanquTag;
    }

    /**
     * Declared between the accessors; Java lets a field come after the methods that use it.
     */
    @Expose
    private boolean zhuanquTag;//专区标签


    public String getEnterpriseName() {
        return enterpriseName == null ? "" : enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPostageThreshold() {
        return postageThreshold == null ? "" : postageThreshold;
    }

    public void setPostageThreshold(String postageThreshold) {
        this.postageThreshold = postageThreshold;
    }

    public String getRealEnterpriseName() {
        return realEnterpriseName == null ? "" : realEnterpriseName;
    }

    public void setRealEnterpriseName(String realEnterpriseName) {
        this.realEnterpriseName = realEnterpriseName;
    }

    public String getStatusMsg() {
        return statusMsg == null ? "" : statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * When imgList is null, this returns a new empty list that is not stored, so adding to it
     * leaves the bean unchanged. Once the field is set, the stored list itself is returned, and
     * changes to it show up in the bean.
     */
    public List<String> getImgList() {
        if (imgList == null) {
            return new ArrayList<String>();
        }
        return imgList;
    }

    /**
     * Passing null is allowed; getImgList then returns an empty list again.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGiftLinkTxt() {
        return giftLinkTxt == null ? "" : giftLinkTxt;
    }

    public void setGiftLinkTxt(String giftLinkTxt) {
        this.giftLinkTxt = giftLinkTxt;
    }

    public String getH5GiftLink() {
        return h5GiftLink == null ? "" : h5GiftLink;
    }

    public void setH5GiftLink(String h5GiftLink) {
        this.h5GiftLink = h5GiftLink;
    }

    public String getApprovalNum() {
        return approvalNum == null ? "" : approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBigPackage() {
        return bigPackage == null ? "" : bigPackage;
    }

    public void setBigPackage(String bigPackage) {
        this.bigPackage = bigPackage;
    }

    public String getCurrentInventory() {
        return currentInventory == null ? "" : currentInventory;
    }

    public void setCurrentInventory(String currentInventory) {
        this.currentInventory = currentInventory;
    }

    public String getDrugformType() {
        return drugformType == null ? "" : drugformType;
    }

    public void setDrugformType(String drugformType) {
        this.drugformType = drugformType;
    }

    /**
     * Unlike the neighbouring getters, this returns the field unchanged. It can be null when the
     * payload had no endTime, so callers check before using it.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCurrentTime() {

        return currentTime == null ? "" : currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFrontSellerCode() {
        return frontSellerCode == null ? "" : frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    public String getFrontSellerName() {
        return frontSellerName == null ? "" : frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    /**
     * Same rule as getImgList: a fresh, unstored empty list when the field is null, otherwise the
     * stored list itself.
     */
    public List<GroupBuyPrices> getGroupBuyPrices() {
        if (groupBuyPrices == null) {
            return new ArrayList<GroupBuyPrices>();
        }
        return groupBuyPrices;
    }

    public void setGroupBuyPrices(List<GroupBuyPrices> groupBuyPrices) {
        this.groupBuyPrices = groupBuyPrices;
    }

    public String getGroupBuyingId() {
        return groupBuyingId == null ? "" : groupBuyingId;
    }

    public void setGroupBuyingId(String groupBuyingId) {
        this.groupBuyingId = groupBuyingId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getInventory() {
        return inventory == null ? "" : inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    /**
     * The flag is a String, not a boolean. No conversion happens here, and "" comes back when the
     * payload omits it.
     */
    public String getIsZiYingFlag() {
        return isZiYingFlag == null ? "" : isZiYingFlag;
    }

    public void setIsZiYingFlag(String isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    /**
     * The limit arrives as text. Comparing it numerically with an order quantity needs parsing and
     * a separate branch for "".
     */
    public String getLimitNum() {
        return limitNum == null ? "" : limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getMinOrderNum1() {
        return minOrderNum1 == null ? "" : minOrderNum1;
    }

    public void setMinOrderNum1(String minOrderNum1) {
        this.minOrderNum1 = minOrderNum1;
    }

    public String getMinOrderNum2() {
        return minOrderNum2 == null ? "" : minOrderNum2;
    }

    public void setMinOrderNum2(String minOrderNum2) {
        this.minOrderNum2 = minOrderNum2;
    }

    public String getMinOrderNum3() {
        return minOrderNum3 == null ? "" : minOrderNum3;
    }

    public void setMinOrderNum3(String minOrderNum3) {
        this.minOrderNum3 = minOrderNum3;
    }

    public String getMiniPackage() {
        return miniPackage == null ? "" : miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public String getPackageUnit() {
        return packageUnit == null ? "" : packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    /**
     * Returned exactly as delivered, so its decimal format is whatever the source sent; no
     * rounding or formatting happens here.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice1() {
        return price1 == null ? "" : price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2 == null ? "" : price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice3() {
        return price3 == null ? "" : price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getPriceSubsidy() {
        return priceSubsidy == null ? "" : priceSubsidy;
    }

    public void setPriceSubsidy(String priceSubsidy) {
        this.priceSubsidy = priceSubsidy;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getSaleInventory() {
        return saleInventory == null ? "" : saleInventory;
    }

    public void setSaleInventory(String saleInventory) {
        this.saleInventory = saleInventory;
    }

    public String getSaleOrderNum() {
        return saleOrderNum == null ? "" : saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    /**
     * Passed through as text, with no scaling or percent formatting applied.
     */
    public String getSaleRate() {
        return saleRate == null ? "" : saleRate;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }

    public String getSecondCategory() {
        return secondCategory == null ? "" : secondCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public String getSecondCategoryName() {
        return secondCategoryName == null ? "" : secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public String getSellerCode() {
        return sellerCode == null ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getShopCode() {
        return shopCode == null ? "" : shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopExtendTag() {
        return shopExtendTag == null ? "" : shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public String getShopExtendType() {
        return shopExtendType == null ? "" : shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName == null ? "" : shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    /**
     * When the field is null this returns "", not a numeric default. Sorting code that parses the
     * value must handle the empty string.
     */
    public String getSortNum() {
        return sortNum == null ? "" : sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSpuName() {
        return spuName == null ? "" : spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName == null ? "" : supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    /**
     * Reads wholeSaleNum, which is declared just below these accessors; a null value maps to "" as
     * elsewhere.
     */
    public String getWholeSaleNum() {
        return wholeSaleNum == null ? "" : wholeSaleNum;
    }

    public void setWholeSaleNum(String wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    @Expose
    private String wholeSaleNum;   //整箱数量

    /**
     * Null maps to "", so a missing remaining count and an empty one look the same to callers.
     */
    public String getSurplusBuyNum() {
        return surplusBuyNum == null ? "" : surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    /**
     * The class declares no setter for settingId. Unlike most getters here, this returns the field
     * as stored, so the result can be null.
     */
    public String getSettingId() {
        return settingId;
    }
}

/*
 * Holds one product record for Gson, carrying its catalogue data, stock, pricing, promotion flags,
 * display-slot settings and jump targets, plus a nested list of floor products. Most members are
 * plain accessors. Many String getters turn null into "", and getPrice, getProductInventory and
 * getWholeSaleNum turn missing values into 0. Three derived getters read the same pricing and
 * limit fields. getStorage and getPmPrice each pick a special-offer branch from productSign, then
 * a VIP branch when availableVipPrice is non-empty, then a plain branch, and return a pipe-joined
 * pair or a single value. getPmPmtnType lists the active promotion labels. No results are cached,
 * so each call reflects whatever the setters last wrote.
 */
package com.galvobex.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.shop.detail.ShopDetailPromotionProductFromNet;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.bean.base.BaseSinglePackageBean;
import com.galvobex.utils.PriceFormatter;

import java.io.Serializable;
import java.util.List;

public class NewHomePageProductBean implements Serializable {
    @Expose
    private String priceChange;
    @Expose
    private String dinnerPromotionRule;
    @Expose
    private String bestBuyNumDesc;
    @Expose
    private String drugSecondCategoryName;
    @Expose
    private String liveStreamingFlag;

    @Expose
    private String singleCanBuy;
    @Expose
    private int showSequence;

    @Expose
    private String batchNo;
    @Expose
    private String bigPackage;
    @Expose
    private String cityName;
    @Expose
    private String description;
    @Expose
    private String enterpriseId;
    @Expose
    private String expiryDate;
    @Expose
    private String factoryName;
    /**
     * Stored as a String, but getGmv is declared to return Object, so callers receive the same
     * String typed as Object and must cast it to use it as text.
     */
    @Expose
    private String gmv;
    @Expose
    private String imgPath;
    @Expose
    private int isZiYingFlag;
    @Expose
    private String lastOrderDate;
    @Expose
    private String lastViewDate;
    /**
     * Used by getStorage as the rounding unit after Integer.valueOf. When it is empty or null the
     * unit is 1. Text that is not an integer throws NumberFormatException. A value of "0" makes
     * the modulo in getMultipleNum throw ArithmeticException.
     */
    @Expose
    private String miniPackage;
    @Expose
    private int orderCount;
    @Expose
    private String packageUnit;
    @Expose
    private int pmCount;
    /**
     * Boxed so a missing JSON value stays null. getPrice maps null to 0, while getPmPrice passes
     * this field itself, possibly null, to PriceFormatter.formatPriceValue.
     */
    @Expose
    private Double price;
    @Expose
    private String productId;
    /**
     * Boxed for the same reason as price. Both getProductInventory and getStorage treat null as 0
     * stock.
     */
    @Expose
    private Integer productInventory;
    @Expose
    private String productName;
    @Expose
    private String productionTime;
    @Expose
    private String promotionId;
    /**
     * In getPmPrice this text becomes the first half of the price pair, but only when productSign
     * marks a special offer and the text is non-empty.
     */
    @Expose
    private String promotionPrice;
    /**
     * Parsed by getStorage only in the special-offer branch. Empty or null counts as 0, which
     * means no limit part is shown.
     */
    @Expose
    private String promotionLimitNum;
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
    private int statusDesc;
    @Expose
    private String statusMsg;
    @Expose
    private String supplyId;
    @Expose
    private String supplyName;
    /**
     * getStorage only tests this for emptiness; its numeric value is never read here. Any
     * non-empty text switches stock capping to surplusBuyNum.
     */
    @Expose
    private String weeklyPurchaseLimit;
    @Expose
    private String disCountDesc;
    /**
     * Kept as the received text; getWholeSaleNum parses it to an int on every call.
     */
    @Expose
    private String wholeSaleNum;

    @Expose
    private String countDownFlag;
    @Expose
    private String createTime;
    @Expose
    private String createUser;

    @Expose
    private String downTime;
    /**
     * The millis fields here and at sysTimeMillis and upTimeMillis are primitive longs, so a key
     * absent from the JSON leaves them at 0 rather than null.
     */
    @Expose
    private long downTimeMillis;
    @Expose
    private String holdTime;
    @Expose
    private int hotsaleFlag;
    @Expose
    private String iconImgPath;
    @Expose
    private int id;
    @Expose
    private String indexFloor;
    @Expose
    private int indexMobileId;

    @Expose
    private String jumpExpandOne;
    @Expose
    private String jumpExpandThree;
    @Expose
    private String jumpExpandTwo;
    @Expose
    private String jumpInfo;
    @Expose
    private String jumpInfoMore;
    @Expose
    private int jumpType;
    @Expose
    private int newOrder;
    /**
     * Typed as Object, so Gson fills it with whatever Java type matches the JSON value, such as a
     * Double for any number, a String, a Boolean or a map for an object. The same holds for
     * originalPriceFlag. Callers must check the runtime type before casting.
     */
    @Expose
    private Object newToolFlag;
    @Expose
    private int oftenBuyFlag;
    @Expose
    private int oftenViewFlag;
    @Expose
    private Object originalPriceFlag;
    @Expose
    private int posIndex;
    @Expose
    private int segment;
    @Expose
    private String showNum;
    @Expose
    private String siteCode;
    @Expose
    private String skipFlag;
    @Expose
    private long sysTimeMillis;
    @Expose
    private String title;
    @Expose
    private String togetherMark;
    @Expose
    private int type;
    @Expose
    private String upTime;
    @Expose
    private long upTimeMillis;
    @Expose
    private String url;

    @Expose
    private String name;
    @Expose
    private String shopCode;
    /**
     * getFloorProductDtos hands back this same list reference, so changes a caller makes to the
     * list are seen by this bean.
     */
    @Expose
    private List<NewHomeFloorProductBean> floorProductDtos;

    /**
     * A non-empty value selects the VIP branch of getStorage and getPmPrice, but only when the
     * special-offer branch was not taken. It also adds the member label in getPmPmtnType, even
     * when productSign is null.
     */
    @Expose
    private String availableVipPrice;
    @Expose
    private String visibleVipPrice;
    /**
     * In getStorage this is parsed only to decide whether a limit is shown. When the value is
     * positive, the pair is built from this text as received, not from the parsed number.
     */
    @Expose
    private String vipLimitNum;
    @Expose
    private String vipPromotionId;

    /**
     * May be null. Every derived getter checks for null before reading a flag, and a null sign
     * disables all sign-based branches and labels.
     */
    @Expose
    private BaseProductSign productSign;

    @Expose
    private String sourceFrom; //商品来源

    @Expose
    private String productDescType;
    @Expose
    private String productDesc;

    @Expose
    private String shopName;

    @Expose
    private String shortWarehouseName;
    @Expose
    private String recommendPrice;
    @Expose
    private String shopExtendTag;
    @Expose
    private String shopExtendType;
    @Expose
    private String livingIsCurrent;

    @Expose
    private ShareStockDTO shareStockDTO;

    /**
     * Public and exposed. Reading promotionName, promotionType or frontSellerCode directly can
     * give null, while their getters return "" instead.
     */
    @Expose
    public String promotionName;

    @Expose
    public String promotionType;//活动类型
    @Expose
    private PackageListBean.DinnersBean promotionDinnerVO;

    @Expose
    public String frontSellerCode;

    /**
     * Parsed by getStorage as the remaining buyable quantity. Empty or null counts as 0, so with a
     * weekly limit set and any positive stock the shown stock becomes 0. Non-integer text throws
     * NumberFormatException.
     */
    @Expose
    private String surplusBuyNum;
    @Expose
    private String promotionLabel;

    /**
     * Public, so callers may read or replace it without the accessors; both paths touch the same
     * reference.
     */
    @Expose
    public BaseSinglePackageBean singlePackage;
    /**
     * 集采
     */
    @Expose
    private CentralPurchaseDto centralPurchaseDto;

    @Expose
    private ShopDetailPromotionProductFromNet.ProductPromotion productPromotion;

    @Expose
    private String stockCountDesc;

    /**
     * Like every String getter here that tests for null, this returns "" in place of null. Getters
     * without the test, such as getBatchNo or getProductName, can return null.
     */
    public String getDinnerPromotionRule() {
        return dinnerPromotionRule == null ? "" : dinnerPromotionRule;
    }

    public void setDinnerPromotionRule(String dinnerPromotionRule) {
        this.dinnerPromotionRule = dinnerPromotionRule;
    }

    public String getPriceChange() {
        return priceChange == null ? "" : priceChange;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public String getBestBuyNumDesc() {
        return bestBuyNumDesc == null ? "" : bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    public String getPromotionName() {
        return promotionName == null ? "" : promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName == null ? "" : drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    public String getLiveStreamingFlag() {
        return liveStreamingFlag == null ? "" : liveStreamingFlag;
    }

    public void setLiveStreamingFlag(String liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }

    public String getSingleCanBuy() {
        return singleCanBuy == null ? "" : singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    public int getShowSequence() {
        return showSequence;
    }

    public void setShowSequence(int showSequence) {
        this.showSequence = showSequence;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public Object getGmv() {
        return gmv;
    }

    public void setGmv(String gmv) {
        this.gmv = gmv;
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
        return miniPackage == null ? "" : miniPackage;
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

    /**
     * Unboxes the stored Double and returns 0 when it is null, so callers never get a
     * NullPointerException from a missing price.
     */
    public double getPrice() {
        return price == null ? 0 : price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Still declared as Integer, but it never returns null because a missing inventory becomes 0.
     */
    public Integer getProductInventory() {
        return productInventory == null ? 0 : productInventory;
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

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPromotionLimitNum() {
        return promotionLimitNum == null ? "" : promotionLimitNum;
    }

    public void setPromotionLimitNum(String promotionLimitNum) {
        this.promotionLimitNum = promotionLimitNum;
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

    public String getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getWeeklyPurchaseLimit() {
        return weeklyPurchaseLimit;
    }

    public void setWeeklyPurchaseLimit(String weeklyPurchaseLimit) {
        this.weeklyPurchaseLimit = weeklyPurchaseLimit;
    }

    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    /**
     * TextUtils.isEmpty covers both null and "", and each gives 0. Any other text goes to
     * Integer.parseInt, so "12" gives 12, while " 12" or "1.5" throws NumberFormatException.
     */
    public int getWholeSaleNum() {
        return TextUtils.isEmpty(wholeSaleNum) ? 0 : Integer.parseInt(wholeSaleNum);
    }

    public void setWholeSaleNum(String wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    public String getCountDownFlag() {
        return countDownFlag;
    }

    public void setCountDownFlag(String countDownFlag) {
        this.countDownFlag = countDownFlag;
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

    public long getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(long downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public int getHotsaleFlag() {
        return hotsaleFlag;
    }

    public void setHotsaleFlag(int hotsaleFlag) {
        this.hotsaleFlag = hotsaleFlag;
    }

    public String getIconImgPath() {
        return iconImgPath;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndexFloor() {
        return indexFloor;
    }

    public void setIndexFloor(String indexFloor) {
        this.indexFloor = indexFloor;
    }

    public int getIndexMobileId() {
        return indexMobileId;
    }

    public void setIndexMobileId(int indexMobileId) {
        this.indexMobileId = indexMobileId;
    }

    public String getJumpExpandOne() {
        return jumpExpandOne;
    }

    public void setJumpExpandOne(String jumpExpandOne) {
        this.jumpExpandOne = jumpExpandOne;
    }

    public String getJumpExpandThree() {
        return jumpExpandThree;
    }

    public void setJumpExpandThree(String jumpExpandThree) {
        this.jumpExpandThree = jumpExpandThree;
    }

    public String getJumpExpandTwo() {
        return jumpExpandTwo;
    }

    public void setJumpExpandTwo(String jumpExpandTwo) {
        this.jumpExpandTwo = jumpExpandTwo;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(int newOrder) {
        this.newOrder = newOrder;
    }

    public Object getNewToolFlag() {
        return newToolFlag;
    }

    public void setNewToolFlag(Object newToolFlag) {
        this.newToolFlag = newToolFlag;
    }

    public int getOftenBuyFlag() {
        return oftenBuyFlag;
    }

    public void setOftenBuyFlag(int oftenBuyFlag) {
        this.oftenBuyFlag = oftenBuyFlag;
    }

    public int getOftenViewFlag() {
        return oftenViewFlag;
    }

    public void setOftenViewFlag(int oftenViewFlag) {
        this.oftenViewFlag = oftenViewFlag;
    }

    public Object getOriginalPriceFlag() {
        return originalPriceFlag;
    }

    public void setOriginalPriceFlag(Object originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(String skipFlag) {
        this.skipFlag = skipFlag;
    }

    public long getSysTimeMillis() {
        return sysTimeMillis;
    }

    public void setSysTimeMillis(long sysTimeMillis) {
        this.sysTimeMillis = sysTimeMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTogetherMark() {
        return togetherMark;
    }

    public void setTogetherMark(String togetherMark) {
        this.togetherMark = togetherMark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public long getUpTimeMillis() {
        return upTimeMillis;
    }

    public void setUpTimeMillis(long upTimeMillis) {
        this.upTimeMillis = upTimeMillis;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored reference, so it is null when the JSON carried no floor list.
     */
    public List<NewHomeFloorProductBean> getFloorProductDtos() {
        return floorProductDtos;
    }

    public void setFloorProductDtos(List<NewHomeFloorProductBean> floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

    public String getAvailableVipPrice() {
        return availableVipPrice == null ? "" : availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice == null ? "" : visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getVipLimitNum() {
        return vipLimitNum == null ? "" : vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return vipPromotionId == null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }


    public ShareStockDTO getShareStockDTO() {
        return shareStockDTO;
    }

    public void setShareStockDTO(ShareStockDTO shareStockDTO) {
        this.shareStockDTO = shareStockDTO;
    }

    public BaseProductSign getProductSign() {
        return productSign;
    }

    public void setProductSign(BaseProductSign productSign) {
        this.productSign = productSign;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getProductDescType() {
        return productDescType;
    }

    public void setProductDescType(String productDescType) {
        this.productDescType = productDescType;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getShopCode() {
        return shopCode == null ? "" : shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName == null ? "" : shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    public String getRecommendPrice() {
        return recommendPrice == null ? "" : recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public String getShopExtendTag() {
        return shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public String getShopExtendType() {
        return shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getLivingIsCurrent() {
        return livingIsCurrent == null ? "" : livingIsCurrent;
    }

    public void setLivingIsCurrent(String livingIsCurrent) {
        this.livingIsCurrent = livingIsCurrent;
    }

    /**
     * Builds the stock text shown for the product: a count rounded down to a multiple of
     * miniPackage, optionally prefixed by a purchase limit and "|". Example: inventory 100,
     * surplusBuyNum "25", weeklyPurchaseLimit "50", miniPackage "10", a special offer with
     * promotionLimitNum "5". The cap gives 25, rounding gives 20, and the result is "5|20".
     */
    public String getStorage() {
        int reallyCount = productInventory == null ? 0 : productInventory;
        int lastCount = 0;
        // Only non-empty text is parsed; Integer.valueOf throws NumberFormatException on anything
        // that is not an integer.
        if (!TextUtils.isEmpty(surplusBuyNum)) {
            lastCount = Integer.valueOf(surplusBuyNum);
        }
        // The remaining quantity replaces the stock only when stock exceeds it and a weekly limit
        // exists. Example: stock 8 with surplusBuyNum "25" keeps 8, which is then rounded by
        // miniPackage.
        if (reallyCount > lastCount && !TextUtils.isEmpty(weeklyPurchaseLimit)) {
            //需要按照limit的数字进行调整
            reallyCount = getMultipleNum(lastCount, !TextUtils.isEmpty(miniPackage) ? Integer.valueOf(miniPackage) : 1);
        } else {
            //不需要按照limit的数字进行调整
            reallyCount = getMultipleNum(reallyCount, !TextUtils.isEmpty(miniPackage) ? Integer.valueOf(miniPackage) : 1);
        }

        String result;

        // The special offer is checked first, so a product that also has a VIP price still shows
        // the promotion limit, not the VIP limit.
        if (productSign != null && productSign.getSpecialOffer()) {
            //需要显示特价
            int specialLimit = TextUtils.isEmpty(promotionLimitNum) ? 0 : Integer.valueOf(promotionLimitNum);
            // A zero or negative limit counts as no limit, and only the rounded count is returned,
            // with no "|".
            if (specialLimit <= 0) {
                result = reallyCount + "";
            } else {
                result = specialLimit + "|" + reallyCount;
            }
        } else if (!TextUtils.isEmpty(availableVipPrice)) {
            //需要显示vip
            int vipLimit = TextUtils.isEmpty(vipLimitNum) ? 0 : Integer.valueOf(vipLimitNum);
            // Same rule as the special-offer branch: only a positive parsed VIP limit adds the
            // "limit|" prefix.
            if (vipLimit <= 0) {
                result = reallyCount + "";
            } else {
                // The prefix is the vipLimitNum text itself, so "05" yields "05|20" even though
                // the value parsed as 5 for the test.
                result = vipLimitNum + "|" + reallyCount;
            }
        } else {
            // Neither a special offer nor a VIP price: the rounded count alone, for example "20".
            result = String.valueOf(reallyCount);
        }

        return result;
    }

    /**
     * 商品价格
     *
     * @return
     */
    public String getPmPrice() {
        // Returns either "offered|list" or the list price alone. The offered part comes from
        // formatPriceText on a String, and the list part from formatPriceValue on the price field.
        String result;
        // Unlike getStorage, this branch also needs a non-empty promotionPrice, so a special-offer
        // product with no promotion price falls through to the VIP or plain price.
        if (productSign != null && productSign.getSpecialOffer() && !TextUtils.isEmpty(promotionPrice)) {
            result = PriceFormatter.formatPriceText(promotionPrice) + "|" + PriceFormatter.formatPriceValue(price);
        } else if (!TextUtils.isEmpty(availableVipPrice)) {
            // The VIP price takes the place of the promotion price, and the list price still
            // follows after "|".
            result = PriceFormatter.formatPriceText(availableVipPrice) + "|" + PriceFormatter.formatPriceValue(price);
        } else {
            result = PriceFormatter.formatPriceValue(price);
        }

        return result;
    }

    /**
     * 促销类型
     *
     * @return
     */
    public String getPmPmtnType() {
        // Appends one label plus a comma for each active flag, in a fixed order: full reduction,
        // full gift, full discount, rebate, agreement bounty, package, purchase limit, special
        // price, member, coupon. Example: only getFullScale and getTicket true and no VIP price
        // gives "满减,券," before trimming and "满减,券" after.
        String history = "";


        if (productSign != null && productSign.getFullScale()) {
            history += "" + "满减,";
        }
        if (productSign != null && productSign.getFullGift()) {
            history += "满赠,";
        }

        if (productSign != null && productSign.getFullDiscount()) {
            history += "满折,";
        }

        if (productSign != null && productSign.getRebate()) {
            //有返利
            history += "返利,";
        }

        if (productSign != null && productSign.getBounty()) {
            history += "协议奖励金,";
        }

        if (productSign != null && productSign.getPackages()) {
            history += "套餐,";
        }

        if (productSign != null && productSign.getPurchaseLimit()) {
            history += "限购,";
        }

        if (productSign != null && productSign.getSpecialOffer()) {
            history += "特价,";
        }

        // The member label depends on availableVipPrice alone, not on productSign, so it can be
        // the only label when the sign is null.
        if (!TextUtils.isEmpty(availableVipPrice)) {
            history += "会员,";
        }

        if (productSign != null && productSign.getTicket()) {
            history += "券,";
        }

        // Drops the trailing comma left by the last label. When no flag matched, the length check
        // skips this and "" is returned.
        if (history.length() > 0) {
            history = history.substring(0, history.length() - 1);
        }

        return history;
    }

    // 向下取整到 unit 的整数倍
    private int getMultipleNum(int count, int unit) {
        // Integer division truncates toward zero, so 25 with unit 10 gives 20, a negative count
        // such as -25 gives -20, and 30 is returned unchanged. A unit of 0 throws
        // ArithmeticException here.
        if (count % unit != 0) {
            return (count / unit) * unit;
        } else {
            return count;
        }
    }

    public BaseSinglePackageBean getSinglePackage() {
        return singlePackage;
    }

    public void setSinglePackage(BaseSinglePackageBean singlePackage) {
        this.singlePackage = singlePackage;
    }

    /**
     * Returns "" for null, although the field is public and can be read raw as null.
     */
    public String getFrontSellerCode() {
        return frontSellerCode == null ? "" : frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    /**
     * Returns "" for null. Direct reads of the public promotionType field skip this mapping.
     */
    public String getPromotionType() {
        return promotionType == null ? "" : promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public PackageListBean.DinnersBean getPromotionDinnerVO() {
        return promotionDinnerVO;
    }

    public void setPromotionDinnerVO(PackageListBean.DinnersBean promotionDinnerVO) {
        this.promotionDinnerVO = promotionDinnerVO;
    }

    /**
     * Returns "" in place of null, like the other guarded String getters.
     */
    public String getPromotionLabel() {
        return promotionLabel == null ? "" : promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public CentralPurchaseDto getCentralPurchaseDto() {
        return centralPurchaseDto;
    }

    public void setCentralPurchaseDto(CentralPurchaseDto centralPurchaseDto) {
        this.centralPurchaseDto = centralPurchaseDto;
    }

}

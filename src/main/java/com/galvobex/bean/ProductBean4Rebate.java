/*
 * Holds one product record whose fields Gson fills from JSON, with three nested static types for
 * price, VIP price and per-promotion data, plus references to PromotionBean and
 * PromotionBean4Coupon. Every field carries @Expose, so the whole bean still maps when Gson is
 * built to skip unexposed fields. In use, deserialization writes the private fields directly and
 * callers read them through getters. Most String getters of the outer class turn a null into "",
 * and a null promotion list into a new empty list. Setters overwrite their field with no checks.
 * No call order is required, and each instance shares nothing beyond its own fields.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The product view is mostly flat: only priceInfo, vipPromotionInfo, promotionInfo,
 * specialPromotion and promotionList are nested objects, and everything else is a String, int or
 * boolean kept exactly as received.
 */
public class ProductBean4Rebate {

    @Expose
    private String sellerCode;
    @Expose
    private String batchNo;
    @Expose
    private String dinnerInfo;
    @Expose
    private String brandId;
    /**
     * Stays null when the JSON lacks this key; getPromotionList hides that from readers by handing
     * out an empty list instead.
     */
    @Expose
    private List<ProductPromotionBeanInfo> promotionList;
    @Expose
    private String factoryId;
    @Expose
    private String factoryName;
    @Expose
    private String firstCategoryName;
    @Expose
    private String secondCategoryName;
    @Expose
    private String secondCategory;
    @Expose
    private String producedTime;
    /**
     * Its getter does no null check, so a product without a price block gives null from
     * getPriceInfo and callers must test for that before reading prices.
     */
    @Expose
    private PriceInfoBean priceInfo;
    @Expose
    private String auditStatus;
    @Expose
    private String brandName;
    /**
     * Primitive, so an absent key leaves it at 0, and readers cannot tell a missing id from one
     * sent as 0.
     */
    @Expose
    private int productId;
    @Expose
    private String purchaseStatus;
    @Expose
    private String qualificationZip;
    @Expose
    private String sellerName;
    /**
     * Kept as an int rather than a boolean, and an absent key reads as 0.
     */
    @Expose
    private int hasCoupon;
    @Expose
    private String groupParam;
    @Expose
    private String mainImg;
    @Expose
    private String title;
    @Expose
    private int minPackage;
    /**
     * Like priceInfo, returned without a null check by its getter, even though every getter inside
     * VipInfoBean maps null to "".
     */
    @Expose
    private VipInfoBean vipPromotionInfo;
    @Expose
    private String unit;
    @Expose
    private String shortName;
    @Expose
    private String spec;
    @Expose
    private String productCodeCompany;
    @Expose
    private String buyerType;
    @Expose
    private PromotionBean4Coupon specialPromotion;
    // 货号
    @Expose
    private String spuCode;
    // 商品说明信息
    @Expose
    private String descriptionInfo;
    @Expose
    private String shelfLife;
    @Expose
    private String sellerInfo;
    // 商品批文
    @Expose
    private String qualification;
    // 一级分类code
    @Expose
    private String firstCategory;
    // 商品故事
    @Expose
    private String storyInfo;
    // 数量限制
    @Expose
    private int maxPackage;
    // 建议零售价
    @Expose
    private String recommendPrice;
    // 推荐商品列表
    @Expose
    private String recommondList;
    @Expose
    private String drugFormType;
    // 自营商品标识
    @Expose
    private int ziyingFlag;
    // 三级分类名称
    @Expose
    private String thirdCategoryName;
    @Expose
    private String buyerCode;
    @Expose
    private String thirdCategory;
    // 商品图片说明信息
    @Expose
    private String picsInfo;
    // 限购信息
    @Expose
    private String limitInfo;
    @Expose
    private String rebateInfo;
    @Expose
    private String drugSecondCategoryName;
    @Expose
    private PromotionBean promotionInfo;
    @Expose
    private String ziyingWarehouseName;
    /**
     * Held as text rather than a boolean; getIsRebate returns "" when the key is missing, so
     * callers compare with equals on the returned String instead of testing for null.
     */
    @Expose
    private String isRebate;
    // 包含的优惠券templateIds
    @Expose
    private String includeCouponTemplateIds;
    // 单品是否可购买
    @Expose
    private String singleCanBuy;
    /**
     * Primitive int, so a missing key and an explicit 0 look the same to readers.
     */
    @Expose
    private int inChannel;
    // 商品剩余可售数
    @Expose
    private int inventoryNum;
    // 一周可限购的数量
    @Expose
    private String weekLimitNum;
    // 限购描述
    @Expose
    private String limitBuyDesc;
    @Expose
    private String deadline;
    /**
     * Read through both getHaveDinner and isHaveDinner, which return the same value, so either
     * accessor style works for code or tools that look up bean properties by method name.
     */
    @Expose
    private boolean haveDinner;
    @Expose
    private String discountPriceDesc;
    // 库存数描述
    @Expose
    private String stockCountDesc;
    // 库存描述
    @Expose
    private String stockDesc;
    // 剩余可买数量
    @Expose
    private String surplusBuyNum;

    /**
     * Maps null to "" like most String getters here, so an absent key and an empty string read the
     * same. For example, JSON {} and {"drugSecondCategoryName":""} both make this return "".
     */
    public String getDrugSecondCategoryName() {
        if (drugSecondCategoryName == null) {
            return "";
        }
        return drugSecondCategoryName;
    }

    /**
     * Sits between methods, which Java allows. Its position has no effect on Gson mapping, which
     * goes by field name.
     */
    @Expose
    private String bestBuyNumDesc;

    /**
     * Unlike most String getters in this class, it returns a null field as is, so callers must
     * guard before calling methods on the result.
     */
    public String getSingleCanBuy() {
        return singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    public String getAuditStatus() {
        if (auditStatus == null) {
            return "";
        }
        return auditStatus;
    }

    /**
     * Setters store the argument as given, including null. For example, after
     * setAuditStatus(null), getAuditStatus() reports "", not null.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBatchNo() {
        if (batchNo == null) {
            return "";
        }
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBrandId() {
        if (brandId == null) {
            return "";
        }
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        if (brandName == null) {
            return "";
        }
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBuyerCode() {
        if (buyerCode == null) {
            return "";
        }
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getBuyerType() {
        if (buyerType == null) {
            return "";
        }
        return buyerType;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public String getDeadline() {
        if (deadline == null) {
            return "";
        }
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDescriptionInfo() {
        if (descriptionInfo == null) {
            return "";
        }
        return descriptionInfo;
    }

    public void setDescriptionInfo(String descriptionInfo) {
        this.descriptionInfo = descriptionInfo;
    }

    public String getDinnerInfo() {
        if (dinnerInfo == null) {
            return "";
        }
        return dinnerInfo;
    }

    public void setDinnerInfo(String dinnerInfo) {
        this.dinnerInfo = dinnerInfo;
    }

    public String getDrugFormType() {
        if (drugFormType == null) {
            return "";
        }
        return drugFormType;
    }

    public void setDrugFormType(String drugFormType) {
        this.drugFormType = drugFormType;
    }

    public String getFactoryId() {
        if (factoryId == null) {
            return "";
        }
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        if (factoryName == null) {
            return "";
        }
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFirstCategory() {
        if (firstCategory == null) {
            return "";
        }
        return firstCategory;
    }

    public void setFirstCategory(String firstCategory) {
        this.firstCategory = firstCategory;
    }

    public String getFirstCategoryName() {
        if (firstCategoryName == null) {
            return "";
        }
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public String getGroupParam() {
        if (groupParam == null) {
            return "";
        }
        return groupParam;
    }

    public void setGroupParam(String groupParam) {
        this.groupParam = groupParam;
    }

    /**
     * Returns the raw int with no fallback, so 0 covers both a missing key and a real zero.
     */
    public int getInChannel() {
        return inChannel;
    }

    public void setInChannel(int inChannel) {
        this.inChannel = inChannel;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getMainImg() {
        if (mainImg == null) {
            return "";
        }
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    /**
     * Returns 0 when the JSON had no maxPackage, so a limit check against this value needs to
     * treat 0 on its own terms.
     */
    public int getMaxPackage() {
        return maxPackage;
    }

    public void setMaxPackage(int maxPackage) {
        this.maxPackage = maxPackage;
    }

    public int getMinPackage() {
        return minPackage;
    }

    public void setMinPackage(int minPackage) {
        this.minPackage = minPackage;
    }

    public String getPicsInfo() {
        if (picsInfo == null) {
            return "";
        }
        return picsInfo;
    }

    public void setPicsInfo(String picsInfo) {
        this.picsInfo = picsInfo;
    }

    /**
     * Returns the stored instance itself, so calling setters on the result changes this product's
     * price data. It is null when the JSON had no price block.
     */
    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getProducedTime() {
        if (producedTime == null) {
            return "";
        }
        return producedTime;
    }

    public void setProducedTime(String producedTime) {
        this.producedTime = producedTime;
    }

    public String getStockCountDesc() {
        if (stockCountDesc == null) {
            return "";
        }
        return stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getStockDesc() {
        if (stockDesc == null) {
            return "";
        }
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getProductCodeCompany() {
        if (productCodeCompany == null) {
            return "";
        }
        return productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Reads a field declared at the very end of the class; Java lets methods refer to instance
     * fields declared later in the body.
     */
    public String getProductName() {
        if (productName == null) {
            return "";
        }
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPurchaseStatus() {
        if (purchaseStatus == null) {
            return "";
        }
        return purchaseStatus;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getQualification() {
        if (qualification == null) {
            return "";
        }
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualificationZip() {
        if (qualificationZip == null) {
            return "";
        }
        return qualificationZip;
    }

    public void setQualificationZip(String qualificationZip) {
        this.qualificationZip = qualificationZip;
    }

    public String getRebateInfo() {
        if (rebateInfo == null) {
            return "";
        }
        return rebateInfo;
    }

    public void setRebateInfo(String rebateInfo) {
        this.rebateInfo = rebateInfo;
    }

    /**
     * The outer recommendPrice gives "" for null, while PriceInfoBean keeps its own separate
     * recommendPrice whose getter returns null, so the two reads behave differently on missing
     * data.
     */
    public String getRecommendPrice() {
        if (recommendPrice == null) {
            return "";
        }
        return recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public String getRecommondList() {
        if (recommondList == null) {
            return "";
        }
        return recommondList;
    }

    public void setRecommondList(String recommondList) {
        this.recommondList = recommondList;
    }

    public String getSecondCategory() {
        if (secondCategory == null) {
            return "";
        }
        return secondCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public String getSecondCategoryName() {
        if (secondCategoryName == null) {
            return "";
        }
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public String getSellerCode() {
        if (sellerCode == null) {
            return "";
        }
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerInfo() {
        if (sellerInfo == null) {
            return "";
        }
        return sellerInfo;
    }

    public void setSellerInfo(String sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    public String getSellerName() {
        if (sellerName == null) {
            return "";
        }
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getShelfLife() {
        if (shelfLife == null) {
            return "";
        }
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getShortName() {
        if (shortName == null) {
            return "";
        }
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSpec() {
        if (spec == null) {
            return "";
        }
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpuCode() {
        if (spuCode == null) {
            return "";
        }
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getStoryInfo() {
        if (storyInfo == null) {
            return "";
        }
        return storyInfo;
    }

    public void setStoryInfo(String storyInfo) {
        this.storyInfo = storyInfo;
    }

    public String getThirdCategory() {
        if (thirdCategory == null) {
            return "";
        }
        return thirdCategory;
    }

    public void setThirdCategory(String thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    public String getThirdCategoryName() {
        if (thirdCategoryName == null) {
            return "";
        }
        return thirdCategoryName;
    }

    public void setThirdCategoryName(String thirdCategoryName) {
        this.thirdCategoryName = thirdCategoryName;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        if (unit == null) {
            return "";
        }
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The count is held as a String and becomes "" when missing; Integer.parseInt("") throws
     * NumberFormatException, so callers parsing it must handle the empty case.
     */
    public String getWeekLimitNum() {
        if (weekLimitNum == null) {
            return "";
        }
        return weekLimitNum;
    }

    public void setWeekLimitNum(String weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }


    /**
     * Raw int flag with no fallback; a missing key reads as 0.
     */
    public int getZiyingFlag() {
        return ziyingFlag;
    }

    public void setZiyingFlag(int ziyingFlag) {
        this.ziyingFlag = ziyingFlag;
    }

    public VipInfoBean getVipPromotionInfo() {
        return vipPromotionInfo;
    }

    public void setVipPromotionInfo(VipInfoBean vipPromotionInfo) {
        this.vipPromotionInfo = vipPromotionInfo;
    }

    /**
     * Returns the PromotionBean reference unguarded; it is null when the JSON carried no
     * promotionInfo.
     */
    public PromotionBean getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionBean promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public PromotionBean4Coupon getSpecialPromotion() {
        return specialPromotion;
    }

    public void setSpecialPromotion(PromotionBean4Coupon specialPromotion) {
        this.specialPromotion = specialPromotion;
    }

    /**
     * When the field is null, each call builds a new ArrayList that is not stored, so items added
     * to it are lost; call setPromotionList first if the list must be built up. When the field is
     * non-null, the stored list itself comes back and edits to it persist.
     */
    public List<ProductPromotionBeanInfo> getPromotionList() {
        if (promotionList == null) {
            return new ArrayList<>();
        }
        return promotionList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getPromotionList. Passing null brings back the empty-list fallback.
     */
    public void setPromotionList(List<ProductPromotionBeanInfo> promotionList) {
        this.promotionList = promotionList;
    }

    public String getLimitInfo() {
        if (limitInfo == null) {
            return "";
        }
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public String getIsRebate() {
        if (isRebate == null) {
            return "";
        }
        return isRebate;
    }

    public void setIsRebate(String isRebate) {
        this.isRebate = isRebate;
    }

    /**
     * The template ids arrive as one String; any splitting into separate ids is left to the
     * caller, and a missing value reads as "".
     */
    public String getIncludeCouponTemplateIds() {
        if (includeCouponTemplateIds == null) {
            return "";
        }
        return includeCouponTemplateIds;
    }

    public void setIncludeCouponTemplateIds(String includeCouponTemplateIds) {
        this.includeCouponTemplateIds = includeCouponTemplateIds;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    /**
     * Same value as isHaveDinner; both exist so callers and reflective tools can use either name.
     */
    public boolean getHaveDinner() {
        return haveDinner;
    }

    public boolean isHaveDinner() {
        return haveDinner;
    }

    public void setHaveDinner(boolean haveDinner) {
        this.haveDinner = haveDinner;
    }

    /**
     * Like weekLimitNum, a numeric quantity kept as text; "" on missing data must be handled
     * before any numeric parse.
     */
    public String getSurplusBuyNum() {
        if (surplusBuyNum == null) {
            return "";
        }
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getLimitBuyDesc() {
        if (limitBuyDesc == null) {
            return "";
        }
        return limitBuyDesc;
    }

    public void setLimitBuyDesc(String limitBuyDesc) {
        this.limitBuyDesc = limitBuyDesc;
    }

    public String getDiscountPriceDesc() {
        if (discountPriceDesc == null) {
            return "";
        }
        return discountPriceDesc;
    }

    public void setDiscountPriceDesc(String discountPriceDesc) {
        this.discountPriceDesc = discountPriceDesc;
    }


    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    /**
     * Returns null unguarded, unlike the neighbouring String getters, so a caller that appends
     * this to other text would get "null".
     */
    public String getZiyingWarehouseName() {
        return ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    public String getBestBuyNumDesc() {
        if (bestBuyNumDesc == null) {
            return "";
        }
        return bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing ProductBean4Rebate instance.
     * All prices are Strings as received, so arithmetic needs parsing first. Apart from
     * getDiscountPriceDesc, its getters return null for missing keys.
     */
    public static class PriceInfoBean implements Serializable {


        @Expose
        private String recommendPrice;
        @Expose
        private String price;
        @Expose
        private String channelPriceStatus;
        @Expose
        private String discountDetails;
        @Expose
        private String channelPrice;
        @Expose
        private String status;
        @Expose
        private String discountPrice;
        /**
         * 促销标签
         */
        @Expose
        private String discountText;
        @Expose
        private String discountPriceDesc;
        /**
         * Has a getter but no setter, so it gets its value only when deserialization writes the
         * field directly. A field of the same name in VipInfoBean is separate and is read through
         * a different path.
         */
        @Expose
        private String availableVipPrice;//会员价
        /**
         * Also getter-only, and its getter returns null when absent, while
         * VipInfoBean.getVipLimitNum returns "" for the same situation.
         */
        @Expose
        private String vipLimitNum;//会员价限购数量

        public String getAvailableVipPrice() {
            return availableVipPrice;
        }

        public String getVipLimitNum() {
            return vipLimitNum;
        }

        public String getChannelPrice() {
            return channelPrice;
        }

        public void setChannelPrice(String channelPrice) {
            this.channelPrice = channelPrice;
        }

        public String getChannelPriceStatus() {
            return channelPriceStatus;
        }

        public void setChannelPriceStatus(String channelPriceStatus) {
            this.channelPriceStatus = channelPriceStatus;
        }

        /**
         * Declared to return Object though the field is a String, so callers need a cast or
         * toString to use the text. The setter still accepts only a String.
         */
        public Object getDiscountDetails() {
            return discountDetails;
        }

        public void setDiscountDetails(String discountDetails) {
            this.discountDetails = discountDetails;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        /**
         * The only getter in PriceInfoBean that turns null into "". The outer class has its own
         * discountPriceDesc field, which is unrelated to this one.
         */
        public String getDiscountPriceDesc() {
            if (discountPriceDesc == null) {
                return "";
            }
            return discountPriceDesc;
        }

        public void setDiscountPriceDesc(String discountPriceDesc) {
            this.discountPriceDesc = discountPriceDesc;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRecommendPrice() {
            return recommendPrice;
        }

        public void setRecommendPrice(String recommendPrice) {
            this.recommendPrice = recommendPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


    /**
     * VIP价格信息
     */
    public static class VipInfoBean implements Serializable {

        /**
         * 可用VIP售价
         */
        @Expose
        private String availableVipPrice;
        /**
         * 显示价格
         */
        @Expose
        private String showPrice;
        /**
         * vip活动限制数量
         */
        @Expose
        private String vipLimitNum;
        /**
         * 可见VIP售价
         */
        @Expose
        private String visibleVipPrice;
        /**
         * vip促销活动ID
         */
        @Expose
        private String vipPromotionId;

        /**
         * Every getter in VipInfoBean maps null to "", so once a VipInfoBean exists none of its
         * values reads as null. The outer getVipPromotionInfo can still return null when the whole
         * block is absent.
         */
        public String getAvailableVipPrice() {
            if (availableVipPrice == null) {
                return "";
            }
            return availableVipPrice;
        }

        public void setAvailableVipPrice(String availableVipPrice) {
            this.availableVipPrice = availableVipPrice;
        }

        public String getShowPrice() {
            if (showPrice == null) {
                return "";
            }
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        /**
         * Returns "" rather than null when missing, so Integer.parseInt on it throws
         * NumberFormatException for an absent limit.
         */
        public String getVipLimitNum() {
            if (vipLimitNum == null) {
                return "";
            }
            return vipLimitNum;
        }

        public void setVipLimitNum(String vipLimitNum) {
            this.vipLimitNum = vipLimitNum;
        }

        public String getVipPromotionId() {
            if (vipPromotionId == null) {
                return "";
            }
            return vipPromotionId;
        }

        public void setVipPromotionId(String vipPromotionId) {
            this.vipPromotionId = vipPromotionId;
        }

        public String getVisibleVipPrice() {
            if (visibleVipPrice == null) {
                return "";
            }
            return visibleVipPrice;
        }

        public void setVisibleVipPrice(String visibleVipPrice) {
            this.visibleVipPrice = visibleVipPrice;
        }
    }

    // 活动促销
    public static class ProductPromotionBeanInfo implements Serializable {

        /**
         * Promotion times are plain ints taken straight from JSON numbers. An absent key leaves 0,
         * and a value outside the int range cannot be stored in these fields.
         */
        @Expose
        private int begin_time;
        @Expose
        private int create_time;
        @Expose
        private int end_time;
        @Expose
        private String enterprise_id;
        @Expose
        private String group_codes;
        // 限购数量
        @Expose
        private String limit_num;
        /**
         * 活动前置描述
         */
        @Expose
        private String promotion_pre;
        @Expose
        private String product_code;
        /**
         * 活动描述
         */
        @Expose
        private String promotionDesc;
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_method;
        @Expose
        private String promotion_name;
        @Expose
        private String promotion_state;
        /**
         * 活动类型
         */
        @Expose
        private String promotion_type;
        @Expose
        private String spu_code;
        /**
         * Separate from PriceInfoBean.status even though the name matches; each is read from its
         * own JSON object.
         */
        @Expose
        private String status;
        @Expose
        private int update_time;
        /**
         * 活动规则
         */
        @Expose
        private String productPromotionRules;

        @Expose
        private String level_incre;

        public int getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public String getEnterprise_id() {
            return enterprise_id;
        }

        public void setEnterprise_id(String enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        /**
         * Getter names keep the underscores, so tools that derive property names from getters see
         * names such as group_codes, matching the JSON keys.
         */
        public String getGroup_codes() {
            return group_codes;
        }

        public void setGroup_codes(String group_codes) {
            this.group_codes = group_codes;
        }

        /**
         * Like the other getters here except getProductPromotionRules, it returns null when the
         * key was absent.
         */
        public String getLevel_incre() {
            return level_incre;
        }

        public void setLevel_incre(String level_incre) {
            this.level_incre = level_incre;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        /**
         * The only null-guarded getter in this class; every other getter here returns null for a
         * missing key.
         */
        public String getProductPromotionRules() {
            if (productPromotionRules == null) {
                return "";
            }
            return productPromotionRules;
        }

        public void setProductPromotionRules(String productPromotionRules) {
            this.productPromotionRules = productPromotionRules;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getPromotion_method() {
            return promotion_method;
        }

        public void setPromotion_method(String promotion_method) {
            this.promotion_method = promotion_method;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public String getPromotion_pre() {
            return promotion_pre;
        }

        public void setPromotion_pre(String promotion_pre) {
            this.promotion_pre = promotion_pre;
        }

        public String getPromotion_state() {
            return promotion_state;
        }

        public void setPromotion_state(String promotion_state) {
            this.promotion_state = promotion_state;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        public String getSpu_code() {
            return spu_code;
        }

        public void setSpu_code(String spu_code) {
            this.spu_code = spu_code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns 0 when the promotion entry had no update_time, the same as the other time
         * fields.
         */
        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Although it sits after the nested classes, this is still an instance field of
     * ProductBean4Rebate, read by getProductName. Gson maps it by name no matter where it is
     * declared.
     */
    @Expose
    private String productName;

}

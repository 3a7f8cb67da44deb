/*
 * Holds one product entry of a shop product list, filled from JSON through Gson's @Expose fields
 * and passed around as a Serializable value. Two nested static types carry promotion data: a
 * single ProductPromotion and a list of ProductPromotionInfosBean entries, each of which turns its
 * string promotion_type into an int code. getProductActivitys reads both and folds them into one
 * int result. As it does so it sets the manjian, manzeng and manzhe flags, so the isMj, isManzeng
 * and isManzhe getters only report those kinds after that method has run on the current promotion
 * data.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.HotSellBean;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Field names match the JSON keys as they stand, because no field renames its key. Most getters
 * return the raw field, so unset object fields read as null and unset primitives read as 0 or
 * false. The few getters that substitute a default are noted where they appear.
 */
public class NewShopAllProductBean implements Serializable {

    @Expose
    private int statusDesc;
    @Expose
    private int isChannel;
    @Expose
    private String sellerName;
    @Expose
    private String productCode;
    @Expose
    private double channelPrice;
    @Expose
    private String drugformType;
    @Expose
    private String shortName;
    @Expose
    private String stockDesc;
    @Expose
    private String unit;
    @Expose
    private int countOfWeekLimit;
    @Expose
    private String discountPriceDesc;
    @Expose
    private String deadLine;
    @Expose
    private int maxPackage;
    @Expose
    private String limitInfo;
    @Expose
    private String drugSecondCategoryName;
    @Expose
    private int stockCount;
    @Expose
    private String spec;
    @Expose
    private String idd;
    @Expose
    private String weekLimitNum;
    @Expose
    private boolean haveDinner;
    @Expose
    private boolean protocolRebate;
    @Expose
    private String sellerCode;
    @Expose
    private String unitCn;
    @Expose
    private int minPackage;
    /**
     * The boolean channel is kept apart from the int isChannel field above it, and each has its
     * own accessor.
     */
    @Expose
    private boolean channel;
    @Expose
    private String productionTime;
    @Expose
    private int inventory;
    @Expose
    private String stockToDays;
    @Expose
    private String discountPrice;
    @Expose
    private String drugSecondCategory;
    @Expose
    private boolean productStatus;
    @Expose
    private String vipPromotionId;
    @Expose
    private int surplusBuyNum;
    @Expose
    private String groupPrice;
    @Expose
    private String stockToFromWarhouseId;
    @Expose
    private String groupCode;
    @Expose
    private String spuCode;
    @Expose
    private String includeCouponTemplateIds;
    @Expose
    private double showPrice;
    @Expose
    private String picPath;
    @Expose
    private String factoryNameCn;
    @Expose
    private String productcodeCompany;
    @Expose
    private String productName;
    @Expose
    private String visibleVipPrice;
    @Expose
    private String availableVipPrice;
    @Expose
    private String shareStockDesc;
    @Expose
    private int isRebate;
    @Expose
    private String factoryName;
    @Expose
    private String approvalNum;
    @Expose
    private String limitBuyDesc;
    @Expose
    private String vipLimitNum;
    @Expose
    private String rebateDesc;
    @Expose
    private String stockToFromWarhouseName;
    @Expose
    private String channelId;
    @Expose
    private String statusComplain;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds, such as
     * a map for an object or a list for an array. Callers must cast it to match.
     */
    @Expose
    private Object productPromotionGifts;
    /**
     * Scanned by getProductActivitys. Each entry's promotion_type decides which flag it sets and
     * which constant it folds into the result.
     */
    @Expose
    private List<ProductPromotionInfosBean> productPromotionInfos;
    @Expose
    private Object discountDetailList;
    /**
     * Any non-null value makes getProductActivitys start from 1305 before it looks at the info
     * list.
     */
    @Expose
    private ProductPromotion productPromotion;
    @Expose
    private String dinnerPromotionRule;
    @Expose
    private String singleCanBuy;
    /**
     * Boxed Boolean, so an absent key stays null rather than false. getCentralPurchase,
     * getHoldPrice and getSlowPay turn that null into false.
     */
    @Expose
    private Boolean centralPurchase;
    @Expose
    private Boolean holdPrice;
    @Expose
    private Boolean slowPay;
    @Expose
    private String bestBuyNumDesc;
    @Expose
    private String productLabel;
    @Expose
    private String auditStatus;
    @Expose
    private String recommendPrice;
    @Expose
    private String bigPacking;

    private String hotRank;

    //子营标识
    @Expose
    private int ziyingFlag;
    //子营仓库名称
    @Expose
    private String ziyingWarehouseName;

    private HotSellBean hotSell;

    /**
     * Unboxing-safe: a null field yields Boolean.FALSE, so callers can use the result in a plain
     * boolean test.
     */
    public Boolean getCentralPurchase() {
        return centralPurchase == null ? false : centralPurchase;
    }

    public void setCentralPurchase(Boolean centralPurchase) {
        this.centralPurchase = centralPurchase;
    }

    /**
     * Returns "" for null so callers can concatenate or measure length without a null check.
     * getBestBuyNumDesc, getDinnerPromotionRule and getSingleCanBuy below do the same.
     */
    public String getProductLabel() {
        return productLabel == null ? "" : productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public String getBestBuyNumDesc() {
        return bestBuyNumDesc == null ? "" : bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    public Boolean getSlowPay() {
        return slowPay == null ? false : slowPay;
    }

    public void setSlowPay(Boolean slowPay) {
        this.slowPay = slowPay;
    }

    public Boolean getHoldPrice() {
        return holdPrice == null ? false : holdPrice;
    }

    public void setHoldPrice(Boolean holdPrice) {
        this.holdPrice = holdPrice;
    }

    public String getDinnerPromotionRule() {
        return dinnerPromotionRule == null ? "" : dinnerPromotionRule;
    }

    public void setDinnerPromotionRule(String dinnerPromotionRule) {
        this.dinnerPromotionRule = dinnerPromotionRule;
    }

    public String getSingleCanBuy() {
        return singleCanBuy == null ? "" : singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    public HotSellBean getHotSell() {
        return hotSell;
    }

    public void setHotSell(HotSellBean hotSell) {
        this.hotSell = hotSell;
    }

    /**
     * A null hotRank, which is the usual case when it was never set, reads back as the string "2".
     */
    public String getHotRank() {
        return hotRank == null ? "2" : hotRank;
    }

    public void setHotRank(String hotRank) {
        this.hotRank = hotRank;
    }

    public int getZiyingFlag() {
        return ziyingFlag;
    }

    public void setZiyingFlag(int ziyingFlag) {
        this.ziyingFlag = ziyingFlag;
    }

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    public String getRecommendPrice() {
        return recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAvailableVipPrice() {
        return availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getBigPacking() {
        return bigPacking;
    }

    public void setBigPacking(String bigPacking) {
        this.bigPacking = bigPacking;
    }

    /**
     * Reads the boolean channel field, not the int isChannel field. getIsChannel returns that int.
     */
    public boolean isChannel() {
        return channel;
    }

    public void setChannel(boolean channel) {
        this.channel = channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public int getCountOfWeekLimit() {
        return countOfWeekLimit;
    }

    public void setCountOfWeekLimit(int countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    /**
     * Returns the untyped Gson structure unchanged, so the caller owns the cast.
     */
    public Object getDiscountDetailList() {
        return discountDetailList;
    }

    public void setDiscountDetailList(Object discountDetailList) {
        this.discountDetailList = discountDetailList;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountPriceDesc() {
        return discountPriceDesc;
    }

    public void setDiscountPriceDesc(String discountPriceDesc) {
        this.discountPriceDesc = discountPriceDesc;
    }

    public String getDrugSecondCategory() {
        return drugSecondCategory;
    }

    public void setDrugSecondCategory(String drugSecondCategory) {
        this.drugSecondCategory = drugSecondCategory;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    public String getDrugformType() {
        return drugformType;
    }

    public void setDrugformType(String drugformType) {
        this.drugformType = drugformType;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFactoryNameCn() {
        return factoryNameCn;
    }

    public void setFactoryNameCn(String factoryNameCn) {
        this.factoryNameCn = factoryNameCn;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public boolean isHaveDinner() {
        return haveDinner;
    }

    public void setHaveDinner(boolean haveDinner) {
        this.haveDinner = haveDinner;
    }

    public String getIdd() {
        return idd;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }

    public String getIncludeCouponTemplateIds() {
        return includeCouponTemplateIds;
    }

    public void setIncludeCouponTemplateIds(String includeCouponTemplateIds) {
        this.includeCouponTemplateIds = includeCouponTemplateIds;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    /**
     * Returns the int isChannel value from JSON. It is independent of isChannel(), which returns
     * the boolean channel.
     */
    public int getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(int isChannel) {
        this.isChannel = isChannel;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public String getLimitBuyDesc() {
        return limitBuyDesc;
    }

    public void setLimitBuyDesc(String limitBuyDesc) {
        this.limitBuyDesc = limitBuyDesc;
    }

    public String getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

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

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductPromotion getProductPromotion() {
        return productPromotion;
    }

    public void setProductPromotion(ProductPromotion productPromotion) {
        this.productPromotion = productPromotion;
    }

    public Object getProductPromotionGifts() {
        return productPromotionGifts;
    }

    public void setProductPromotionGifts(Object productPromotionGifts) {
        this.productPromotionGifts = productPromotionGifts;
    }

    public boolean isProductStatus() {
        return productStatus;
    }

    public void setProductStatus(boolean productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductcodeCompany() {
        return productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public boolean isProtocolRebate() {
        return protocolRebate;
    }

    public void setProtocolRebate(boolean protocolRebate) {
        this.protocolRebate = protocolRebate;
    }

    public String getRebateDesc() {
        return rebateDesc;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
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

    public String getStatusComplain() {
        return statusComplain;
    }

    public void setStatusComplain(String statusComplain) {
        this.statusComplain = statusComplain;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public String getStockDesc() {
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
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

    public String getUnitCn() {
        return unitCn;
    }

    public void setUnitCn(String unitCn) {
        this.unitCn = unitCn;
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
        return visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(String weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public List<ProductPromotionInfosBean> getProductPromotionInfos() {
        return productPromotionInfos;
    }

    public void setProductPromotionInfos(List<ProductPromotionInfosBean> productPromotionInfos) {
        this.productPromotionInfos = productPromotionInfos;
    }

    /**
     * Single promotion attached to the product. Its snake_case fields map straight to the JSON
     * keys of the productPromotion object. getProductActivitys only checks whether this object
     * exists, not any of its values.
     */
    public static class ProductPromotion implements Serializable {
        /**
         * Held as int, so the JSON number must fit in an int for Gson to read it. The same holds
         * for end_time and the other int fields.
         */
        @Expose
        private int begin_time;
        @Expose
        private int current_inventory;
        @Expose
        private int end_time;
        @Expose
        private String enterprise_id;
        @Expose
        private String group_code;
        @Expose
        private int limit_num;
        @Expose
        private int minimum_packing;
        @Expose
        private int mutexCoupon;
        @Expose
        private int price_visible;
        @Expose
        private String product_code;
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_name;
        /**
         * BigDecimal keeps the decimal digits exactly as written in the JSON, unlike the double
         * price fields of the outer class.
         */
        @Expose
        private BigDecimal promotion_price;
        @Expose
        private String promotion_state;
        @Expose
        private String promotion_type;
        @Expose
        private String spu_code;
        @Expose
        private String status;
        @Expose
        private int sum_inventory;
        @Expose
        private boolean purchaseProduct;
        //直播间价格是否共用
        @Expose
        private int liveStreamingFlag;

        public int getLiveStreamingFlag() {
            return liveStreamingFlag;
        }

        public void setLiveStreamingFlag(int liveStreamingFlag) {
            this.liveStreamingFlag = liveStreamingFlag;
        }

        @Expose
        private int sort;

        public int getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public int getCurrent_inventory() {
            return current_inventory;
        }

        public void setCurrent_inventory(int current_inventory) {
            this.current_inventory = current_inventory;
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

        public String getGroup_code() {
            return group_code;
        }

        public void setGroup_code(String group_code) {
            this.group_code = group_code;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public int getMinimum_packing() {
            return minimum_packing;
        }

        public void setMinimum_packing(int minimum_packing) {
            this.minimum_packing = minimum_packing;
        }

        public int getMutexCoupon() {
            return mutexCoupon;
        }

        public void setMutexCoupon(int mutexCoupon) {
            this.mutexCoupon = mutexCoupon;
        }

        public int getPrice_visible() {
            return price_visible;
        }

        public void setPrice_visible(int price_visible) {
            this.price_visible = price_visible;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public BigDecimal getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(BigDecimal promotion_price) {
            this.promotion_price = promotion_price;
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

        public boolean isPurchaseProduct() {
            return purchaseProduct;
        }

        public void setPurchaseProduct(boolean purchaseProduct) {
            this.purchaseProduct = purchaseProduct;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public int getSum_inventory() {
            return sum_inventory;
        }

        public void setSum_inventory(int sum_inventory) {
            this.sum_inventory = sum_inventory;
        }
    }

    boolean manzhe = false;
    boolean manjian = false;
    boolean manzeng = false;

    /**
     * Reads false until getProductActivitys has seen an info entry whose type maps to a
     * full-discount code, 15 or 16.
     */
    public boolean isManzhe() {
        return manzhe;
    }

    /**
     * Private: its only caller is getProductActivitys, which passes true.
     */
    private void setManzhe(boolean manzhe) {
        this.manzhe = manzhe;
    }

    /**
     * Private, and like setManzhe it is called only from getProductActivitys, with true.
     */
    private void setManJian(boolean manjian) {
        this.manjian = manjian;
    }

    /**
     * Returns manjian, which getProductActivitys sets when an entry's promotion_type is "1", "2"
     * or "3".
     */
    public boolean isMj() {
        return manjian;
    }

    public boolean isManzeng() {
        return manzeng;
    }

    /**
     * Public, unlike the other two flag setters, so outside code can set or clear manzeng
     * directly.
     */
    public void setManzeng(boolean manzeng) {
        this.manzeng = manzeng;
    }

    /**
     * Builds one int from the product's promotions. It starts at 0, or at 1305 when
     * productPromotion is present. Then, for each of three activity groups found in
     * productPromotionInfos, it either sets the group's constant (if the value is still 0) or
     * bitwise-ANDs it in. With these four constants no AND of two or more reaches 0, so the result
     * depends only on which groups are present, not their order. Examples: none gives 0;
     * productPromotion alone gives 1305; type "1" alone gives 1000; types "1" and "15" give 1000 &
     * 9999 = 776; every group gives 8.
     */
    public int getProductActivitys() {
        int activities = 0;
        // Sets a starting value rather than ANDing, so a product with only productPromotion
        // returns exactly 1305.
        if (productPromotion != null) {
            activities = 1305;
        }
        // The loop runs only when ListUtils.size reports at least one entry. With no entries the
        // result is 0 or 1305 and no flag changes.
        if (ListUtils.size(productPromotionInfos) > 0) {

            // One found-flag per group, so the first matching entry of a group applies its
            // constant and sets its flag. Later entries of the same group fall through every
            // branch and change nothing.
            boolean mjjt = false;
            boolean tcfind = false;
            boolean zsfind = false;

            // each activity kind is taken once; later codes are ANDed onto the first one found
            for (NewShopAllProductBean.ProductPromotionInfosBean ppmib : productPromotionInfos) {
                // getActivityType is called again for each condition in this chain. A type "1" to
                // "3" entry therefore logs once per evaluation, and an entry that reaches the
                // third branch trims its string up to six times.
                if (ppmib.getActivityType() == NewShopAllProductBean.ProductPromotionInfosBean.PROMOTION_TYPE_MJ && !mjjt) {
                    setManJian(true);
                    if (activities == 0) {
                        activities = 1000;
                    } else {
                        // With productPromotion present this gives 1305 & 1000 = 264.
                        activities = activities & 1000;
                    }
                    mjjt = true;
                } else if ((ppmib.getActivityType() == ProductPromotionInfosBean.PROMOTION_TYPE_MJJF_SINGLE
                        || ppmib.getActivityType() == ProductPromotionInfosBean.PROMOTION_TYPE_MJJF_MUTIL
                        || ppmib.getActivityType() == ProductPromotionInfosBean.PROMOTION_TYPE_TH) && !tcfind) {
                    setManzeng(true);
                    if (activities == 0) {
                        activities = 1210;
                    } else {
                        // For example, 1305 & 1210 = 1048, or 1000 & 1210 = 168 after a type "1"
                        // entry.
                        activities = activities & 1210;
                    }
                    tcfind = true;
                } else if ((ppmib.getActivityType() == ProductPromotionInfosBean.INT_SINGLE_PRODUCT_FULL_DISCOUNT
                        || ppmib.getActivityType() == ProductPromotionInfosBean.INT_MULTI_PRODUCT_FULL_DISCOUNT)
                        && !zsfind) {
                    setManzhe(true);
                    if (activities == 0) {
                        activities = 9999;
                    } else {
                        // For example, 1000 & 9999 = 776 when a type "1" entry came first, or 1305
                        // & 9999 = 1289 with productPromotion only.
                        activities = activities & 9999;
                    }

                    zsfind = true;
                }
            }
        }

        return activities;
    }

    /**
     * One entry of productPromotionInfos. It stores promotion_type as the raw JSON string and
     * exposes getActivityType to map that string to the int constants below. getProductActivitys
     * relies on that mapping.
     */
    public static class ProductPromotionInfosBean implements Serializable {
        /**
         * These int codes are not the JSON type strings: "1" to "3" give 1, "6" gives 2, "7" gives
         * 3, "8" gives 4, "9" gives 5 and "13" gives 6. So a JSON type "6" yields
         * PROMOTION_TYPE_TH, not PROMOTION_TC.
         */
        public static final int PROMOTION_TYPE_MJ = 1;
        public static final int PROMOTION_TYPE_TH = 2;
        public static final int PROMOTION_TC = 6;

        public static final int PROMOTION_TYPE_MJJF_SINGLE = 3;
        public static final int PROMOTION_TYPE_MJJF_MUTIL = 4;
        public static final int PROMOTION_TYPE_HG = 5;

        public static final String SINGLE_PRODUCT_FULL_DISCOUNT = "15";//单品全折
        /**
         * 0x000F is 15 and matches its string code "15". Likewise 0x0010 below is 16 for "16", so
         * only these two codes equal their string values.
         */
        public static final int INT_SINGLE_PRODUCT_FULL_DISCOUNT = 0x000F;

        public static final String MULTI_PRODUCT_FULL_DISCOUNT = "16";//多品全折
        public static final int INT_MULTI_PRODUCT_FULL_DISCOUNT = 0x0010;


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
        @Expose
        private String level_incre;
        /**
         * Held as a String here, while ProductPromotion keeps its limit_num as an int.
         */
        @Expose
        private String limit_num;
        /**
         * Another untyped Gson structure. Nothing in this class reads it.
         */
        @Expose
        private Object productPromotionRules;
        @Expose
        private String product_code;
        @Expose
        private String promotionDesc;
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_method;
        @Expose
        private String promotion_name;
        @Expose
        private String promotion_pre;
        @Expose
        private String promotion_state;
        /**
         * The only field getActivityType reads. It must be non-null there, since trim() on null
         * throws NullPointerException.
         */
        @Expose
        private String promotion_type;
        @Expose
        private String spu_code;
        @Expose
        private String status;
        @Expose
        private int update_time;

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

        public String getGroup_codes() {
            return group_codes;
        }

        public void setGroup_codes(String group_codes) {
            this.group_codes = group_codes;
        }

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

        public Object getProductPromotionRules() {
            return productPromotionRules;
        }

        public void setProductPromotionRules(Object productPromotionRules) {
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

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }


        /**
         * Trims promotion_type and compares it against fixed strings, so " 7 " matches like "7".
         * Any unlisted string, including "", returns 0. A null promotion_type makes the first
         * trim() throw NullPointerException, which would also escape from getProductActivitys.
         */
        public int getActivityType() {
            if (promotion_type.trim().equals("1")
                    || promotion_type.trim().equals("2")
                    || promotion_type.trim().equals("3")) {
                // Logs on every call that returns PROMOTION_TYPE_MJ, including the repeated calls
                // made inside getProductActivitys' branch conditions.
                AppLogger.logInfo("满减");
                return PROMOTION_TYPE_MJ;
            } else if (promotion_type.trim().equals("6")) {
                return PROMOTION_TYPE_TH;
            } else if (promotion_type.trim().equals("7")) {
                return PROMOTION_TYPE_MJJF_SINGLE;
            } else if (promotion_type.trim().equals("8")) {
                return PROMOTION_TYPE_MJJF_MUTIL;
            } else if (promotion_type.trim().equals("9")) {
                return PROMOTION_TYPE_HG;
            } else if (promotion_type.trim().equals("13")) {
                return PROMOTION_TC;
            } else if (SINGLE_PRODUCT_FULL_DISCOUNT.equals(promotion_type.trim())) {
                return INT_SINGLE_PRODUCT_FULL_DISCOUNT;
            } else if (MULTI_PRODUCT_FULL_DISCOUNT.equals(promotion_type.trim())) {
                return INT_MULTI_PRODUCT_FULL_DISCOUNT;
            }
            // 0 equals none of the constants, so getProductActivitys ignores such entries.
            return 0;
        }
    }
}

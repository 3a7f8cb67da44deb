/*
 * Holds a hot-sale search reply as a tree of plain data objects. The outer object carries a login
 * flag string and a list of product entries, and each entry nests an optional promotion object, an
 * optional hot-sell object and a list of promotion-info entries. All fields but one carry Gson's
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation reads and writes exactly
 * those fields; the unmarked hotRankName in HotSellBean is left out. No field has @SerializedName,
 * so each JSON key must equal the Java field name, underscores and case included. Four getters
 * turn null into "" or 0; every other accessor reads or writes its field unchanged, with no
 * validation and no copying.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level object that Gson fills from the reply. It has only the implicit no-arg constructor, so
 * a key missing from the JSON leaves its field at the Java default, which for both fields here is
 * null.
 */
public class SearchHotSaleBean {

    /**
     * Declared as a String, so Gson stores a JSON string, number or boolean under this key as
     * text, for example true becomes "true".
     */
    @Expose
    private String loginFlag;
    /**
     * Null, not empty, when the key is missing or JSON null, so code that iterates it has to check
     * for null first; an empty JSON array gives an empty list.
     */
    @Expose
    private List<ProductListBean> productList;

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    /**
     * Returns the list this bean holds, so adding or removing entries through the result changes
     * this object's contents.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's reference as is, so later changes the caller makes to that list show up
     * here too.
     */
    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One entry of productList. Because it is static, Gson can create it without an enclosing
     * SearchHotSaleBean. Fields missing from the JSON stay at their defaults: 0 for numbers, false
     * for flags and null for objects, unless the getter substitutes a value.
     */
    public static class ProductListBean {

        @Expose
        private String applyChannelStatus;
        @Expose
        private String approval_num;
        @Expose
        private String audit_status;
        /**
         * Prices on this class are doubles, so each JSON number is held as binary floating point
         * and a value such as 0.1 is not exact. ProductPromotionBean.promotion_price uses
         * BigDecimal and keeps the digits as written.
         */
        @Expose
        private double availableVipPrice;
        @Expose
        private String big_packing;
        /**
         * Separate from the String key is_channel further down; the two are read independently and
         * nothing here keeps them consistent.
         */
        @Expose
        private boolean channel;
        @Expose
        private String channel_id;
        @Expose
        private double channel_price;
        /**
         * Int fields accept a JSON number or a quoted integer. A value with a fraction such as
         * 2.5, or one outside int range, makes Gson fail the whole parse instead of truncating.
         */
        @Expose
        private int countOfWeekLimit;
        @Expose
        private String dead_line;
        /**
         * Typed as Object, so Gson fills it with whatever shape the JSON has: a list for an array,
         * a map for an object, a Double for a number, a String, a Boolean or null. Readers must
         * check the runtime type before casting.
         */
        @Expose
        private Object discountDetailList;
        /**
         * Held as text, not as a number, so any arithmetic needs it parsed first, and an empty or
         * non-numeric string has to be handled at that point.
         */
        @Expose
        private String discountPrice;
        @Expose
        private String discountPriceDesc;
        @Expose
        private String drugSecondCategory;
        @Expose
        private String drugSecondCategoryName;
        @Expose
        private String drugform_type;
        @Expose
        private String factory_name;
        @Expose
        private String factory_name_cn;
        @Expose
        private String group_code;
        /**
         * Another Object field, decoded the same way as discountDetailList, so it may hold a map,
         * a list, a Double, a String, a Boolean or null.
         */
        @Expose
        private Object group_price;
        @Expose
        private boolean haveDinner;
        @Expose
        private int hotRank;
        /**
         * Returned unchanged by its getter and may be null. HotSellBean has its own hotRankName,
         * whose getter maps null to "".
         */
        @Expose
        private String hotRankName;
        /**
         * Null when the entry has no hotSell key, so check it before calling HotSellBean getters
         * on it.
         */
        @Expose
        private HotSellBean hotSell;
        @Expose
        private String id;
        @Expose
        private String idd;
        @Expose
        private String includeCouponTemplateIds;
        /**
         * Stored as int, so the key's value must lie between -2147483648 and 2147483647; anything
         * larger fails the parse.
         */
        @Expose
        private int inventory;
        @Expose
        private int isRebate;
        @Expose
        private String is_channel;
        @Expose
        private String limitBuyDesc;
        @Expose
        private String limitInfo;
        @Expose
        private int minimumBatch;
        /**
         * The same key is a String here but an int in ProductPromotionBean. A non-numeric value
         * parses in this class but would fail inside a promotion object.
         */
        @Expose
        private String minimum_packing;
        @Expose
        private String one2oneChannelId;
        @Expose
        private String pic_path;
        @Expose
        private String productPicUrl;
        /**
         * Null when the entry has no promotion object.
         */
        @Expose
        private ProductPromotionBean productPromotion;
        /**
         * Object-typed like discountDetailList, so its runtime type depends on the JSON shape.
         */
        @Expose
        private Object productPromotionGifts;
        /**
         * Null when the key is missing, not an empty list.
         */
        @Expose
        private List<ProductPromotionInfoBean> productPromotionInfos;
        /**
         * A missing key reads as false, the same as an explicit false, so the two cases cannot be
         * told apart from this field.
         */
        @Expose
        private boolean productStatus;
        /**
         * product_code and spu_code also appear in ProductPromotionBean. Each object keeps its own
         * copy, and nothing here checks that the nested values match the entry's.
         */
        @Expose
        private String product_code;
        @Expose
        private String product_name;
        @Expose
        private String productcode_company;
        @Expose
        private String productionTime;
        @Expose
        private int purchaseStatus;
        @Expose
        private String rebateDesc;
        @Expose
        private String seller_code;
        @Expose
        private String seller_name;
        @Expose
        private String shareStockDesc;
        @Expose
        private String shopName;
        @Expose
        private String short_name;
        @Expose
        private double showPrice;
        @Expose
        private int sortNum;
        @Expose
        private String spec;
        @Expose
        private String spu_code;
        @Expose
        private String state;
        @Expose
        private String statusComplain;
        /**
         * An int, so only a number or a quoted integer under this key parses; any other text fails
         * the whole response.
         */
        @Expose
        private int statusDesc;
        /**
         * stockCount is an int and stock_amount a String. They come from separate keys, and
         * neither is derived from the other here.
         */
        @Expose
        private int stockCount;
        @Expose
        private String stockCountDesc;
        @Expose
        private String stockDesc;
        @Expose
        private String stock_amount;
        @Expose
        private int surplusBuyNum;
        /**
         * Stored as int, so the value must fit in 32 bits. A number such as 1700000000000 is out
         * of range and makes the parse fail.
         */
        @Expose
        private int timestamp;
        @Expose
        private String unit;
        @Expose
        private String unit_cn;
        @Expose
        private String url;
        /**
         * Boxed, unlike the int limits above, so an absent or JSON-null key leaves it null rather
         * than 0.
         */
        @Expose
        private Integer vipLimitNum;
        @Expose
        private String vipPromotionId;
        @Expose
        private double visibleVipPrice;
        @Expose
        private int weekLimitNum;
        @Expose
        private String wholesale_num;
        @Expose
        private String xiaoneng_id;
        @Expose
        private String ziyingTag;
        @Expose
        private String shopExtendTag;
        @Expose
        private String shopExtendType;
        /**
         * Boxed, so the field itself can tell a missing key (null) from an explicit 0, though
         * getIsZiYingFlag hides that difference.
         */
        @Expose
        private Integer isZiYingFlag;

        /**
         * Returns "" instead of null when the key was missing or null, so callers can call String
         * methods on the result. The field itself stays null, and passing null to the setter
         * restores that state.
         */
        public String getShopExtendTag() {
            return shopExtendTag == null ? "" : shopExtendTag;
        }

        public void setShopExtendTag(String shopExtendTag) {
            this.shopExtendTag = shopExtendTag;
        }

        /**
         * Maps null to "" in the same way as getShopExtendTag; the stored field is unchanged.
         */
        public String getShopExtendType() {
            return shopExtendType == null ? "" : shopExtendType;
        }

        public void setShopExtendType(String shopExtendType) {
            this.shopExtendType = shopExtendType;
        }

        /**
         * Returns 0 when the boxed field is null, so an absent flag reads the same as an explicit
         * 0. The return type is still Integer, but this getter never returns null.
         */
        public Integer getIsZiYingFlag() {
            return isZiYingFlag == null ? 0 : isZiYingFlag;
        }

        /**
         * Accepts null, which the getter then reports as 0.
         */
        public void setIsZiYingFlag(Integer isZiYingFlag) {
            this.isZiYingFlag = isZiYingFlag;
        }

        public String getApplyChannelStatus() {
            return applyChannelStatus;
        }

        public void setApplyChannelStatus(String applyChannelStatus) {
            this.applyChannelStatus = applyChannelStatus;
        }

        public String getApproval_num() {
            return approval_num;
        }

        public void setApproval_num(String approval_num) {
            this.approval_num = approval_num;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public double getAvailableVipPrice() {
            return availableVipPrice;
        }

        public void setAvailableVipPrice(double availableVipPrice) {
            this.availableVipPrice = availableVipPrice;
        }

        public String getBig_packing() {
            return big_packing;
        }

        public void setBig_packing(String big_packing) {
            this.big_packing = big_packing;
        }

        public boolean isChannel() {
            return channel;
        }

        public void setChannel(boolean channel) {
            this.channel = channel;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public double getChannel_price() {
            return channel_price;
        }

        public void setChannel_price(double channel_price) {
            this.channel_price = channel_price;
        }

        public int getCountOfWeekLimit() {
            return countOfWeekLimit;
        }

        public void setCountOfWeekLimit(int countOfWeekLimit) {
            this.countOfWeekLimit = countOfWeekLimit;
        }

        public String getDead_line() {
            return dead_line;
        }

        public void setDead_line(String dead_line) {
            this.dead_line = dead_line;
        }

        /**
         * Returns the decoded Object as is; its runtime type follows the JSON shape, as described
         * on the field.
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

        public String getDrugform_type() {
            return drugform_type;
        }

        public void setDrugform_type(String drugform_type) {
            this.drugform_type = drugform_type;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getFactory_name_cn() {
            return factory_name_cn;
        }

        public void setFactory_name_cn(String factory_name_cn) {
            this.factory_name_cn = factory_name_cn;
        }

        public String getGroup_code() {
            return group_code;
        }

        public void setGroup_code(String group_code) {
            this.group_code = group_code;
        }

        public Object getGroup_price() {
            return group_price;
        }

        public void setGroup_price(Object group_price) {
            this.group_price = group_price;
        }

        public boolean isHaveDinner() {
            return haveDinner;
        }

        public void setHaveDinner(boolean haveDinner) {
            this.haveDinner = haveDinner;
        }

        public int getHotRank() {
            return hotRank;
        }

        public void setHotRank(int hotRank) {
            this.hotRank = hotRank;
        }

        public String getHotRankName() {
            return hotRankName;
        }

        public void setHotRankName(String hotRankName) {
            this.hotRankName = hotRankName;
        }

        public HotSellBean getHotSell() {
            return hotSell;
        }

        public void setHotSell(HotSellBean hotSell) {
            this.hotSell = hotSell;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getIsRebate() {
            return isRebate;
        }

        public void setIsRebate(int isRebate) {
            this.isRebate = isRebate;
        }

        public String getIs_channel() {
            return is_channel;
        }

        public void setIs_channel(String is_channel) {
            this.is_channel = is_channel;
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

        public int getMinimumBatch() {
            return minimumBatch;
        }

        public void setMinimumBatch(int minimumBatch) {
            this.minimumBatch = minimumBatch;
        }

        public String getMinimum_packing() {
            return minimum_packing;
        }

        public void setMinimum_packing(String minimum_packing) {
            this.minimum_packing = minimum_packing;
        }

        public String getOne2oneChannelId() {
            return one2oneChannelId;
        }

        public void setOne2oneChannelId(String one2oneChannelId) {
            this.one2oneChannelId = one2oneChannelId;
        }

        public String getPic_path() {
            return pic_path;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }

        public String getProductPicUrl() {
            return productPicUrl;
        }

        public void setProductPicUrl(String productPicUrl) {
            this.productPicUrl = productPicUrl;
        }

        public ProductPromotionBean getProductPromotion() {
            return productPromotion;
        }

        public void setProductPromotion(ProductPromotionBean productPromotion) {
            this.productPromotion = productPromotion;
        }

        public Object getProductPromotionGifts() {
            return productPromotionGifts;
        }

        public void setProductPromotionGifts(Object productPromotionGifts) {
            this.productPromotionGifts = productPromotionGifts;
        }

        public List<ProductPromotionInfoBean> getProductPromotionInfos() {
            return productPromotionInfos;
        }

        public void setProductPromotionInfos(List<ProductPromotionInfoBean> productPromotionInfos) {
            this.productPromotionInfos = productPromotionInfos;
        }

        public boolean isProductStatus() {
            return productStatus;
        }

        public void setProductStatus(boolean productStatus) {
            this.productStatus = productStatus;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProductcode_company() {
            return productcode_company;
        }

        public void setProductcode_company(String productcode_company) {
            this.productcode_company = productcode_company;
        }

        public String getProductionTime() {
            return productionTime;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }

        public int getPurchaseStatus() {
            return purchaseStatus;
        }

        public void setPurchaseStatus(int purchaseStatus) {
            this.purchaseStatus = purchaseStatus;
        }

        public String getRebateDesc() {
            return rebateDesc;
        }

        public void setRebateDesc(String rebateDesc) {
            this.rebateDesc = rebateDesc;
        }

        public String getSeller_code() {
            return seller_code;
        }

        public void setSeller_code(String seller_code) {
            this.seller_code = seller_code;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getShareStockDesc() {
            return shareStockDesc;
        }

        public void setShareStockDesc(String shareStockDesc) {
            this.shareStockDesc = shareStockDesc;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(double showPrice) {
            this.showPrice = showPrice;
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

        public String getSpu_code() {
            return spu_code;
        }

        public void setSpu_code(String spu_code) {
            this.spu_code = spu_code;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        public String getStockCountDesc() {
            return stockCountDesc;
        }

        public void setStockCountDesc(String stockCountDesc) {
            this.stockCountDesc = stockCountDesc;
        }

        public String getStockDesc() {
            return stockDesc;
        }

        public void setStockDesc(String stockDesc) {
            this.stockDesc = stockDesc;
        }

        public String getStock_amount() {
            return stock_amount;
        }

        public void setStock_amount(String stock_amount) {
            this.stock_amount = stock_amount;
        }

        public int getSurplusBuyNum() {
            return surplusBuyNum;
        }

        public void setSurplusBuyNum(int surplusBuyNum) {
            this.surplusBuyNum = surplusBuyNum;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit_cn() {
            return unit_cn;
        }

        public void setUnit_cn(String unit_cn) {
            this.unit_cn = unit_cn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Unlike getIsZiYingFlag, this passes null through, so unboxing the result into an int
         * throws NullPointerException when the key was absent.
         */
        public Integer getVipLimitNum() {
            return vipLimitNum;
        }

        public void setVipLimitNum(Integer vipLimitNum) {
            this.vipLimitNum = vipLimitNum;
        }

        public String getVipPromotionId() {
            return vipPromotionId;
        }

        public void setVipPromotionId(String vipPromotionId) {
            this.vipPromotionId = vipPromotionId;
        }

        public double getVisibleVipPrice() {
            return visibleVipPrice;
        }

        public void setVisibleVipPrice(double visibleVipPrice) {
            this.visibleVipPrice = visibleVipPrice;
        }

        public int getWeekLimitNum() {
            return weekLimitNum;
        }

        public void setWeekLimitNum(int weekLimitNum) {
            this.weekLimitNum = weekLimitNum;
        }

        public String getWholesale_num() {
            return wholesale_num;
        }

        public void setWholesale_num(String wholesale_num) {
            this.wholesale_num = wholesale_num;
        }

        public String getXiaoneng_id() {
            return xiaoneng_id;
        }

        public void setXiaoneng_id(String xiaoneng_id) {
            this.xiaoneng_id = xiaoneng_id;
        }

        public String getZiyingTag() {
            return ziyingTag;
        }

        public void setZiyingTag(String ziyingTag) {
            this.ziyingTag = ziyingTag;
        }

        /**
         * The promotion attached to one product entry. begin_time and end_time are plain ints with
         * no conversion here, and the price is a BigDecimal, so Gson keeps the JSON number's
         * decimal digits exactly.
         */
        public static class ProductPromotionBean {

            @Expose
            private int begin_time;
            @Expose
            private int current_inventory;
            @Expose
            private int end_time;
            @Expose
            private String enterprise_id;
            /**
             * Separate from the entry's own group_code; the two are parsed from different objects
             * and are not compared here.
             */
            @Expose
            private String group_code;
            /**
             * One of two booleans with similar names. isPurchaseProduct and purchaseProduct are
             * distinct JSON keys, each defaulting to false when absent.
             */
            @Expose
            private boolean isPurchaseProduct;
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
             * Null when absent. BigDecimal.equals also compares scale, so 1.0 and 1.00 are not
             * equal, while compareTo returns 0 for them.
             */
            @Expose
            private BigDecimal promotion_price;
            @Expose
            private String promotion_state;
            @Expose
            private String promotion_type;
            @Expose
            private boolean purchaseProduct;
            @Expose
            private int sort;
            @Expose
            private String spu_code;
            @Expose
            private String status;
            /**
             * current_inventory and sum_inventory are independent ints; nothing here checks that
             * one does not exceed the other.
             */
            @Expose
            private int sum_inventory;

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

            /**
             * Reads the isPurchaseProduct field. The accessor for the purchaseProduct field is
             * isPurchaseProduct, further down.
             */
            public boolean isIsPurchaseProduct() {
                return isPurchaseProduct;
            }

            public void setIsPurchaseProduct(boolean isPurchaseProduct) {
                this.isPurchaseProduct = isPurchaseProduct;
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

            /**
             * Reads the purchaseProduct field, not isPurchaseProduct, so the two similarly named
             * getters return different fields.
             */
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



        /**
         * Hot-sell details nested in a product entry. Every field is a String, so numeric JSON
         * values under these keys arrive as text.
         */
        public static class HotSellBean {

            @Expose
            private String cat3Id;
            @Expose
            private String cat3Name;
            @Expose
            private String city;
            @Expose
            private String cityName;
            private String hotRankName;
            @Expose
            private String mchntSpuId;
            @Expose
            private String order;
            @Expose
            private String orderName;
            /**
             * Keyed spuCode in camel case, while the product entry uses spu_code. Keys follow the
             * field names exactly, so each object needs its own spelling in the JSON.
             */
            @Expose
            private String spuCode;
            @Expose
            private String spuId;

            public String getHotRankName() {
                return hotRankName == null ? "" : hotRankName;
            }

            public void setHotRankName(String hotRankName) {
                this.hotRankName = hotRankName;
            }

            public String getCat3Id() {
                return cat3Id;
            }

            public void setCat3Id(String cat3Id) {
                this.cat3Id = cat3Id;
            }

            public String getCat3Name() {
                return cat3Name;
            }

            public void setCat3Name(String cat3Name) {
                this.cat3Name = cat3Name;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getMchntSpuId() {
                return mchntSpuId;
            }

            public void setMchntSpuId(String mchntSpuId) {
                this.mchntSpuId = mchntSpuId;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getSpuCode() {
                return spuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }

            public String getSpuId() {
                return spuId;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }
        }
    }
}

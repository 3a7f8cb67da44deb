/*
 * Holds one product record built from JSON for Gson, with two nested promotion beans: a
 * special-price promotion and a full-reduction or full-discount promotion. The promotion beans
 * carry a list of rules, and each rule carries its own list of change entries. Every field is
 * marked @Expose, so the data still maps when Gson is set to exclude fields without that
 * annotation. Most accessors are plain get/set. Only FullDiscountPromotionBean swaps null strings
 * for defaults in its getters, so callers of the other beans must check for null themselves.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * There is no explicit constructor, so Gson creates an empty instance and sets fields directly. A
 * JSON key that is absent leaves ints at 0, the double at 0.0, the boolean false and object or
 * String fields null.
 */
public class MpHookGoodBean implements Serializable {

    @Expose
    private String productId;
    @Expose
    private String priceDesc;
    @Expose
    private String productName;
    /**
     * This is kept as a String rather than a boolean, so any check on it is a text comparison and
     * a null value must be handled by the caller.
     */
    @Expose
    private String isChannel;
    /**
     * This numeric stock value is the one to use for arithmetic. stockCountDesc beside it is a
     * separate text, and nothing in this class derives one from the other or keeps them in step.
     */
    @Expose
    private int stockCount;
    @Expose
    private String stockCountDesc;
    @Expose
    private String spuCode;
    @Expose
    private String spec;
    @Expose
    private String factoryName;
    @Expose
    private String productPicPath;
    /**
     * minimumPacking and bigPacking are plain ints that default to 0 when absent. Code that
     * divides by them or uses them as a step must handle 0 itself.
     */
    @Expose
    private int minimumPacking;
    /**
     * This is a double, while SpecialPromotion.promotion_price is a BigDecimal. Mixing the two
     * needs an explicit conversion such as BigDecimal.valueOf(price), and a double can carry
     * binary rounding: 0.1 is not stored exactly.
     */
    @Expose
    private double price;
    @Expose
    private String frontSellerName;
    /**
     * This field is independent of showPrice further down, and nothing in this class keeps the two
     * consistent with each other.
     */
    @Expose
    private int priceStatus;
    @Expose
    private String sellerCode;
    @Expose
    private String productcodeCompany;
    /**
     * This is null when the JSON carries no such object. getSpecialPromotion returns it unchanged,
     * so callers must null-check it before reading any promotion field.
     */
    @Expose
    private SpecialPromotion specialPromotion;
    @Expose
    private int bigPacking;
    @Expose
    private String unitName;
    @Expose
    private String productStatus;

    /**
     * deadLine and productionTime are kept as raw strings, and no parsing or format check happens
     * in this class.
     */
    @Expose
    private String deadLine;
    @Expose
    private String productionTime;
    /**
     * The same null rule as specialPromotion applies here. Unlike the rest of this class, the
     * nested bean's getters replace some null strings with defaults.
     */
    @Expose
    private FullDiscountPromotionBean fullDiscountPromotion;//满减满折

    /**
     * When the key is missing this stays false, so by default a record reads as not showing its
     * price.
     */
    @Expose
    private boolean showPrice;//是否显示价格

    public FullDiscountPromotionBean getFullDiscountPromotion() {
        return fullDiscountPromotion;
    }

    public void setFullDiscountPromotion(FullDiscountPromotionBean fullDiscountPromotion) {
        this.fullDiscountPromotion = fullDiscountPromotion;
    }

    public int getBigPacking() {
        return bigPacking;
    }

    public void setBigPacking(int bigPacking) {
        this.bigPacking = bigPacking;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFrontSellerName() {
        return frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    public String getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(String isChannel) {
        this.isChannel = isChannel;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public void setMinimumPacking(int minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public int getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(int priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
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

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public SpecialPromotion getSpecialPromotion() {
        return specialPromotion;
    }

    public void setSpecialPromotion(SpecialPromotion specialPromotion) {
        this.specialPromotion = specialPromotion;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public static class SpecialPromotion implements Serializable {

        /**
         * begin_time and end_time are ints, so the JSON values must fit in 32 bits. No check here
         * keeps begin_time before end_time.
         */
        @Expose
        private int begin_time;
        /**
         * current_inventory and sum_inventory are stored side by side. No invariant between them,
         * such as current not exceeding sum, is enforced here.
         */
        @Expose
        private int current_inventory;
        @Expose
        private int end_time;
        @Expose
        private String group_code;
        /**
         * isPurchaseProduct and purchaseProduct are two separate fields, each filled from its own
         * JSON key, so they can disagree.
         */
        @Expose
        private boolean isPurchaseProduct;
        @Expose
        private int limit_num;
        @Expose
        private int minimum_packing;
        @Expose
        private int price_visible;
        @Expose
        private String product_code;
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_name;
        /**
         * This is an exact decimal, unlike the outer price double, and it is null when absent.
         * Arithmetic on it needs a null check first.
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
        private int sum_inventory;

        @Expose
        private String enterprise_id;
        @Expose
        private int mutexCoupon;
        @Expose
        private int sort;
        @Expose
        private String spu_code;
        @Expose
        private String status;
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
         * This reads the isPurchaseProduct field, whereas isPurchaseProduct() below reads the
         * purchaseProduct field. Choosing a getter by its name alone returns the other flag.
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
         * This returns the purchaseProduct field, not the isPurchaseProduct field, despite the
         * name.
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
     * Seven of this class's String getters return "" when the field is null, and getLimit_num
     * returns "0", so callers can call equals or isEmpty without a null check. The stored field
     * stays null, and the setters store whatever they are given.
     */
    public static class FullDiscountPromotionBean implements Serializable {
        @Expose
        private String spu_code;
        @Expose
        private int begin_time;
        /**
         * create_time, update_time and timestamp are ints like begin_time and end_time, so each
         * JSON value must fit in 32 bits.
         */
        @Expose
        private int create_time;
        /**
         * This is a single string rather than a list. Any splitting into separate codes is left to
         * the caller.
         */
        @Expose
        private String group_codes;
        @Expose
        private int include_jbp;
        @Expose
        private String level_incre;
        @Expose
        private String limit_num;//限购0代表不限购
        @Expose
        private String promotion_method;
        @Expose
        private String promotion_name;
        @Expose
        private String promotion_pre;
        @Expose
        private String promotion_type;
        @Expose
        private int product_type;
        @Expose
        private int timestamp;
        @Expose
        private String product_code;
        @Expose
        private String status;
        @Expose
        private int end_time;
        @Expose
        private String enterprise_id;
        @Expose
        private int mutex_coupon;
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_state;
        @Expose
        private int update_time;
        @Expose
        private String promotionDesc;
        @Expose
        private String id;
        /**
         * This is null when absent. Unlike the string getters, getProductPromotionRules does not
         * substitute an empty list, so iterating over it needs a null check.
         */
        @Expose
        private List<MpHookGoodBean.FullDiscountPromotionBean.ProductPromotionRulesBean> productPromotionRules;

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

        /**
         * Null becomes "". An empty string that arrives from JSON is returned unchanged, so
         * callers cannot tell the two cases apart.
         */
        public String getEnterprise_id() {
            return enterprise_id == null ? "" : enterprise_id;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getInclude_jbp() {
            return include_jbp;
        }

        public void setInclude_jbp(int include_jbp) {
            this.include_jbp = include_jbp;
        }

        public String getLevel_incre() {
            return level_incre;
        }

        public void setLevel_incre(String level_incre) {
            this.level_incre = level_incre;
        }

        /**
         * Null becomes "0". Any non-null value, including an empty or non-numeric string, is
         * returned as it is, so parsing it to a number can still fail.
         */
        public String getLimit_num() {
            return limit_num == null ? "0" : limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public int getMutex_coupon() {
            return mutex_coupon;
        }

        public void setMutex_coupon(int mutex_coupon) {
            this.mutex_coupon = mutex_coupon;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

        /**
         * The same null-to-"" rule applies as for enterprise_id. For example, a promotion with no
         * id yields "", and "".equals(getPromotion_id()) is then true.
         */
        public String getPromotion_id() {
            return promotion_id == null ? "" : promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        /**
         * Unlike the defaulted getters around it, this one returns null as stored, as do
         * getGroup_codes, getLevel_incre, getPromotion_pre, getProduct_code, getPromotionDesc and
         * getId.
         */
        public String getPromotion_method() {
            return promotion_method;
        }

        public void setPromotion_method(String promotion_method) {
            this.promotion_method = promotion_method;
        }

        public String getPromotion_name() {
            return promotion_name == null ? "" : promotion_name;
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
            return promotion_state == null ? "" : promotion_state;
        }

        public void setPromotion_state(String promotion_state) {
            this.promotion_state = promotion_state;
        }

        public String getPromotion_type() {
            return promotion_type == null ? "" : promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        public String getSpu_code() {
            return spu_code == null ? "" : spu_code;
        }

        public void setSpu_code(String spu_code) {
            this.spu_code = spu_code;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public List<MpHookGoodBean.FullDiscountPromotionBean.ProductPromotionRulesBean> getProductPromotionRules() {
            return productPromotionRules;
        }

        public void setProductPromotionRules(List<MpHookGoodBean.FullDiscountPromotionBean.ProductPromotionRulesBean> productPromotionRules) {
            this.productPromotionRules = productPromotionRules;
        }

        /**
         * Each instance is one rule in productPromotionRules, and its accessors have no null
         * defaults. promotion_minu is a String while promotion_sum is a double, so using them
         * together means parsing the string first.
         */
        public static class ProductPromotionRulesBean implements Serializable {
            @Expose
            private String id;
            @Expose
            private String promotion_id;
            @Expose
            private String promotion_minu;
            @Expose
            private double promotion_sum;
            @Expose
            private String status;
            @Expose
            private int timestamp;

            public String getProductPromotionChangeStr() {
                return productPromotionChangeStr;
            }

            public void setProductPromotionChangeStr(String productPromotionChangeStr) {
                this.productPromotionChangeStr = productPromotionChangeStr;
            }

            /**
             * This field is declared after its accessors, which does not matter because Gson maps
             * by field name. It is kept apart from the productPromotionChange list, and nothing
             * here derives one from the other.
             */
            @Expose
            private String productPromotionChangeStr;

            public List<ProductPromotionChangeBean> getProductPromotionChange() {
                return productPromotionChange;
            }

            public void setProductPromotionChange(List<ProductPromotionChangeBean> productPromotionChange) {
                this.productPromotionChange = productPromotionChange;
            }

            /**
             * This is null when the JSON has no such array. Entries are ProductPromotionChangeBean
             * objects stored as received.
             */
            @Expose
            private List<ProductPromotionChangeBean> productPromotionChange;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPromotion_id() {
                return promotion_id;
            }

            public void setPromotion_id(String promotion_id) {
                this.promotion_id = promotion_id;
            }

            public String getPromotion_minu() {
                return promotion_minu;
            }

            public void setPromotion_minu(String promotion_minu) {
                this.promotion_minu = promotion_minu;
            }

            /**
             * The value defaults to 0.0 when absent, so a missing amount cannot be told apart from
             * a zero amount.
             */
            public double getPromotion_sum() {
                return promotion_sum;
            }

            public void setPromotion_sum(double promotion_sum) {
                this.promotion_sum = promotion_sum;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}

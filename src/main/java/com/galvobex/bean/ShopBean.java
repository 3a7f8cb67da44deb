/*
 * Models one shop entry parsed by Gson. It has summary fields such as logo, freefee, counts,
 * delivery, names, URLs, order amount, tags and label, plus lists of PromotionInfo, Product and
 * Coupon. The static nested classes are the element types of those lists, and Gson builds them
 * without a ShopBean instance. freefee, showPrice and the coupon amounts are BigDecimal, which
 * keeps their decimal text exact. productCount and orderSamount stay Strings that callers must
 * parse. Only getZiyingTag and Product.getEnterpriseId turn null into ""; the other getters return
 * null for a missing key.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

public class ShopBean {
    @Expose
    private String logo;//自营logo样式
    /**
     * BigDecimal keeps the JSON decimal exact, so 29.9 stays 29.9 with no binary rounding. Compare
     * with compareTo, not equals: new BigDecimal("30.0").equals(new BigDecimal("30")) is false
     * because the scales differ, while compareTo returns 0.
     */
    @Expose
    private BigDecimal freefee;//起送价
    /**
     * aloneCount is an int that reads 0 when missing. productCount below is a String, so the two
     * counts need different handling, for example Integer.parseInt on productCount with a null
     * guard.
     */
    @Expose
    private int aloneCount;//此单独购买商品的件数
    @Expose
    private String productCount;//全部商品的数量
    /**
     * mjPromotionList and mzPromotionList share the PromotionInfo element type. Each is null when
     * its key is missing and empty for [], so each needs its own null check.
     */
    @Expose
    private List<PromotionInfo> mjPromotionList;
    @Expose
    private List<PromotionInfo> mzPromotionList;
    @Expose
    private String delivery;//该店铺的配送方式
    /**
     * Holds Product elements, not PromotionInfo, so it carries product names, prices and flags
     * rather than promotion descriptions.
     */
    @Expose
    private List<Product> promotionListInfo;//允许参与满赠商品集合
    /**
     * The existing comment reads this as a presence marker. The matching test is getCoupons() !=
     * null && !getCoupons().isEmpty(), since an empty list and a missing key differ here.
     */
    @Expose
    private List<Coupon> coupons;//是否有优惠券
    @Expose
    private String shopName;
    @Expose
    private String imgUrl;//店铺的第一张图片
    @Expose
    private String enterpriseId;
    @Expose
    private String shopBrandUrl;
    /**
     * orderSamount is a String amount, unlike freefee. Summing or comparing it takes new
     * BigDecimal(orderSamount) after a null check, and non-numeric text throws
     * NumberFormatException there.
     */
    @Expose
    private String orderSamount;//该店铺的商品总额，在店铺列表中和健康分享中使用
    @Expose
    private String ziyingTag;//自营标示
    /**
     * type is an int kept apart from the ziyingTag String. The class never keeps the two in step,
     * so each is read on its own.
     */
    @Expose
    private int type;//自营标示

    /**
     * Returns "" for null so callers can call isEmpty() or equals on it directly. The field itself
     * stays null, and Gson, which skips null fields by default, still leaves the key out when this
     * bean is serialized.
     */
    public String getZiyingTag() {
        return ziyingTag == null ? "" : ziyingTag;
    }

    public void setZiyingTag(String ziyingTag) {
        this.ziyingTag = ziyingTag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These three fields are declared after the accessors above. Gson finds fields by reflection,
     * so where they sit in the class has no effect on parsing.
     */
    @Expose
    private String shopPromotion;//店铺的优惠标签
    @Expose
    private String accountType;//是否参与节日现金红包

    @Expose
    private String label;  //清空专区标签，为空则不显示


    public String getOrderSamount() {
        return orderSamount;
    }

    public void setOrderSamount(String orderSamount) {
        this.orderSamount = orderSamount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getShopBrandUrl() {
        return shopBrandUrl;
    }

    public void setShopBrandUrl(String shopBrandUrl) {
        this.shopBrandUrl = shopBrandUrl;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<Product> getPromotionListInfo() {
        return promotionListInfo;
    }

    public void setPromotionListInfo(List<Product> promotionListInfo) {
        this.promotionListInfo = promotionListInfo;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public BigDecimal getFreefee() {
        return freefee;
    }

    public void setFreefee(BigDecimal freefee) {
        this.freefee = freefee;
    }

    public List<PromotionInfo> getMjPromotionList() {
        return mjPromotionList;
    }

    public void setMjPromotionList(List<PromotionInfo> mjPromotionList) {
        this.mjPromotionList = mjPromotionList;
    }

    public List<PromotionInfo> getMzPromotionList() {
        return mzPromotionList;
    }

    public void setMzPromotionList(List<PromotionInfo> mzPromotionList) {
        this.mzPromotionList = mzPromotionList;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public int getAloneCount() {
        return aloneCount;
    }

    public void setAloneCount(int aloneCount) {
        this.aloneCount = aloneCount;
    }

    public String getShopPromotion() {
        return shopPromotion;
    }

    public void setShopPromotion(String shopPromotion) {
        this.shopPromotion = shopPromotion;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Unlike getZiyingTag, this returns null as is. A "show the label" check must test both null
     * and isEmpty().
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Element type of promotionListInfo. Gson fills it field by field from each array element, and
     * it adds no logic beyond the accessors.
     */
    public static class Product {  //满赠商品
        @Expose
        private String productId;
        @Expose
        private String productName;
        @Expose
        private String productPicUrl;
        @Expose
        private PromotionBean productPromotion;
        /**
         * statusDesc is an int, while hasCoupon, hasFullSub and hasRebate are Strings. A missing
         * statusDesc reads 0, and missing String flags read null.
         */
        @Expose
        private int statusDesc;
        @Expose
        private BigDecimal showPrice;
        /**
         * hasCoupon, hasFullSub and hasRebate are text markers, so tests compare strings. A JSON
         * boolean true would arrive as "true", and a number 1 as "1".
         */
        @Expose
        private String hasCoupon;
        @Expose
        private String hasFullSub;
        @Expose
        private String hasRebate;
        /**
         * Per the existing comment, the "0" case is tested as "0".equals(getSpuCode()). A JSON
         * number 0 also arrives as "0", but 0.0 arrives as "0.0" and would not match.
         */
        @Expose
        private String spuCode;//值为0则不展示
        @Expose
        private String spec;//商品的规格



        /**
         * This field has package access, so code in this package can read it directly and see
         * null. getEnterpriseId maps null to "". Gson fills it the same way it fills the private
         * fields.
         */
        @Expose
        String enterpriseId;

        public String getEnterpriseId() {
            return enterpriseId == null ? "" : enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPicUrl() {
            return productPicUrl;
        }

        public void setProductPicUrl(String productPicUrl) {
            this.productPicUrl = productPicUrl;
        }

        public PromotionBean getProductPromotion() {
            return productPromotion;
        }

        public void setProductPromotion(PromotionBean productPromotion) {
            this.productPromotion = productPromotion;
        }

        public int getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(int statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public BigDecimal getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(BigDecimal showPrice) {
            this.showPrice = showPrice;
        }

        public String getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(String hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public String getHasFullSub() {
            return hasFullSub;
        }

        public void setHasFullSub(String hasFullSub) {
            this.hasFullSub = hasFullSub;
        }

        public String getHasRebate() {
            return hasRebate;
        }

        public void setHasRebate(String hasRebate) {
            this.hasRebate = hasRebate;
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
    }

    /**
     * 优惠券的面额和限制的金额
     */
    public static class Coupon {
        /**
         * Both amounts are BigDecimal, so a threshold test such as
         * total.compareTo(getLimitprice()) >= 0 is exact: 99.99 against 100 gives -1, and 100.00
         * gives 0. Either amount is null when its key is missing, so guard before calling
         * compareTo.
         */
        @Expose
        private BigDecimal limitprice;//优惠券的限制金额
        @Expose
        private BigDecimal denomination;//优惠券的面额

        public BigDecimal getLimitprice() {
            return limitprice;
        }

        public void setLimitprice(BigDecimal limitprice) {
            this.limitprice = limitprice;
        }

        public BigDecimal getDenomination() {
            return denomination;
        }

        public void setDenomination(BigDecimal denomination) {
            this.denomination = denomination;
        }
    }

    /**
     * Element type for both promotion lists. id reads 0 when missing, and promotionDesc is display
     * text kept exactly as sent.
     */
    public static class PromotionInfo {
        @Expose
        private int id;
        @Expose
        private String promotionDesc;//促销的描述，例如 满300减20或者第2件打5折

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }
    }
}

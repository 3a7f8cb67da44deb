/*
 * Gson-mapped data holders for a paged shop listing. The top-level object carries paging counts, a
 * list of shop entries and two lists of image-and-schema pairs. Each shop entry nests lists of
 * promotion items, coupons, promotion descriptions and products. Every field carries @Expose, so a
 * Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes all of them,
 * matching JSON keys to field names rather than to getter names. No class declares a constructor,
 * so Gson uses the implicit no-argument one and leaves absent keys at Java defaults. Only four
 * getters add logic, each swapping a null for 0 or an empty string.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

/**
 * Root object of the response. PromotionInfo and Product are nested here rather than inside
 * ShopListBean, even though in this file only ShopListBean's lists refer to them, so they are
 * named FollowShopBean.PromotionInfo and FollowShopBean.Product.
 */
public class FollowShopBean {

    @Expose
    private String zyCount;   //自营数量
    @Expose
    private int offset;
    @Expose
    private int pageCount;
    @Expose
    private int totalCount;
    @Expose
    private List<ShopListBean> shopList;
    @Expose
    private List<BannerBean> recommendShops;
    @Expose
    private List<BannerBean> banner;


    /**
     * Returns the raw string, which is null when the key was missing. JavaBeans introspection
     * would see a property named zycount here, while Gson reads and writes the key zyCount.
     */
    public String getZycount() {
        return zyCount;
    }

    public void setZycount(String zyCount) {
        this.zyCount = zyCount;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean. The same holds for every list getter in this file.
     */
    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * Stores the caller's list reference as given, null included. Later changes made by the caller
     * through that reference show up here.
     */
    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public List<BannerBean> getRecommendShops() {
        return recommendShops;
    }

    public void setRecommendShops(List<BannerBean> recommendShops) {
        this.recommendShops = recommendShops;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * An image URL paired with a schema string. Neither getter substitutes a default, so either
     * value is null when its key is missing.
     */
    public static class BannerBean {
        @Expose
        private String imgUrl;
        @Expose
        private String schema;

        public String getSchema() {
            return schema;
        }

        public void setSchema(String schema) {
            this.schema = schema;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * One shop entry. Most scalar values arrive as Strings, including the counts and the minimum
     * purchase amount. follow and aloneCount are ints, and type is a boxed Integer whose null is
     * mapped to 0 by getType.
     */
    public static class ShopListBean {
        @Expose
        private String logo;
        @Expose
        private String enterpriseId;
        @Expose
        private String shopPromotion;
        @Expose
        private String productCount;
        @Expose
        private String shopName;
        @Expose
        private String delivery;
        @Expose
        private String label;
        @Expose
        private String freefee;
        /**
         * Boxed rather than int, so a missing key or a JSON null leaves the field null instead of
         * 0. getType then reports that null as 0.
         */
        @Expose
        private Integer type; //默认为零   约定:自营按理 0    第三方非理 1
        @Expose
        private String shopBannerUrl;
        @Expose
        private String imgUrl;
        /**
         * A primitive int, so a missing key reads as 0, the same value given beside it for a shop
         * that is not followed.
         */
        @Expose
        private int follow;    //0  未关注     1  已关注
        @Expose
        private String shortName;
        @Expose
        private String ziyingTag;
        @Expose
        private List<PromotionListInfoBean> promotionListInfo;
        @Expose
        private String shopAdName;     //商家加入时间
        /**
         * A primitive int, so an absent key reads 0.
         */
        @Expose
        private int aloneCount;       //店铺单独发货的商品数量
        @Expose
        private List<CouponsBean> coupons;     //店铺优惠券
        @Expose
        private List<PromotionInfo> mjPromotionList;     //满减
        @Expose
        private List<PromotionInfo> mzPromotionList;     //满赠
        @Expose
        private String accountType;    //是否邀请店铺  Y  是 邀请店铺    N   非邀请店铺
        @Expose
        private List<Product> products; //产品集合
        /**
         * Held as text. Parsing it with new BigDecimal throws NullPointerException when it is null
         * and NumberFormatException on non-numeric text.
         */
        @Expose
        private String orderSamount; //起购价格
        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getOrderSamount() {
            return orderSamount;
        }

        public void setOrderSamount(String orderSamount) {
            this.orderSamount = orderSamount;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * Unboxes through the conditional, so the result is never null. For example, JSON without
         * a type key gives 0, and {"type":1} gives 1. The field itself stays null, so Gson
         * serialization with default settings omits the key rather than writing 0.
         */
        public Integer getType() {
            return type == null ? 0 : type;
        }

        /**
         * Accepts null, which getType again reports as 0.
         */
        public void setType(Integer type) {
            this.type = type;
        }

        public String getShopBannerUrl() {
            return shopBannerUrl;
        }

        public void setShopBannerUrl(String shopBannerUrl) {
            this.shopBannerUrl = shopBannerUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getShopPromotion() {
            return shopPromotion;
        }

        public void setShopPromotion(String shopPromotion) {
            this.shopPromotion = shopPromotion;
        }

        public String getProductCount() {
            return productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAdName() {
            return shopAdName;
        }

        public void setShopAdName(String shopAdName) {
            this.shopAdName = shopAdName;
        }

        public int getAloneCount() {
            return aloneCount;
        }

        public void setAloneCount(int aloneCount) {
            this.aloneCount = aloneCount;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }


        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getZiyingTag() {
            return ziyingTag;
        }

        public void setZiyingTag(String ziyingTag) {
            this.ziyingTag = ziyingTag;
        }

        /**
         * Substitutes an empty string for a null label, so callers can use length, isEmpty or
         * concatenation without a guard. For example, "tag:" + getLabel() gives "tag:" rather than
         * "tag:null". The stored field is left untouched.
         */
        public String getLabel() {
            return label == null ? "" : label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getFreefee() {
            return freefee;
        }

        public void setFreefee(String freefee) {
            this.freefee = freefee;
        }

        /**
         * May return null when the key was absent. An empty JSON array gives an empty list
         * instead.
         */
        public List<PromotionListInfoBean> getPromotionListInfo() {
            return promotionListInfo;
        }

        public void setPromotionListInfo(List<PromotionListInfoBean> promotionListInfo) {
            this.promotionListInfo = promotionListInfo;
        }

        /**
         * Same contract as the other list getters: null when the key is missing, and otherwise the
         * live stored list.
         */
        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        /**
         * mjPromotionList and mzPromotionList share the PromotionInfo element type, so both hold
         * only an id and a description per item.
         */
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

        /**
         * Returns the stored list of Product entries, or null when the key was absent.
         */
        public List<Product> getProducts() {
            return products;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }


        /**
         * One promoted product inside a shop entry. Unlike Product, showPrice here is a String,
         * and there are extra discount-text, status and complaint fields. hasCoupon, hasFullSub
         * and hasRebate are Strings, so any test on them is a string comparison.
         */
        public static class PromotionListInfoBean {
            @Expose
            private String disCountDesc;     //限时儿童 之类的描述
            @Expose
            private String enterpriseId;
            @Expose
            private String hasCoupon;
            @Expose
            private String hasFullSub;
            @Expose
            private String hasRebate;
            @Expose
            private String productId;
            @Expose
            private String productName;
            @Expose
            private String productPicUrl;
            /**
             * A nested object mapped by the PromotionBean type. It is null when the key is missing
             * or JSON null.
             */
            @Expose
            private PromotionBean productPromotion;
            /**
             * A primitive boolean, so a missing key reads false. Gson matches the key
             * productStatus, whatever the is-prefixed getter is called.
             */
            @Expose
            private boolean productStatus;
            /**
             * Text here but a BigDecimal in Product, so code moving prices between the two types
             * must convert, for example with new BigDecimal(showPrice) after a null check.
             */
            @Expose
            private String showPrice;
            @Expose
            private String spec;
            @Expose
            private String spuCode;
            @Expose
            private String statusComplain;
            /**
             * An int despite the name. An absent key gives 0.
             */
            @Expose
            private int statusDesc;

            /**
             * Null becomes an empty string, so the value can be shown or concatenated directly.
             * For example, "" + getDisCountDesc() with no key gives "" rather than the text "null"
             * that plain concatenation of a null field would produce.
             */
            public String getDisCountDesc() {
                return disCountDesc == null ? "" : disCountDesc;
            }

            public void setDisCountDesc(String disCountDesc) {
                this.disCountDesc = disCountDesc;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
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

            public boolean isProductStatus() {
                return productStatus;
            }

            public void setProductStatus(boolean productStatus) {
                this.productStatus = productStatus;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(String showPrice) {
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
        }
        //优惠券
        public static class CouponsBean {

            /**
             * Coupon record fields follow. Amounts come in three forms: couponAmount is an Object,
             * denomination and limitprice are BigDecimal, and discount_degree is a double. Code
             * reading money values must pick the accessor with the right type.
             */
            @Expose
            private int auditStatus;
            /**
             * begindate, blackSpuCodes, couponAmount, createTime, endDate, receiveStatus,
             * relateShops, showStatus, surplusNum and updateTime are typed Object. With Gson's
             * default settings a JSON number becomes a Double, a string a String, an object a Map
             * and an array a List. For example, a JSON 5 arrives as Double 5.0, so casting it to
             * Integer throws ClassCastException.
             */
            @Expose
            private Object begindate;
            @Expose
            private Object blackSpuCodes;
            /**
             * canReceive, couponAreaType, couponType and the other int flags are read exactly as
             * sent. A missing key reads 0.
             */
            @Expose
            private int canReceive;
            @Expose
            private Object couponAmount;
            @Expose
            private int couponAreaType;
            @Expose
            private String couponCode;
            @Expose
            private String couponDescribe;
            /**
             * The start and end times here are plain Strings. The begindate and endDate
             * counterparts are Objects whose runtime type depends on the JSON.
             */
            @Expose
            private String couponEndTime;
            @Expose
            private String couponName;
            @Expose
            private int couponSequence;
            @Expose
            private String couponStartTime;
            @Expose
            private String couponTimeText;
            @Expose
            private int couponType;
            @Expose
            private Object createTime;
            @Expose
            private String creator;
            /**
             * Gson builds the BigDecimal from the JSON number's text, so 0.1 stays exactly 0.1
             * rather than becoming a binary double. Compare with compareTo, because equals also
             * checks scale: 10.0 and 10.00 are unequal by equals but compareTo returns 0.
             */
            @Expose
            private BigDecimal denomination;
            /**
             * A double, unlike the BigDecimal amounts, so a value such as 0.85 is held as the
             * nearest binary double. The JSON key keeps the underscore, as does the
             * formal_logo_pic key below.
             */
            @Expose
            private double discount_degree;
            @Expose
            private String editor;
            @Expose
            private int effectiveDays;
            @Expose
            private int effectiveType;
            @Expose
            private Object endDate;
            @Expose
            private String enterpriseId;
            @Expose
            private String enterpriseName;
            @Expose
            private String formal_logo_pic;
            /**
             * JavaBeans naming adds get to the field name, which is why the accessor reads
             * getGetCondition.
             */
            @Expose
            private int getCondition;
            @Expose
            private String groupType;
            @Expose
            private int hasSendNum;
            /**
             * A primitive int, so a missing id reads 0.
             */
            @Expose
            private int id;
            @Expose
            private int isLimitAmount;
            @Expose
            private int isLimitProduct;
            @Expose
            private int isLimitShop;
            /**
             * Same exact-decimal handling as denomination. A missing key leaves null, and calling
             * compareTo or add on that null throws NullPointerException.
             */
            @Expose
            private BigDecimal limitprice;
            @Expose
            private int liveStreamingStatus;
            @Expose
            private String liveStreamingStatusDesc;
            @Expose
            private String msg;
            @Expose
            private Object receiveStatus;
            /**
             * A primitive boolean, so an absent key reads false.
             */
            @Expose
            private boolean received;
            @Expose
            private Object relateShops;
            @Expose
            private int repeatAmount;
            @Expose
            private Object showStatus;
            @Expose
            private String spuCode;
            @Expose
            private int startEffectiveDays;
            @Expose
            private int status;
            @Expose
            private Object surplusNum;
            @Expose
            private String tempEnterpriseName;
            @Expose
            private int tempType;
            @Expose
            private String templateCode;
            @Expose
            private Object updateTime;

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            /**
             * Returns the raw deserialized Object. Check its runtime type before casting, as
             * described at the begindate field.
             */
            public Object getBegindate() {
                return begindate;
            }

            public void setBegindate(Object begindate) {
                this.begindate = begindate;
            }

            public Object getBlackSpuCodes() {
                return blackSpuCodes;
            }

            public void setBlackSpuCodes(Object blackSpuCodes) {
                this.blackSpuCodes = blackSpuCodes;
            }

            public int getCanReceive() {
                return canReceive;
            }

            public void setCanReceive(int canReceive) {
                this.canReceive = canReceive;
            }

            /**
             * Returns an Object rather than a BigDecimal. A numeric JSON value comes back as a
             * Double by default, so exact decimal arithmetic needs a conversion such as new
             * BigDecimal(value.toString()).
             */
            public Object getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(Object couponAmount) {
                this.couponAmount = couponAmount;
            }

            public int getCouponAreaType() {
                return couponAreaType;
            }

            public void setCouponAreaType(int couponAreaType) {
                this.couponAreaType = couponAreaType;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public String getCouponDescribe() {
                return couponDescribe;
            }

            public void setCouponDescribe(String couponDescribe) {
                this.couponDescribe = couponDescribe;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public int getCouponSequence() {
                return couponSequence;
            }

            public void setCouponSequence(int couponSequence) {
                this.couponSequence = couponSequence;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public String getCouponTimeText() {
                return couponTimeText;
            }

            public void setCouponTimeText(String couponTimeText) {
                this.couponTimeText = couponTimeText;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public BigDecimal getDenomination() {
                return denomination;
            }

            public void setDenomination(BigDecimal denomination) {
                this.denomination = denomination;
            }

            /**
             * The getter keeps the underscore of the field, so JavaBeans tools see a property
             * named discount_degree.
             */
            public double getDiscount_degree() {
                return discount_degree;
            }

            public void setDiscount_degree(double discount_degree) {
                this.discount_degree = discount_degree;
            }

            public String getEditor() {
                return editor;
            }

            public void setEditor(String editor) {
                this.editor = editor;
            }

            public int getEffectiveDays() {
                return effectiveDays;
            }

            public void setEffectiveDays(int effectiveDays) {
                this.effectiveDays = effectiveDays;
            }

            public int getEffectiveType() {
                return effectiveType;
            }

            public void setEffectiveType(int effectiveType) {
                this.effectiveType = effectiveType;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public String getFormal_logo_pic() {
                return formal_logo_pic;
            }

            public void setFormal_logo_pic(String formal_logo_pic) {
                this.formal_logo_pic = formal_logo_pic;
            }

            public int getGetCondition() {
                return getCondition;
            }

            public void setGetCondition(int getCondition) {
                this.getCondition = getCondition;
            }

            public String getGroupType() {
                return groupType;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }

            public int getHasSendNum() {
                return hasSendNum;
            }

            public void setHasSendNum(int hasSendNum) {
                this.hasSendNum = hasSendNum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsLimitAmount() {
                return isLimitAmount;
            }

            public void setIsLimitAmount(int isLimitAmount) {
                this.isLimitAmount = isLimitAmount;
            }

            public int getIsLimitProduct() {
                return isLimitProduct;
            }

            public void setIsLimitProduct(int isLimitProduct) {
                this.isLimitProduct = isLimitProduct;
            }

            public int getIsLimitShop() {
                return isLimitShop;
            }

            public void setIsLimitShop(int isLimitShop) {
                this.isLimitShop = isLimitShop;
            }

            public BigDecimal getLimitprice() {
                return limitprice;
            }

            public void setLimitprice(BigDecimal limitprice) {
                this.limitprice = limitprice;
            }

            public int getLiveStreamingStatus() {
                return liveStreamingStatus;
            }

            public void setLiveStreamingStatus(int liveStreamingStatus) {
                this.liveStreamingStatus = liveStreamingStatus;
            }

            public String getLiveStreamingStatusDesc() {
                return liveStreamingStatusDesc;
            }

            public void setLiveStreamingStatusDesc(String liveStreamingStatusDesc) {
                this.liveStreamingStatusDesc = liveStreamingStatusDesc;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public Object getReceiveStatus() {
                return receiveStatus;
            }

            public void setReceiveStatus(Object receiveStatus) {
                this.receiveStatus = receiveStatus;
            }

            public boolean isReceived() {
                return received;
            }

            public void setReceived(boolean received) {
                this.received = received;
            }

            public Object getRelateShops() {
                return relateShops;
            }

            public void setRelateShops(Object relateShops) {
                this.relateShops = relateShops;
            }

            public int getRepeatAmount() {
                return repeatAmount;
            }

            public void setRepeatAmount(int repeatAmount) {
                this.repeatAmount = repeatAmount;
            }

            public Object getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(Object showStatus) {
                this.showStatus = showStatus;
            }

            public String getSpuCode() {
                return spuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }

            public int getStartEffectiveDays() {
                return startEffectiveDays;
            }

            public void setStartEffectiveDays(int startEffectiveDays) {
                this.startEffectiveDays = startEffectiveDays;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getSurplusNum() {
                return surplusNum;
            }

            public void setSurplusNum(Object surplusNum) {
                this.surplusNum = surplusNum;
            }

            public String getTempEnterpriseName() {
                return tempEnterpriseName;
            }

            public void setTempEnterpriseName(String tempEnterpriseName) {
                this.tempEnterpriseName = tempEnterpriseName;
            }

            public int getTempType() {
                return tempType;
            }

            public void setTempType(int tempType) {
                this.tempType = tempType;
            }

            public String getTemplateCode() {
                return templateCode;
            }

            public void setTemplateCode(String templateCode) {
                this.templateCode = templateCode;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

    }

    /**
     * An id and a description. It is used by both mjPromotionList and mzPromotionList of
     * ShopListBean, so code handling either list can share one renderer.
     */
    public static class PromotionInfo {
        /**
         * A primitive int, so a missing id reads 0.
         */
        @Expose
        private int id;
        @Expose
        private String promotionDesc;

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

    /**
     * A product entry from ShopListBean.products. It shares most field names with
     * PromotionListInfoBean, but showPrice here is a BigDecimal, and the discount text, status
     * flag and complaint fields are absent. Copying between the two types therefore needs
     * per-field conversion.
     */
    public static class Product {

        /**
         * Package access lets other classes in com.galvobex.bean read this field directly, which
         * skips the empty-string default of getEnterpriseId.
         */
        @Expose
        String enterpriseId;
        @Expose
        private String hasCoupon;
        @Expose
        private String hasFullSub;
        @Expose
        private String hasRebate;
        @Expose
        private String productId;
        @Expose
        private String productName;
        @Expose
        private String productPicUrl;
        /**
         * A nested object mapped by the PromotionBean type. It is null when the key is missing.
         */
        @Expose
        private PromotionBean productPromotion;
        /**
         * Gson builds the BigDecimal from the JSON text, keeping the decimal digits exactly. A
         * missing key leaves null.
         */
        @Expose
        private BigDecimal showPrice;
        @Expose
        private String spec;
        @Expose
        private String spuCode;
        @Expose
        private int statusDesc;

        /**
         * Null becomes an empty string, so
         * product.getEnterpriseId().equals(shop.getEnterpriseId()) cannot throw
         * NullPointerException even when the product lacks the key. The comparison simply yields
         * false unless the other id is also empty.
         */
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

        /**
         * May return null when the key was absent. Calling add or compareTo on that result throws
         * NullPointerException, so guard before arithmetic.
         */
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
}

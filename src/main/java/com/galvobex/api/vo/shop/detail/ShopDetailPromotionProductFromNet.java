/*
 * Gson-mapped record for one product in a shop's promotion floor. It holds prices, package limits,
 * stock, status flags and promotion tags, plus an optional nested ProductPromotion with the
 * product's own promotion details. Values stay as the strings, Booleans and Integers the data
 * supplies; nothing here parses or computes prices. Getters substitute defaults for unset fields,
 * but not uniformly: most Strings become "", a few become "0", Booleans become false, and some
 * Integers and the nested promotion can still come back null.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailPromotionProductFromNet implements Serializable {

    /**
     * 商品在店铺中的促销信息
     */

    public static class ProductPromotion implements Serializable{
        /**
         * Serializable like its enclosing class, since a product holds one of these in its
         * productPromotion field.
         */
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_type;
        @Expose
        private String promotion_name;
        @Expose
        private String promotion_price;
        @Expose
        private String minimum_packing;
        @Expose
        private String limit_num;

        /**
         * Unlike the other getters of this nested class, an unset limit reads as "0" rather than
         * empty, so it parses as the number zero.
         */
        public String getLimit_num() {
            return (limit_num == null ) ? "0" : limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        /**
         * An unset value reads as "", not "0" as the limit does, so code parsing both as numbers
         * has to treat the empty case separately here.
         */
        public String getMinimum_packing() {
            return (minimum_packing == null ) ? "" : minimum_packing;
        }

        public void setMinimum_packing(String minimum_packing) {
            this.minimum_packing = minimum_packing;
        }

        public String getPromotion_id() {
            return (promotion_id == null ) ? "" : promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getPromotion_name() {
            return (promotion_name == null ) ? "" : promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public String getPromotion_price() {
            return (promotion_price == null ) ? "" : promotion_price;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }

        public String getPromotion_type() {
            return (promotion_type == null ) ? "" : promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }
    }

    /**
     * All prices, counts and package sizes below are held as strings exactly as received, with no
     * numeric checks.
     */
    @Expose
    private String bestBuyNumDesc;    //最佳进货量
    @Expose
    private String sellerCode;    //货号
    @Expose
    private String availableVipPrice;    //vipCard等级会员价格
    @Expose
    private String visibleVipPrice;
    @Expose
    private String price;    //原价
    @Expose
    private String promotionPrice;    //促销价格
    @Expose
    private String discountPrice;    //商品优惠价格
    @Expose
    private String discountPriceDesc;    //商品优惠价格描述
    @Expose
    private String vipLimitNum;    //企业VIP限购数
    @Expose
    private String maxPackage;
    @Expose
    private String minPackage;
    @Expose
    private String productImg;
    @Expose
    private String shortName;
    @Expose
    private String spec;
    @Expose
    private String spuCode;
    @Expose
    private String vipPromotionId;    //VIP会员促销
    @Expose
    private String currentInventory;    //库存数量
    @Expose
    private String statusComplain;
    @Expose
    private String statusDesc;
    @Expose
    private String unit;   //商品单位
    /**
     * Boxed Booleans, so an absent flag stays null in the field; their getters report null as
     * false.
     */
    @Expose
    private Boolean couponTag;
    @Expose
    private Boolean otherPromotionTag;
    @Expose
    private Boolean productStatus;
    @Expose
    private Boolean rebateTag;
    @Expose
    private Boolean specialTag;   //是否专属等级商品
    @Expose
    private String deadLine;
    /**
     * Unlike the floor's single promotionType string, this is a list of marker strings for one
     * product.
     */
    @Expose
    private List<String> promotionType;    //促销标识
    @Expose
    private String productionTime;    //生产日期
    /**
     * May be null; its getter returns it as is, so check it before reading its members.
     */
    @Expose
    private ProductPromotion productPromotion;

    /**
     * Boxed Integers. specialPromotionLimitNum and weekLimitNum are returned as is and may be
     * null, while surplusBuyNum's getter substitutes 0.
     */
    @Expose
    private Integer specialPromotionLimitNum; //专场的购买限制量
    @Expose
    private Integer weekLimitNum;    //每周活动限制量
    @Expose
    private Integer surplusBuyNum;  //剩余可购数量数

    @Expose
    private String stockCountDesc;

    public String getBestBuyNumDesc() {
        return (bestBuyNumDesc == null ) ? "" : bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    /**
     * VIP prices come as two separate strings, available and visible, each "" when unset; nothing
     * here picks between them.
     */
    public String getAvailableVipPrice() {
        return (availableVipPrice == null ) ? "" : availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    /**
     * An unset inventory reads as "0" rather than "", so a numeric parse of the result sees zero
     * stock instead of failing on an empty string.
     */
    public String getCurrentInventory() {
        return (currentInventory == null ) ? "0" : currentInventory;
    }

    public void setCurrentInventory(String currentInventory) {
        this.currentInventory = currentInventory;
    }

    public String getDeadLine() {
        return (deadLine == null ) ? "" : deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getDiscountPrice() {
        return (discountPrice == null ) ? "" : discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountPriceDesc() {
        return (discountPriceDesc == null ) ? "" : discountPriceDesc;
    }

    public void setDiscountPriceDesc(String discountPriceDesc) {
        this.discountPriceDesc = discountPriceDesc;
    }

    /**
     * Original price as a string; it is "" when unset, so parsing it needs a guard for the empty
     * case.
     */
    public String getPrice() {
        return (price == null ) ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductionTime() {
        return (productionTime == null ) ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getPromotionPrice() {
        return (promotionPrice == null ) ? "" : promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getSellerCode() {
        return (sellerCode == null ) ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSpec() {
        return (spec == null ) ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Returns the raw Integer. When unset this is null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getSpecialPromotionLimitNum() {
        return specialPromotionLimitNum;
    }

    public void setSpecialPromotionLimitNum(Integer specialPromotionLimitNum) {
        this.specialPromotionLimitNum = specialPromotionLimitNum;
    }

    public String getStockCountDesc() {
        return (stockCountDesc == null ) ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    /**
     * Substitutes 0 when unset, so the result can be unboxed to an int without a null check,
     * unlike the two other limit getters.
     */
    public Integer getSurplusBuyNum() {
        return (surplusBuyNum == null ) ? 0 : surplusBuyNum;
    }

    public void setSurplusBuyNum(Integer surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getUnit() {
        return (unit == null ) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVipLimitNum() {
        return (vipLimitNum == null ) ? "" : vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return (vipPromotionId == null ) ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getVisibleVipPrice() {
        return (visibleVipPrice == null ) ? "" : visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    /**
     * Same as the special promotion limit: null is passed through, not replaced by 0.
     */
    public Integer getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(Integer weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    /**
     * A null coupon flag reads as false, so the returned Boolean is never null; the other Boolean
     * getters below follow the same rule.
     */
    public Boolean getCouponTag() {
        return (couponTag == null ) ? false : couponTag;
    }

    public void setCouponTag(Boolean couponTag) {
        this.couponTag = couponTag;
    }

    public String getMaxPackage() {
        return (maxPackage == null ) ? "" : maxPackage;
    }

    public void setMaxPackage(String maxPackage) {
        this.maxPackage = maxPackage;
    }

    public String getMinPackage() {
        return (minPackage == null ) ? "" : minPackage;
    }

    public void setMinPackage(String minPackage) {
        this.minPackage = minPackage;
    }

    public Boolean getOtherPromotionTag() {
        return (otherPromotionTag == null ) ? false : otherPromotionTag;
    }

    public void setOtherPromotionTag(Boolean otherPromotionTag) {
        this.otherPromotionTag = otherPromotionTag;
    }

    public String getProductImg() {
        return (productImg == null ) ? "" : productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public Boolean getProductStatus() {
        return (productStatus == null ) ? false : productStatus;
    }

    public void setProductStatus(Boolean productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * When no list was set, this returns a new empty ArrayList that is not stored, so adding to it
     * does not change this product.
     */
    public List<String> getPromotionType() {
        return (promotionType == null ) ? new ArrayList<String>() : promotionType;
    }

    public void setPromotionType(List<String> promotionType) {
        this.promotionType = promotionType;
    }

    public Boolean getRebateTag() {
        return (rebateTag == null ) ? false : rebateTag;
    }

    public void setRebateTag(Boolean rebateTag) {
        this.rebateTag = rebateTag;
    }

    public String getShortName() {
        return (shortName == null ) ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Reads showPrice, which is declared at the end of the class; Java lets a method use a field
     * declared after it.
     */
    public String getShowPrice() {
        return (showPrice == null ) ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public Boolean getSpecialTag() {
        return (specialTag == null ) ? false : specialTag;
    }

    public void setSpecialTag(Boolean specialTag) {
        this.specialTag = specialTag;
    }

    public String getSpuCode() {
        return (spuCode == null ) ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getStatusComplain() {
        return (statusComplain == null ) ? "" : statusComplain;
    }

    public void setStatusComplain(String statusComplain) {
        this.statusComplain = statusComplain;
    }

    /**
     * An unset status description reads as "0" rather than "", like current inventory.
     */
    public String getStatusDesc() {
        return (statusDesc == null ) ? "0" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Returns the nested promotion as is, null when none was set; there is no empty default.
     */
    public ProductPromotion getProductPromotion() {
        return productPromotion;
    }

    public void setProductPromotion(ProductPromotion productPromotion) {
        this.productPromotion = productPromotion;
    }

    @Expose
    private String showPrice;    //商品展示价格

}

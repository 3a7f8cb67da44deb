/*
 * Groups the parts of one shop-detail section: a ShopSectionType tag, promotion tabs, a promotion
 * product floor, products, coupons, shop info entries and the older ShopDetailInfoFormNet object.
 * It has no @Expose fields and is not Serializable, so it is filled through its setters rather
 * than straight from JSON. The four list getters return a new empty list for null. type,
 * promotionProductBean and shopDetailInfoFormNet come back as stored and may be null.
 */
package com.galvobex.api.vo.shop.detail;

import com.galvobex.deeplink.ShopSectionType;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailBean {
    /**
     * The class does not link this tag to which of the other fields are set, so readers must check
     * each field they use.
     */
    private ShopSectionType type;
    private List<ShopDetailPromotionTabFromNet> promotionTabList;
    private ShopDetailPromotionProductFloorFromNet promotionProductBean;
    private List<ShopDetailPromotionProductFromNet> productList;
    private List<ShopDetailCoupon> shopDetailCouponList;
    private List<ShopDetailInfo> shopDetailInfoList;
    private ShopDetailInfoFormNet shopDetailInfoFormNet;

    /**
     * A null field gives a new empty list that is not stored, so additions to it are dropped; the
     * other three list getters behave the same way.
     */
    public List<ShopDetailPromotionTabFromNet> getPromotionTabList() {
        if (promotionTabList == null) {
            return new ArrayList<>();
        }
        return promotionTabList;
    }

    public void setPromotionTabList(List<ShopDetailPromotionTabFromNet> promotionTabList) {
        this.promotionTabList = promotionTabList;
    }

    /**
     * Unlike the list getters this returns null when nothing was set, so check before use.
     */
    public ShopDetailPromotionProductFloorFromNet getPromotionProductBean() {
        return promotionProductBean;
    }

    public void setPromotionProductBean(ShopDetailPromotionProductFloorFromNet promotionProductBean) {
        this.promotionProductBean = promotionProductBean;
    }

    public List<ShopDetailPromotionProductFromNet> getProductList() {
        if (productList == null) {
            return new ArrayList<>();
        }
        return productList;
    }

    public void setProductList(List<ShopDetailPromotionProductFromNet> productList) {
        this.productList = productList;
    }

    public List<ShopDetailCoupon> getShopDetailCouponList() {
        if (shopDetailCouponList == null) {
            return new ArrayList<>();
        }
        return shopDetailCouponList;
    }

    public void setShopDetailCouponList(List<ShopDetailCoupon> shopDetailCouponList) {
        this.shopDetailCouponList = shopDetailCouponList;
    }

    public List<ShopDetailInfo> getShopDetailInfoList() {
        if (shopDetailInfoList == null) {
            return new ArrayList<>();
        }
        return shopDetailInfoList;
    }

    public void setShopDetailInfoList(List<ShopDetailInfo> shopDetailInfoList) {
        this.shopDetailInfoList = shopDetailInfoList;
    }

    public ShopSectionType getType() {
        return type;
    }

    public void setType(ShopSectionType type) {
        this.type = type;
    }

    /**
     * Returns null when no info object has been set.
     */
    public ShopDetailInfoFormNet getShopDetailInfoFormNet() {
        return shopDetailInfoFormNet;
    }

    public void setShopDetailInfoFormNet(ShopDetailInfoFormNet shopDetailInfoFormNet) {
        this.shopDetailInfoFormNet = shopDetailInfoFormNet;
    }
}

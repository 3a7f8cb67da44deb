/*
 * Carries a shop's promotion data as three Gson-mapped lists: coupons, product floors and floor
 * tabs. Each getter returns a new empty list when its field is null, so callers can iterate
 * without a null check, but items added to that fallback list are not stored back.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CouponBeanNew;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情 促销信息
 *
 */
public class ShopDetailPromotionInfoFormNet implements Serializable {
    @Expose
    private List<CouponBeanNew> couponInfo;
    @Expose
    private List<ShopDetailPromotionProductFloorFromNet> floorInfo;
    @Expose
    private List<ShopDetailPromotionTabFromNet> floorTab;

    public List<CouponBeanNew> getCouponInfo() {
        if (couponInfo == null) {
            return new ArrayList<>();
        }
        return couponInfo;
    }

    public void setCouponInfo(List<CouponBeanNew> couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Floors and tabs are separate lists; nothing here keeps their lengths or order matched, so
     * code that pairs them by index must check both sizes.
     */
    public List<ShopDetailPromotionProductFloorFromNet> getFloorInfo() {
        if (floorInfo == null) {
            return new ArrayList<>();
        }
        return floorInfo;
    }

    public void setFloorInfo(List<ShopDetailPromotionProductFloorFromNet> floorInfo) {
        this.floorInfo = floorInfo;
    }

    public List<ShopDetailPromotionTabFromNet> getFloorTab() {
        if (floorTab == null) {
            return new ArrayList<>();
        }
        return floorTab;
    }

    public void setFloorTab(List<ShopDetailPromotionTabFromNet> floorTab) {
        this.floorTab = floorTab;
    }
}

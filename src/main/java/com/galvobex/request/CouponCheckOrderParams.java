package com.galvobex.request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Request sent when the user toggles a coupon at checkout. It carries which order changed, the
 * selected and unselected seller coupon ids as comma-joined strings, the platform coupon choice,
 * the affected cart ids, a supplier id and a list of full-reduction amounts. The two list getters
 * never return null. When the field is null, they return a fresh list that is not stored, so
 * anything added to it is lost. The other getters return null when unset.
 */
public class CouponCheckOrderParams {
    /**
     * 当前点击的order
     */
    private String currentChangeOrder;
    /**
     * 选中的卖家券id，逗号分隔
     */
    private String checkCouponCodeStr;
    /**
     * 不选中的卖家券id，逗号分隔
     */
    private String notCheckCouponCodeStr;
    /**
     * A String rather than a boolean; it holds whatever the caller sets.
     */
    private String checkPlatformCoupon;
    private String platformCouponCode;
    private List<Long> shopCartIdList;
    /**
     * 平台券中的供应商id
     */
    private String supplyId;

    /**
     * BigDecimal keeps decimal amounts exact, for example 0.1 stays 0.1, unlike the double prices
     * in the add-to-cart requests.
     */
    private List<BigDecimal> fullReduceList;

    public String getPlatformCouponCode() {
        return platformCouponCode;
    }

    public void setPlatformCouponCode(String platformCouponCode) {
        this.platformCouponCode = platformCouponCode;
    }

    public String getCurrentChangeOrder() {
        return currentChangeOrder;
    }

    public void setCurrentChangeOrder(String currentChangeOrder) {
        this.currentChangeOrder = currentChangeOrder;
    }

    public String getCheckCouponCodeStr() {
        return checkCouponCodeStr;
    }

    public void setCheckCouponCodeStr(String checkCouponCodeStr) {
        this.checkCouponCodeStr = checkCouponCodeStr;
    }

    public String getNotCheckCouponCodeStr() {
        return notCheckCouponCodeStr;
    }

    public void setNotCheckCouponCodeStr(String notCheckCouponCodeStr) {
        this.notCheckCouponCodeStr = notCheckCouponCodeStr;
    }

    public String getCheckPlatformCoupon() {
        return checkPlatformCoupon;
    }

    public void setCheckPlatformCoupon(String checkPlatformCoupon) {
        this.checkPlatformCoupon = checkPlatformCoupon;
    }

    /**
     * When the field is set, this returns the stored list itself, so edits by the caller change
     * this request.
     */
    public List<Long> getShopCartIdList() {
        if (shopCartIdList==null){
            return new ArrayList<>();
        }
        return shopCartIdList;
    }

    public void setShopCartIdList(List<Long> shopCartIdList) {
        this.shopCartIdList = shopCartIdList;
    }

    public List<BigDecimal> getFullReduceList() {
        if (fullReduceList==null){
            return new ArrayList<>();
        }
        return fullReduceList;
    }

    public void setFullReduceList(List<BigDecimal> fullReduceList) {
        this.fullReduceList = fullReduceList;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }
}

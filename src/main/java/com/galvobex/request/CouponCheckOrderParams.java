package com.galvobex.request;

import java.util.ArrayList;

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
    private String checkPlatformCoupon;
    private String platformCouponCode;
    private ArrayList<String> shopCartIdList;
    /**
     * 平台券中的供应商id
     */
    private String supplyId;

    private ArrayList<String> fullReduceList;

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

    public ArrayList<String> getShopCartIdList() {
        if (shopCartIdList==null){
            return new ArrayList<>();
        }
        return shopCartIdList;
    }

    public void setShopCartIdList(ArrayList<String> shopCartIdList) {
        this.shopCartIdList = shopCartIdList;
    }

    public ArrayList<String> getFullReduceList() {
        if (fullReduceList==null){
            return new ArrayList<>();
        }
        return fullReduceList;
    }

    public void setFullReduceList(ArrayList<String> fullReduceList) {
        this.fullReduceList = fullReduceList;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }
}

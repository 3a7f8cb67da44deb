/*
 * Request for pricing an order at checkout. It gathers the cart ids, coupon selections, rebate
 * amounts, platform coupon choice and delivery address. Every field starts null and has a plain
 * getter and setter that neither copy nor supply defaults, so unset lists stay null. The coupon
 * type, coupon code and rebate lists are separate ArrayLists, and nothing here keeps them the same
 * length or aligned by index.
 */
package com.galvobex.request;

import java.util.ArrayList;

public class CheckOrderParams {
    /**
     * 购物车ID集合
     */
    private String shoppingCartIdList;
    /**
     * 优惠券类型
     */
    private ArrayList<String> couponTypeList;
    /**
     * 优惠券编号
     */
    private ArrayList<String> couponCodeList;
    /**
     * 超级返金额
     */
    private ArrayList<Double> useRebateMoneyList;

    private String initCheckPage;

    private String couponVersion;
    /**
     * 选择的卖家券ID
     */
    private ArrayList<String> allCheckCouponCodeList;
    /**
     * 平台券券ID
     */
    private String platformCouponCode;
    /**
     * 是否使用平台券
     */
    private ArrayList<String> usePlatformCoupon;

    /**
     * 	收货地址id
     */
    private String receiveAddressId;


    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public String getCouponVersion() {
        return couponVersion;
    }

    public void setCouponVersion(String couponVersion) {
        this.couponVersion = couponVersion;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this request.
     */
    public ArrayList<String> getAllCheckCouponCodeList() {
        return allCheckCouponCodeList;
    }

    public void setAllCheckCouponCodeList(ArrayList<String> allCheckCouponCodeList) {
        this.allCheckCouponCodeList = allCheckCouponCodeList;
    }

    public String getPlatformCouponCode() {
        return platformCouponCode;
    }

    public void setPlatformCouponCode(String platformCouponCode) {
        this.platformCouponCode = platformCouponCode;
    }

    public ArrayList<String> getUsePlatformCoupon() {
        return usePlatformCoupon;
    }

    public void setUsePlatformCoupon(ArrayList<String> usePlatformCoupon) {
        this.usePlatformCoupon = usePlatformCoupon;
    }

    public ArrayList<Double> getUseRebateMoneyList() {
        return useRebateMoneyList;
    }

    public void setUseRebateMoneyList(ArrayList<Double> useRebateMoneyList) {
        this.useRebateMoneyList = useRebateMoneyList;
    }

    public String getInitCheckPage() {
        return initCheckPage;
    }

    public void setInitCheckPage(String initCheckPage) {
        this.initCheckPage = initCheckPage;
    }

    public String getShoppingCartIdList() {
        return shoppingCartIdList;
    }

    public void setShoppingCartIdList(String shoppingCartIdList) {
        this.shoppingCartIdList = shoppingCartIdList;
    }

    public ArrayList<String> getCouponTypeList() {
        return couponTypeList;
    }

    public void setCouponTypeList(ArrayList<String> couponTypeList) {
        this.couponTypeList = couponTypeList;
    }

    public ArrayList<String> getCouponCodeList() {
        return couponCodeList;
    }

    public void setCouponCodeList(ArrayList<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }
}

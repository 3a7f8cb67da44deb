/*
 * Holds the inputs of a checkout calculation: balance and rebate choices, selected coupons,
 * carriers, order numbers and the cart lines as YiqigouProductData. String getters turn null into
 * an empty string, and list getters turn null into a fresh empty ArrayList, so only
 * getWithGoodsFlag and getUnifiedSelfId can return null. Only couponVersion starts with a value;
 * every other field stays null until its setter is called.
 */
package com.galvobex.request;

import com.galvobex.data.YiqigouProductData;

import java.util.ArrayList;
import java.util.List;

public class NewCheckOrderRequestParams {
    //    入参为纯json
    private String useGwjBalance;// 是否使用广物金（暂时只用于医药城） 0：使用 1：不使用
    private String useRebateMoney;// 使用返利金额
    private String initCheckPage;// 来自哪个页面结算 1：优惠券页面
    private List<String> carrierCodeList;// 物流公司（订单级别） -1：到付
    private List<YiqigouProductData> shoppingCartList;// 购物车信息
    private List<String> allCheckCouponCodeList;// 勾选的所有优惠券
    private List<String> usePlatformCoupon;// 使用的平台优惠券(订单级别 数组形式)
    private List<String> orderUniqueNumList;// 订单号集合
    private String platformCouponCode;// 使用的平台优惠券
    private List<String> useRebateMoneyList;// 初级使用市场返利
    private List<String> couponTypeList;// 优惠券类型
    private List<String> couponCodeList;// 勾选的优惠券
    /**
     * Starts as "1", but setCouponVersion(null) clears it, after which getCouponVersion returns ""
     * rather than the default.
     */
    private String couponVersion = "1";//优惠券版本
    private Integer withGoodsFlag;//仓包所必须要的地址参数 1、需要 0、不需要
    private String fromwhere;//点对点传 Y 此类型 计算物流用
    private String checkType;//点对点传 goods 此类型 计算物流用

    /**
     * Has no access modifier, so any class in this package can read or write it directly without
     * the accessors; it stays null until set.
     */
    Integer unifiedSelfId;

    /**
     * Returns the raw value, which is null when never set; unboxing that into an int throws a
     * NullPointerException.
     */
    public Integer getUnifiedSelfId() {
        return unifiedSelfId;
    }

    public void setUnifiedSelfId(Integer unifiedSelfId) {
        this.unifiedSelfId = unifiedSelfId;
    }

    /**
     * When the field is null, this returns a new empty list that is not stored, so anything added
     * to it is lost. A non-null field is returned as the same list, so changes to it do reach this
     * object. Every list getter in this class follows this rule.
     */
    public List<String> getCarrierCodeList() {
        if (carrierCodeList == null) {
            return new ArrayList<>();
        }
        return carrierCodeList;
    }

    public void setCarrierCodeList(List<String> carrierCodeList) {
        this.carrierCodeList = carrierCodeList;
    }

    /**
     * Null becomes "", so readers cannot tell an unset value from an explicit empty string.
     */
    public String getUseRebateMoney() {
        return useRebateMoney == null ? "" : useRebateMoney;
    }

    public void setUseRebateMoney(String useRebateMoney) {
        this.useRebateMoney = useRebateMoney;
    }

    public String getUseGwjBalance() {
        return useGwjBalance == null ? "" : useGwjBalance;
    }

    public void setUseGwjBalance(String useGwjBalance) {
        this.useGwjBalance = useGwjBalance;
    }

    public String getCheckType() {
        return checkType == null ? "" : checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getFromwhere() {
        return fromwhere == null ? "" : fromwhere;
    }

    public void setFromwhere(String fromwhere) {
        this.fromwhere = fromwhere;
    }

    public String getCouponVersion() {
        return couponVersion == null ? "" : couponVersion;
    }

    public void setCouponVersion(String couponVersion) {
        this.couponVersion = couponVersion;
    }

    public String getInitCheckPage() {
        return initCheckPage == null ? "" : initCheckPage;
    }

    public void setInitCheckPage(String initCheckPage) {
        this.initCheckPage = initCheckPage;
    }

    /**
     * Example: after setShoppingCartList(null), two calls return two different empty lists, and
     * adding a product to either one leaves the field null.
     */
    public List<YiqigouProductData> getShoppingCartList() {
        if (shoppingCartList == null) {
            return new ArrayList<>();
        }
        return shoppingCartList;
    }

    public void setShoppingCartList(List<YiqigouProductData> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    public List<String> getAllCheckCouponCodeList() {
        if (allCheckCouponCodeList == null) {
            return new ArrayList<>();
        }
        return allCheckCouponCodeList;
    }

    public void setAllCheckCouponCodeList(List<String> allCheckCouponCodeList) {
        this.allCheckCouponCodeList = allCheckCouponCodeList;
    }

    public List<String> getUsePlatformCoupon() {
        if (usePlatformCoupon == null) {
            return new ArrayList<>();
        }
        return usePlatformCoupon;
    }

    public void setUsePlatformCoupon(List<String> usePlatformCoupon) {
        this.usePlatformCoupon = usePlatformCoupon;
    }

    public List<String> getOrderUniqueNumList() {
        if (orderUniqueNumList == null) {
            return new ArrayList<>();
        }
        return orderUniqueNumList;
    }

    public void setOrderUniqueNumList(List<String> orderUniqueNumList) {
        this.orderUniqueNumList = orderUniqueNumList;
    }

    /**
     * This single code is set separately from the usePlatformCoupon list, and nothing here keeps
     * the two consistent.
     */
    public String getPlatformCouponCode() {
        return platformCouponCode == null ? "" : platformCouponCode;
    }

    public void setPlatformCouponCode(String platformCouponCode) {
        this.platformCouponCode = platformCouponCode;
    }

    public List<String> getUseRebateMoneyList() {
        if (useRebateMoneyList == null) {
            return new ArrayList<>();
        }
        return useRebateMoneyList;
    }

    public void setUseRebateMoneyList(List<String> useRebateMoneyList) {
        this.useRebateMoneyList = useRebateMoneyList;
    }

    public List<String> getCouponTypeList() {
        if (couponTypeList == null) {
            return new ArrayList<>();
        }
        return couponTypeList;
    }

    public void setCouponTypeList(List<String> couponTypeList) {
        this.couponTypeList = couponTypeList;
    }

    public List<String> getCouponCodeList() {
        if (couponCodeList == null) {
            return new ArrayList<>();
        }
        return couponCodeList;
    }

    public void setCouponCodeList(List<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }

    /**
     * Unlike the string and list getters, this returns null when unset, so an unset flag can be
     * told apart from an explicit 0.
     */
    public Integer getWithGoodsFlag() {
        return withGoodsFlag;
    }

    public void setWithGoodsFlag(Integer withGoodsFlag) {
        this.withGoodsFlag = withGoodsFlag;
    }
}

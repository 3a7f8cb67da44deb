/*
 * Holds the money totals of an order summary as primitive doubles plus an int count, filled by
 * Gson from the exposed fields or through the setters. Fields absent from the payload stay 0 or
 * 0.0, so a missing amount cannot be told apart from a real zero.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 订单金额汇总
 */

public class OrderMoney implements Serializable {

    @Expose
    private int totalCount;
    /**
     * Amounts are binary doubles, so decimals such as 0.1 are not stored exactly. Adding amounts
     * can show tiny errors, for example 0.1 + 0.2 gives 0.30000000000000004, so display code
     * rounds the result.
     */
    @Expose
    private double allOrderProductMoney;
    @Expose
    private double couponMoney;//优惠券金额
    @Expose
    private double allOrderShareMoney;//分享返利
    @Expose
    private double orderFreight;//邮费
    /**
     * Read as delivered; nothing here recomputes it from the product money, coupon, rebate and
     * freight fields.
     */
    @Expose
    private double orderPayMoney;
    @Expose
    private double sellerOrderSamount;//打款金额

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getAllOrderProductMoney() {
        return allOrderProductMoney;
    }

    public void setAllOrderProductMoney(double allOrderProductMoney) {
        this.allOrderProductMoney = allOrderProductMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getAllOrderShareMoney() {
        return allOrderShareMoney;
    }

    public void setAllOrderShareMoney(double allOrderShareMoney) {
        this.allOrderShareMoney = allOrderShareMoney;
    }

    public double getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(double orderFreight) {
        this.orderFreight = orderFreight;
    }

    public double getOrderPayMoney() {
        return orderPayMoney;
    }

    public void setOrderPayMoney(double orderPayMoney) {
        this.orderPayMoney = orderPayMoney;
    }

    public double getSellerOrderSamount() {
        return sellerOrderSamount;
    }

    public void setSellerOrderSamount(double sellerOrderSamount) {
        this.sellerOrderSamount = sellerOrderSamount;
    }
}

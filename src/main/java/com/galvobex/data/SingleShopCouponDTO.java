/*
 * Pairs one seller code with the coupon codes usable under that shop in the cart, and its getters
 * turn null into an empty string or a new, unstored empty list.
 */
package com.galvobex.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleShopCouponDTO implements Serializable{

    /**
     * 卖家code
     */
    private String sellerCode;
    /**
     * 购物车当前店铺下可用的所有券
     */
    private List<String> couponCodeList;

    /**
     * Returns "" rather than null, so callers can compare or concatenate the code directly.
     */
    public String getSellerCode() {
        return sellerCode==null?"":sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public List<String> getCouponCodeList() {
        if(couponCodeList==null){
            return new ArrayList<>();
        }
        return couponCodeList;
    }

    public void setCouponCodeList(List<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }
}

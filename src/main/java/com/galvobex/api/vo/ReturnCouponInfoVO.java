/*
 * Describes the return coupons a purchase qualifies for: the coupon list, whether any coupon is
 * usable, how many are chosen, and the label text for when none is usable. Each getter replaces a
 * missing value with an empty list, false, 0 or an empty string.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：满足条件的返券信息
 */
public class ReturnCouponInfoVO implements Serializable {

    /**
     * 总的返券信息列表
     */
    @Expose
    private List<CouponInfoVo> couponInfoVOList;
    /**
     * 是否有可用优惠券
     */
    @Expose
    private Boolean hasAvailableCoupon;
    /**
     * 选择的返券数量
     */
    @Expose
    private Integer checkCouponNum;
    /**
     * 当无可用优惠券时，页面标签文字
     */
    @Expose
    private String noAvailableCouponTxt;
    /**
     * While the field is null, each call creates a new list, so items added to the result are not
     * stored. Use setCouponInfoVOList to keep a list.
     */
    public List<CouponInfoVo> getCouponInfoVOList() {
        if(couponInfoVOList == null){//为null时返回空列表，调用方无需判空
            return new ArrayList<>();
        }
        return couponInfoVOList;
    }

    public void setCouponInfoVOList(List<CouponInfoVo> couponInfoVOList) {
        this.couponInfoVOList = couponInfoVOList;
    }

    public Boolean getHasAvailableCoupon() {
        return hasAvailableCoupon == null ? false : hasAvailableCoupon;
    }

    public void setHasAvailableCoupon(Boolean hasAvailableCoupon) {
        this.hasAvailableCoupon = hasAvailableCoupon;
    }

    public Integer getCheckCouponNum() {
        return checkCouponNum == null ? 0 : checkCouponNum;
    }

    public void setCheckCouponNum(Integer checkCouponNum) {
        this.checkCouponNum = checkCouponNum;
    }

    public String getNoAvailableCouponTxt() {
        return noAvailableCouponTxt == null ? "" : noAvailableCouponTxt;
    }

    public void setNoAvailableCouponTxt(String noAvailableCouponTxt) {
        this.noAvailableCouponTxt = noAvailableCouponTxt;
    }
}

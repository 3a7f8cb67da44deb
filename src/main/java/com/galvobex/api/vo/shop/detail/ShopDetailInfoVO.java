/*
 * Wraps a shop-detail response: the enterprise profile, the shop's coupons and one full-reduction
 * promotion, each mapped by Gson from the @Expose fields. Only getCouponInfo replaces null,
 * returning a new empty list. getEnterpriseInfoVO and getFullReductionInfoVo can return null.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CouponBeanNew;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情返回VO 包含信息
 *
 */
public class ShopDetailInfoVO implements Serializable {
    @Expose
    private ShopDetailEnterpriseInfoVO enterpriseInfoVO; //企业信息
    @Expose
    private List<CouponBeanNew> couponInfo; //优惠券
    @Expose
    private ShopDetailDiscountInfoVO fullReductionInfoVo; //满减优惠

    /**
     * Null when the response had no enterprise block, so callers must check before reading fields.
     */
    public ShopDetailEnterpriseInfoVO getEnterpriseInfoVO() {
        return enterpriseInfoVO;
    }

    public void setEnterpriseInfoVO(ShopDetailEnterpriseInfoVO enterpriseInfoVO) {
        this.enterpriseInfoVO = enterpriseInfoVO;
    }

    public ShopDetailDiscountInfoVO getFullReductionInfoVo() {
        return fullReductionInfoVo;
    }

    public void setFullReductionInfoVo(ShopDetailDiscountInfoVO fullReductionInfoVo) {
        this.fullReductionInfoVo = fullReductionInfoVo;
    }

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
     * Leaves out fullReductionInfoVo, so any log text built from this omits the promotion.
     */
    @Override
    public String toString() {
        return "ShopDetailInfoVO{" + "enterpriseInfoVO=" + enterpriseInfoVO + ", couponInfo=" + couponInfo + '}';
    }
}

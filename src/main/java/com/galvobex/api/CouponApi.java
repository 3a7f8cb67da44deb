/*
 * Exposes the coupon endpoints of CouponService one to one. It pages the user's coupons, claims
 * one by template code, looks up coupons in batches by SPU or enterprise, calls
 * hasRegisterActivity, gets the rebate amount, and lists receivable or received coupons per
 * enterprise or SPU. Each method forwards its arguments unchanged and passes the listener to
 * enqueue.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.MyAssetBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.CouponListData;

import java.util.List;
import java.util.Map;

public class CouponApi {
    private CouponService couponService;

    public CouponApi() {
        couponService = Venus.create(CouponService.class);
    }

    /**
     * page, status and timeLimit are posted as page, coupon_status and time_limit, without checks
     * here.
     */
    public void getCouponList(int page, int status, int timeLimit, @NonNull ApiListener<CouponListData> listener) {
        couponService.getCouponList(page, status, timeLimit).enqueue(listener);
    }

    public void receiveCouponByTemplate(String couponCode, @NonNull ApiListener<CouponBean> listener) {
        couponService.receiveCouponByTemplate(couponCode).enqueue(listener);
    }

    /**
     * The map's entries become form fields, so its keys must match the field names the endpoint
     * reads. Retrofit turns Object values into strings with toString.
     */
    public void getMultiplyCouponsBySpu(Map<String, Object> spulist, @NonNull ApiListener<List<CouponDto>> listener) {
        couponService.getMultiplyCouponsBySpu(spulist).enqueue(listener);
    }

    public void getMultiplyCouponsByEnterprise(Map<String, Object> enterpriseIdList, @NonNull ApiListener<List<CouponDto>> listener) {
        couponService.getMultiplyCouponsByEnterprise(enterpriseIdList).enqueue(listener);
    }

    public void hasRegisterActivity(@NonNull ApiListener<String> listener) {
        couponService.hasRegisterActivity().enqueue(listener);
    }

    public void getRebateAmount(@NonNull ApiListener<MyAssetBean> listener) {
        couponService.getRebateAmount().enqueue(listener);
    }


    /**
     * The receivable and received variants differ only in their endpoint path, and both send
     * enterprise_id as a URL query parameter.
     */
    public void getReceivableCouponsByEnterprise(String enterpriseId, @NonNull ApiListener<List<CouponBean>> listener) {
        couponService.getReceivableCouponsByEnterprise(enterpriseId).enqueue(listener);
    }

    public void getReceivedCouponsByEnterprise(String enterpriseId, @NonNull ApiListener<List<CouponBean>> listener) {
        couponService.getReceivedCouponsByEnterprise(enterpriseId).enqueue(listener);
    }

    /**
     * enterpriseId and spuCode go out as the enterprise_id and spu_code query parameters.
     */
    public void getReceivableCouponsBySpu(String enterpriseId, String spuCode, @NonNull ApiListener<List<CouponBean>> listener) {
        couponService.getReceivableCouponsBySpu(enterpriseId, spuCode).enqueue(listener);
    }

    public void getReceivedCouponsBySpu(String enterpriseId, String spuCode, @NonNull ApiListener<List<CouponBean>> listener) {
        couponService.getReceivedCouponsBySpu(enterpriseId, spuCode).enqueue(listener);
    }
}

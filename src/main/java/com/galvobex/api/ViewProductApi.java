/*
 * Wraps ViewProductService's coupon-gift endpoints: checking the gift switch, fetching the coupon
 * on offer, and sending it. Each is one asynchronous call whose result reaches the caller's
 * ApiListener through enqueue.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.SendCouponSwitchBean;
import com.galvobex.bean.ViewProductGetCouponBean;
import com.galvobex.bean.ViewProductSuccessBean;

import java.util.Map;

/**
 * 商品赠券相关
 */

public class ViewProductApi {

    /**
     * Built once by Venus.create in the constructor and shared by all three methods.
     */
    private ViewProductService service;

    public ViewProductApi() {
        service = Venus.create(ViewProductService.class);
    }

    /**
     * 赠券开关
     *
     * @param apiListener
     */
    public void fetchSendCouponSwitch(@NonNull ApiListener<SendCouponSwitchBean> apiListener) {
        service.fetchSendCouponSwitch().enqueue(apiListener);
    }

    /**
     * 获取可赠送优惠券信息
     *
     * @param apiListener
     */
    public void fetchCouponInfo(@NonNull ApiListener<ViewProductGetCouponBean> apiListener) {
        service.fetchCouponInfo().enqueue(apiListener);
    }

    /**
     * 赠送优惠券
     *
     * @param queryMap
     * @param apiListener
     */
    public void sendCoupon(Map<String, String> queryMap, @NonNull ApiListener<ViewProductSuccessBean> apiListener) {
        // Each queryMap entry becomes a form field of the POST as given; no keys are checked here.
        service.sendCoupon(queryMap).enqueue(apiListener);
    }
}

/*
 * Sends cart supply entries to the coupon endpoint. It turns the whole list into one JSON string
 * with Gson and posts that string as a single form field.
 */
package com.galvobex.api.service;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiCall;
import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.endpoint.CouponService;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.ThousandsFacesCouponBean;

import java.util.List;

@NBSInstrumented
public class CouponApi {

    private CouponService service = Venus.create(CouponService.class);


    /**
     * 千人千面优惠券发放
     * @param couponList 购物车数据
     * @param listener ApiListener
     */
    public void sendCoupons(List<NewCartAddVO.SupplyCartVo> couponList, @NonNull ApiListener<ThousandsFacesCouponBean> listener){
        // A new Gson is built on each call and runs through the instrumentation wrapper. The
        // resulting JSON text fills couponParamList, so the endpoint receives the serialized list
        // rather than separate fields per entry.
        ApiCall<ThousandsFacesCouponBean> call = service.requestSendCoupons(NBSGsonInstrumentation.toJson(new Gson(), couponList));
        call.enqueue(listener);
    }
}

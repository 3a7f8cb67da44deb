package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.SendCouponSwitchBean;
import com.galvobex.bean.ViewProductGetCouponBean;
import com.galvobex.bean.ViewProductSuccessBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商品赠券相关
 */

public interface ViewProductService {

    /**
     * 赠券开关
     */
    @POST("/promotion/viewProductSendCouponSwitch")
    ApiCall<SendCouponSwitchBean> fetchSendCouponSwitch();


    /**
     * 赠送优惠券
     *
     * @param queryMap
     * @return
     */
    @FormUrlEncoded
    @POST("/promotion/viewCouponSend")
    ApiCall<ViewProductSuccessBean> sendCoupon(@FieldMap Map<String, String> queryMap);


    /**
     * 获取可赠送优惠券信息
     *
     * @return
     */
    @POST("/promotion/viewProductSendCouponInfo")
    ApiCall<ViewProductGetCouponBean> fetchCouponInfo();
}

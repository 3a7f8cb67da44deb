/*
 * Declares a form-encoded POST to /promotion/condCoupon/send with one couponParamList field, which
 * carries an already serialized string, and reads the reply as a ThousandsFacesCouponBean.
 */
package com.galvobex.api.endpoint;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.ThousandsFacesCouponBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponService {

    @FormUrlEncoded
    @POST("/promotion/condCoupon/send")
    ApiCall<ThousandsFacesCouponBean> requestSendCoupons(@Field("couponParamList") String couponList);
}

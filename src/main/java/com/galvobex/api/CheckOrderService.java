/*
 * Declares the form-encoded order-check POST. The JSON travels as one jsonParams form field, not
 * as a JSON request body.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.CheckOrderDetailVO;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckOrderService {
    @FormUrlEncoded
    @POST("/api/cart/checkOrder")
    ApiCall<CheckOrderDetailVO> checkOrder(@Field("jsonParams") String jsonParams, @Field("shareUserId") String shareUserId);
}

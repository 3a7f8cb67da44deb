/*
 * Declares a form-encoded POST to /home/adPromotion that sends the type and siteCode form fields
 * and reads the response body as an AdvertisingVo.
 */
package com.galvobex.api.endpoint;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.AdvertisingVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdvertisingService {

    @FormUrlEncoded
    @POST("/home/adPromotion")
    ApiCall<AdvertisingVo> requestAdvertising(@Field("type") String type, @Field("siteCode") String siteCode);

}

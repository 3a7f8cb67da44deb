/*
 * Declares one form-encoded POST carrying the biz_code and remark fields, with the response left
 * untyped as Object.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogService {

    @FormUrlEncoded
    @POST("/ypassport/add_log")
    ApiCall<Object> requestAddLog(@Field("biz_code")String biz_code,
                                  @Field("remark")String remark);
}

/*
 * Declares one form-encoded POST that sends userid, siteCode and enterpriseId as form fields and
 * parses the reply into NewHomeVO; Retrofit drops any of them that is null.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.newhome.api.vo.NewHomeVO;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewHomeService {

    @FormUrlEncoded
    @POST("/mobile/home/advertisement")
    ApiCall<NewHomeVO> requestAdvertisement(@Field("userid") String userid,
                                            @Field("siteCode") String siteCode,
                                            @Field("enterpriseId") String enterpriseId);
}

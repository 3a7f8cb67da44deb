/*
 * Declares one form-encoded POST that sends siteCode and parses the activities response into
 * NewHomeTotalFloorBean.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MpHomeService2 {
    @FormUrlEncoded
    @POST("home/mpHome/activities")
    ApiCall<NewHomeTotalFloorBean> getActivities(@Field("siteCode") String siteCode);
}

package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both times are sent as long form fields; usedtime is in milliseconds.
 */
public interface StatPageService {
    /**
     * @param pageid 页面ID
     * @param pagestarttime 页面的访问时间 （开始时间 - 结束时间）
     * @param pageurl 页面url
     * @param requestdetail 页面上的列表商品对应的请求博金 （被点进去的商品）请求的 json 格式。
     * @param usedtime 页面停留时间 （毫秒）
     * @return
     */
    @FormUrlEncoded
    @POST("mobile/statpage")
    ApiCall<String> statPage(@Field("pageid") String pageid,
                             @Field("pagestarttime") long pagestarttime,
                             @Field("pageurl") String pageurl,
                             @Field("requestdetail") String requestdetail,
                             @Field("usedtime") long usedtime);
}

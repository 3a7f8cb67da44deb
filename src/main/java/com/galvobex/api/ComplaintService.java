/*
 * Declares five form-encoded POSTs that share the path /api/order/complaint and the same three
 * fields. They differ only in the response type each is parsed into.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * ycToken carries the session token as a form field, not as a header. An operation with a new
 * response type needs its own method here, but the request it sends looks the same as the others.
 */
public interface ComplaintService {

    //查询投诉
    @FormUrlEncoded
    @POST("/api/order/complaint")
    ApiCall<ComplaintDetialBean> getComplaintDetail(@Field("jsonParams") String jsonParams , @Field("action") int action,
                                                     @Field("ycToken") String ycToken );

    //查询处理记录
    @FormUrlEncoded
    @POST("/api/order/complaint")
    ApiCall<ComplaintDetailData> getComplaintInfo(@Field("jsonParams") String jsonParams , @Field("action") int action,
                                                  @Field("ycToken") String ycToken );

    //处理投诉
    @FormUrlEncoded
    @POST("/api/order/complaint")
    ApiCall<Object> handleComplaint(@Field("jsonParams") String jsonParams , @Field("action") int action,
                                    @Field("ycToken") String ycToken );

    //取消投诉
    @FormUrlEncoded
    @POST("/api/order/complaint")
    ApiCall<String> cancelComplaint(@Field("jsonParams") String jsonParams , @Field("action") int action,
                                    @Field("ycToken") String ycToken );

    //修改投诉
    @FormUrlEncoded
    @POST("/api/order/complaint")
    ApiCall<String> updateComplaint(@Field("jsonParams") String jsonParams , @Field("action") int action,
                                    @Field("ycToken") String ycToken );
}

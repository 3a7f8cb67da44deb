/*
 * Declares the order evaluation endpoints as GETs with query parameters. The save call returns a
 * String, and the two queries return a GradeOrderBean for one orderId.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.GradeOrderBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderEvaluationService {

    @GET("/ycapp/mobile/orderEvaluation/queryOrderEvaluation")
    ApiCall<GradeOrderBean> queryOrderEvaluation(@Query("orderId") String orderId);


    /**
     * Saving also uses GET, so every score, the remark and the image URL string are placed in the
     * URL query. Retrofit drops any null argument from the query string.
     */
    @GET("/ycapp/mobile/orderEvaluation/saveOrderEvaluation")
    ApiCall<String> saveOrderEvaluation(@Query("deliverySpeedScore") String deliverySpeedScore,
                                                               @Query("enterpriseId") String enterpriseId,
                                                               @Query("imgUrlArray") String imgUrlArray,
                                                               @Query("orderId") String orderId,
                                                               @Query("productQualityScore") String productQualityScore,
                                                               @Query("remark") String remark,
                                                               @Query("serviceAttitudeScore") String serviceAttitudeScore);

    @GET("/ycapp/mobile/orderEvaluation/queryOrderDetail")
    ApiCall<GradeOrderBean> queryOrderDetail(@Query("orderId") String orderId);

}

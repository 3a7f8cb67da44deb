/*
 * Declares the coupon endpoints, all with paths relative to the base URL. Listing, claiming and
 * batch lookups are form-encoded POSTs, while the activity check, rebate amount and per-enterprise
 * or per-SPU lists are GETs.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.MyAssetBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.CouponListData;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CouponService {
    /**
     * All three fields are ints, so they are always present in the body and never dropped as null.
     */
    @FormUrlEncoded
    @POST("promotion/coupon/couponList")
    ApiCall<CouponListData> getCouponList(@Field("page") int page, @Field("coupon_status") int status, @Field("time_limit") int timeLimit);

    @FormUrlEncoded
    @POST("promotion/coupon/couponReceiveByTemplateCode")
    ApiCall<CouponBean> receiveCouponByTemplate(@Field("template_code") String couponCode);

    @FormUrlEncoded
    @POST("promotion/coupon/getMultiplyCouponBySpuCode")
    ApiCall<List<CouponDto>> getMultiplyCouponsBySpu(@FieldMap Map<String, Object> spulist);

    @FormUrlEncoded
    @POST("promotion/coupon/getMultiplyCouponByEnterpriseId")
    ApiCall<List<CouponDto>> getMultiplyCouponsByEnterprise(@FieldMap Map<String, Object> enterpriseIdList);

    @GET("promotion/coupon/hasRegisterActivity")
    ApiCall<String> hasRegisterActivity();

    @GET("promotion/coupon/getRebateAmount")
    ApiCall<MyAssetBean> getRebateAmount();


    /**
     * Query values are URL-encoded into the query string, and a null value leaves that parameter
     * out of the URL.
     */
    @GET("promotion/coupon/couponReceiveByEnterpriseId")
    ApiCall<List<CouponBean>> getReceivableCouponsByEnterprise(@Query("enterprise_id") String enterpriseId);

    @GET("promotion/coupon/couponReceivedByEnterpriseId")
    ApiCall<List<CouponBean>> getReceivedCouponsByEnterprise(@Query("enterprise_id") String enterpriseId);

    @GET("promotion/coupon/couponReceiveBySpuCode")
    ApiCall<List<CouponBean>> getReceivableCouponsBySpu(@Query("enterprise_id") String enterpriseId, @Query("spu_code") String spuCode);

    @GET("promotion/coupon/couponReceivedBySpuCode")
    ApiCall<List<CouponBean>> getReceivedCouponsBySpu(@Query("enterprise_id") String enterpriseId, @Query("spu_code") String spuCode);




}

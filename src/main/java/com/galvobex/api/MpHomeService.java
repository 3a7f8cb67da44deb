/*
 * Declares the MP home requests: three form-encoded POSTs and one parameterless GET. The int
 * fields are always sent since they cannot be null, whereas a null enterpriseId is omitted by
 * Retrofit.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.MPCouponData;
import com.galvobex.api.vo.MpShopVO;
import com.galvobex.bean.ZhongyaocaiBean;
import com.galvobex.data.MPTabNameData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MpHomeService {

    @FormUrlEncoded
    @POST("/home/mpHome/varieties")
    ApiCall<MpShopVO> requestMpShops(@Field("pageId") int pageId,
                                     @Field("enterpriseId") String enterpriseId);

    /**
     * Unlike the other paths here it has no leading slash, so it resolves relative to the base
     * URL's path instead of the host root.
     */
    @GET("ycapp/shop/homeTabNameList")
    ApiCall<MPTabNameData> requestTabNames();

    @FormUrlEncoded
    @POST("/home/mpHome/ChineseMedicine")
    ApiCall<ZhongyaocaiBean> requestChineseMedicine(@Field("pageId") int pageId);

    @FormUrlEncoded
    @POST("/promotion/coupon/getShopCouponByCustId")
    ApiCall<MPCouponData> requestShopCoupons(@Field("page") int page,
                                             @Field("pageSize") int pageSize);

}

/*
 * Declares the two form-encoded POST endpoints behind BuyTogetherApi.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.BuyTogetherData;
import com.galvobex.bean.BuyTogetherDetailData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyTogetherService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path;
     * provenceName is posted under the field name provinceName.
     */
    @FormUrlEncoded
    @POST("ycapp/buyTogetherProducts")
    ApiCall<BuyTogetherData> getBuyTogetherProducts(@Field("keyword") String keyword, @Field("type") String type, @Field("position") String position,
                                                    @Field("pageSize") int pageSize, @Field("provinceName") String provenceName, @Field("sellerCode") String sellerCode);

    /**
     * The user id is posted under the all-lowercase field buyerid.
     */
    @FormUrlEncoded
    @POST("promotion/buyTogether/searchDetail")
    ApiCall<BuyTogetherDetailData> getBuyTogetherDetail(@Field("id") String productId, @Field("buyerid")String userId);
}

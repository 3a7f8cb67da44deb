/*
 * Declares one form-encoded POST for mixed recommended products by enterprise and page. Its
 * relative path resolves under the base URL's path.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.ProductData4OftenBuyAll;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecommendApi {

    @FormUrlEncoded
    @POST("home/recommend/mix")
    ApiCall<ProductData4OftenBuyAll> getMixRecommend(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);
}

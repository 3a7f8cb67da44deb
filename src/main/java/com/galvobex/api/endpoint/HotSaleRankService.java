/*
 * Declares a form-encoded POST for a paged hot sale ranking. The spuCode, page and size values
 * travel as form fields, and the reply maps to HotListData.
 */
package com.galvobex.api.endpoint;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.HotListData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HotSaleRankService {

    @FormUrlEncoded
    @POST("/druggmp/index/seacrhHotSaleRankPageList")
    ApiCall<HotListData> requestHotSaleRank(@Field("spuCode") String spuCode, @Field("page") int page,@Field("size") int size);
}

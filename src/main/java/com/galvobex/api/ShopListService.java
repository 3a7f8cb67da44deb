/*
 * Declares one form-encoded POST to druggmp/index/shopList with eight fields that returns
 * ShopListData.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.ShopListData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopListService {

    /**
     * Two wire names differ from the Java names: serviceLabel is sent as service_label, and the
     * caller's key arrives as keyword. nowPage and per are sent as integers.
     */
    @FormUrlEncoded
    @POST("druggmp/index/shopList")
    ApiCall<ShopListData> shopList(@Field("delivery") String delivery,
                                   @Field("service_label") String serviceLabel,
                                   @Field("isSearch") String isSearch,
                                   @Field("keyword") String keyword,
                                   @Field("nowPage") int nowPage,
                                   @Field("queryAll") String queryAll,
                                   @Field("per") int per,
                                   @Field("position") String position);
}

/*
 * Declares the city fission endpoints. Every path is relative to the base URL because none starts
 * with a slash.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.CityBuyListData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CityFissionService {

    @GET("ycapp/cityFission/buyList")
    ApiCall<CityBuyListData> getBuyList();

    @FormUrlEncoded
    @POST("ycapp/cityFission/readeProduct")
    ApiCall<String> readProduct(@FieldMap Map<String, String> product);

    @GET("ycapp/cityFission/closeOrderBuyList")
    ApiCall<String> getCloseOrderBuyList();

}

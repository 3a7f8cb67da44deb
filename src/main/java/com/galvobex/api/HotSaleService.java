/*
 * Declares three form-encoded POSTs for hot-sale data; each sends its arguments as form fields,
 * and the wire names in @Field, not the Java parameter names, are what the server receives.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.HotSaleCategoryVO;
import com.galvobex.api.vo.HotSaleProductVO;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HotSaleService {

    @FormUrlEncoded
    @POST("/mobile/getCategory")
    ApiCall<List<HotSaleCategoryVO>> requestCategories(@Field("siteCode") String siteCode,
                                                       @Field("type") int type);

    /**
     * customerId from HotSaleApi is sent as "userid" and categoryCode as "catgoryCode", spelled
     * exactly as here, so renaming a field changes the request. Null strings are omitted by
     * Retrofit, while type, an int, is always sent.
     */
    @FormUrlEncoded
    @POST("/mobile/weekHotRank")
    ApiCall<List<HotSaleProductVO>> requestWeekHotRank(@Field("siteCode") String siteCode,
                                                       @Field("catgoryCode") String catgoryCode,
                                                       @Field("userid") String userid,
                                                       @Field("type") int type);

    @FormUrlEncoded
    @POST("/mobile/areaHotRank")
    ApiCall<List<HotSaleProductVO>> requestAreaHotRank(@Field("siteCode") String siteCode,
                                                       @Field("catgoryCode") String catgoryCode,
                                                       @Field("userid") String userid,
                                                       @Field("type") int type);
}

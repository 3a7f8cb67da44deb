/*
 * Declares the high-margin endpoints. Every path starts with a slash, so each one resolves from
 * the host root.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.HighGrossBannerData;
import com.galvobex.bean.HighGrossCategoryBean;
import com.galvobex.bean.HighGrossProductData;
import com.galvobex.bean.HighGrossSellerData;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HighMarginService {
    @GET("/home/highMarginConfig")
    ApiCall<HighGrossBannerData> getBanner();

    /**
     * These two POSTs take no parameters and are not form-encoded, so Retrofit sends them with an
     * empty body.
     */
    @POST("/ycapp/highMargin/seller")
    ApiCall<HighGrossSellerData> getHighMarginSellers();

    @POST("/cps/marketingproduct/getSecondCategory")
    ApiCall<List<HighGrossCategoryBean>> getCategories();

    @FormUrlEncoded
    @POST("/ycapp/highMargin/product")
    ApiCall<HighGrossProductData> getHighMarginProducts(@FieldMap Map<String, Object> params);
}

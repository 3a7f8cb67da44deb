/*
 * Declares the price-comparison and collection endpoints. Every path except frequentlyBuy starts
 * with a slash and resolves from the host root.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.ComparePriceProductListBean;
import com.galvobex.data.ComparePriceStoreBean;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductData4CollectPrice;
import com.galvobex.data.ProductData4OftenBuy;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PriceCompareService {

    @GET("/purchase/api/priceCompare/supplierInfoList")
    ApiCall<List<ComparePriceStoreBean>> getSupplierInfoList();

    /**
     * The Java parameter is named location, but it is posted as the position field.
     */
    @FormUrlEncoded
    @POST("/ycapp/product/collect/list/new")
    ApiCall<ComparePriceProductListBean> getCollectList(@Field("position") String location,@Field("pageSize") int pageSize);

    /**
     * PriceCompareApi fills enterpriseId from UserSession, and if it is null, Retrofit leaves the
     * field out.
     */
    @FormUrlEncoded
    @POST("home/recommend/frequentlyBuy")
    ApiCall<ProductData4OftenBuy> getFrequentlyBuyProducts(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") int pageSize);

    /**
     *   分页获取聚效服数据
     */
    @FormUrlEncoded
    @POST("/purchase/api/priceCompare/spuResult")
    ApiCall<ProductData4CollectPrice> getSpuResults(@Field("sellerCode") String sellerCode,@Field("selectBetterGoods") String selectBetterGoods,
                                                    @Field("available") String available,@Field("pageSize") int pageSize, @Field("nextSpuCode")String nextSpuCode);

    @FormUrlEncoded
    @POST("/ycapp/product/batch/collectAddCancel")
    ApiCall<ProductAddFavResultBean> toggleCollect(@Field("productId") String productId,@Field("type") int type);

    /**
     * matchAll is an int, so it is always posted, whereas a String field that is null is skipped
     * by Retrofit.
     */
    @FormUrlEncoded
    @POST("/purchase/api/priceCompare/matchGoods")
    ApiCall<Object> matchGoods(@Field("sellerCodes") String sellerCodes,@Field("spuCodes") String spuCodes,@Field("matchAll")int matchAll);
}

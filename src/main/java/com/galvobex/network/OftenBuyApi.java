package com.galvobex.network;

import com.galvobex.data.ProductBean4Home2020Oct;
import com.galvobex.data.ProductData4OftenBuy;
import com.galvobex.data.ProductData4OftenBuyAll;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 常购、常看、城市热销和首页楼层商品（Venus 接口，分页参数以字符串提交）
 */
public interface OftenBuyApi {

    /**
     * 常购商品
     */
    @FormUrlEncoded
    @POST("home/recommend/frequentlyBuy")
    Observable<ProductData4OftenBuy> getFrequentlyBuy(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * 常看商品
     */
    @FormUrlEncoded
    @POST("home/recommend/frequentlyView")
    Observable<ProductData4OftenBuy> getFrequentlyView(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * 城市热销
     */
    @FormUrlEncoded
    @POST("home/recommend/cityHotSale")
    Observable<ProductData4OftenBuy> getCityHotSale(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * 常购、常看、热销合在一起
     */
    @FormUrlEncoded
    @POST("home/recommend/mix")
    Observable<ProductData4OftenBuyAll> getOftenBuyAll(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * 首页楼层的商品
     */
    @FormUrlEncoded
    @POST("home/recommend/floorProducts")
    Observable<ProductBean4Home2020Oct> getHomeFloorProducts(@Field("floorId") String floorId, @Field("pageId") String pageId, @Field("pageSize") String pageSize,
                                                            @Field("enterpriseId") String enterpriseId, @Field("provinceId") String provinceId, @Field("areaId") String areaId);
}

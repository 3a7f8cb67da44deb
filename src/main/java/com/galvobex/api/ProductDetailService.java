package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.FreeDeliveryCheckDelieveryData;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductDetailCheckDelieveryData;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.data.productdetail.ProductLiveFloatingBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 商品详情页相关接口
 */
public interface ProductDetailService {

    // 商品详情接口
    @FormUrlEncoded
    @POST("/product/detail")
    ApiCall<ProductDetailBean> requestProductDetail(
            @Field("sellerCode") String sellerCode,
            @Field("spuCode") String spuCode,
            @Field("pushType") String pushType);

    // 判断产品是否被收藏
    @GET("ycapp/product/collect/status")
    ApiCall<ProductAddFavResultBean> requestFavoriteStatus(
            @Query("sellerCode") String sellerCode,
            @Query("spuCode") String spuCode);

    // 记录产品购买轨迹
    @FormUrlEncoded
    @POST("home/viewBuyTrack")
    ApiCall<String> requestBuyTrackRecord(
            @Field("sellerCode") String sellerCode,
            @Field("spuCode") String spuCode);

    // 商品可配送性校验
    @FormUrlEncoded
    @POST("api/cart/checkSimpleItem")
    ApiCall<ProductDetailCheckDelieveryData> requestDeliveryCheck(
            @Field("itemList") String itemList,
            @Field("shareUserId") String shareUserId);

    // 包邮商品可配送性校验
    @FormUrlEncoded
    @POST("api/cart/checkSimpleItem")
    ApiCall<FreeDeliveryCheckDelieveryData> requestFreeDeliveryCheck(
            @Field("addType") String addType,
            @Field("fromwhere") String fromwhere,
            @Field("itemList") String itemList,
            @Field("shareUserId") String shareUserId);

    // 商品列表 降价提醒接口
    @FormUrlEncoded
    @POST("ycapp/notice/reducePriceNotice")
    ApiCall<String> requestReducePriceNotice(
            @Field("buyPrice") String buyPrice,
            @Field("currentPrice") String currentPrice,
            @Field("phoneNumber") String phoneNumber,
            @Field("sellerCode") String sellerCode,
            @Field("spuCode") String spuCode);

    // 查询商品直播活动
    @FormUrlEncoded
    @POST("ycapp/live/product/activity")
    ApiCall<ProductLiveFloatingBean> requestLiveFloating(
            @Field("sellerCode") String sellerCode,
            @Field("spuCode") String spuCode);
}

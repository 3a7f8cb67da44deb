package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductSameRecommendData;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 商品收藏/推荐相关接口
 */
public interface ProductCollectService {

    // 商品详情推荐楼层
    @GET("/ycapp/product/detail/recommendFloor")
    ApiCall<ProductSameRecommendData> requestRecommendFloor(
            @Query("enterpriseId") String enterpriseId,
            @Query("productId") String productId,
            @Query("secondCategory") String secondCategory,
            @Query("thirdCategory") String thirdCategory);

    // 收藏/取消收藏商品
    @GET("/ycapp/product/collectAddCancel")
    ApiCall<ProductAddFavResultBean> requestCollectAddCancel(
            @Query("sellerCode") String sellerCode,
            @Query("spuCode") String spuCode,
            @Query("type") int type);
}

/*
 * Declares the endpoints behind a shop detail page: enterprise qualification, all products
 * filtered by the given query values, product categories, base info, recommendations, home floors
 * and a warehouse notice. GET calls send their values as URL query parameters and POSTs as form
 * fields. All paths start at the host root.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.api.vo.shop.detail.ShopDetailQualificationFromNet;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.bean.ProductData4ShopRecommend;
import com.galvobex.bean.WarehouseBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopDetailApi {

    @FormUrlEncoded
    @POST("/ycapp/shop/enterpriseQualification")
    ApiCall<ShopDetailQualificationFromNet> getEnterpriseQualification(@Field("enterpriseId") String enterpriseId);

    /**
     * Each argument becomes a query parameter, and Retrofit leaves out any parameter whose value
     * is null, so callers can pass null for an unused keyword or product2ndLM.
     */
    @GET("/ycapp/shop/allProduct/new")
    ApiCall<NewShopDetailAllProductData> queryAllProducts(@Query("enterpriseId") String enterpriseId,
                                                          @Query("keyword") String keyword,
                                                          @Query("page") String page,
                                                          @Query("product2ndLM") String product2ndLM,
                                                          @Query("size") String size,
                                                          @Query("sort") String sort);

    @GET("/ycapp/shop/productCategory")
    ApiCall<NewShopProductTypeBean> getProductCategory(@Query("enterpriseId") String enterpriseId);

    @FormUrlEncoded
    @POST("/shop/home/baseInfo")
    ApiCall<ShopDetailInfoVO> getBaseInfo(@Field("enterpriseId") String enterpriseId);

    /**
     * Needs userId alongside enterpriseId. ShopDetailClient fills userId from UserSession and
     * fixes pageSize.
     */
    @FormUrlEncoded
    @POST("/shop/home/recommend")
    ApiCall<ProductData4ShopRecommend> getRecommendProducts(@Field("userId") String userId,
                                                            @Field("enterpriseId") String enterpriseId,
                                                            @Field("pageId") String pageId,
                                                            @Field("pageSize") String pageSize);

    /**
     * Also takes userId, which ShopDetailClient supplies from UserSession.
     */
    @FormUrlEncoded
    @POST("/shop/home/floor")
    ApiCall<NewHomeTotalFloorBean> getHomeFloor(@Field("userId") String userId, @Field("enterpriseId") String enterpriseId);

    @GET("/ycapp/shop/notice/warehouse")
    ApiCall<WarehouseBean> getWarehouseNotice(@Query("enterpriseId") String enterpriseId);

}

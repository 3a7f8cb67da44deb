/*
 * Declares the shop endpoints: shop lists, a shop's index, products, floors and details, its
 * collect status and toggle, label products, and the collected-shop list. All are form-encoded
 * POSTs. Some paths lack a leading slash and so resolve under the base URL's path, while the rest
 * start at the host root. Field naming also varies between enterprise_id and enterpriseId.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.NewShopAllProductsVo;
import com.galvobex.api.vo.NewShopBasicVO;
import com.galvobex.api.vo.NewShopFloorVo;
import com.galvobex.api.vo.NewShopVO;
import com.galvobex.api.vo.shopIsCollectVO;
import com.galvobex.bean.FollowShopBean;
import com.galvobex.bean.NewProductData4ShopLabel;
import com.galvobex.bean.SelfShopBean;
import com.galvobex.bean.ShopConnectionBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopApi {

    @FormUrlEncoded
    @POST("/druggmp/shop/ultimateShop")
    ApiCall<ArrayList<SelfShopBean>> getUltimateShops(@Field("enterpriseId") String enterpriseId);

    /**
     * Paging here is given by offset and pageSize, while getMyFollowShops also sends page and
     * provinceId.
     */
    @FormUrlEncoded
    @POST("/druggmp/shop/allShopList")
    ApiCall<FollowShopBean> getAllShopList(@Field("offset") String offset,@Field("pageSize")
            String pageSize, @Field("zyCount") String zyCount);

    @FormUrlEncoded
    @POST("/druggmp/shop/myFollowShop")
    ApiCall<FollowShopBean> getMyFollowShops(@Field("enterpriseId") String enterpriseId, @Field("provinceId") String provinceId
            , @Field("page") String page, @Field("pageSize") String pageSize, @Field("offset") String offset, @Field("zyCount") String zyCount);

    /**
     * This group of four uses snake_case enterprise_id and relative paths, unlike the other calls
     * here.
     */
    @FormUrlEncoded
    @POST("druggmp/index/shopIndex")
    ApiCall<NewShopVO> getShopIndex(@Field("enterprise_id") String enterprise_id);

    @FormUrlEncoded
    @POST("druggmp/index/shopProduct")
    ApiCall<NewShopAllProductsVo> getShopProducts(@Field("enterprise_id") String enterprise_id,
                                                  @Field("page") String page,
                                                  @Field("size") String size,
                                                  @Field("keyword") String keyword,
                                                  @Field("price_seq") String price_seq,
                                                  @Field("sales_volume") String sales_volume);

    @FormUrlEncoded
    @POST("druggmp/index/shopFloorInfo")
    ApiCall<NewShopFloorVo> getShopFloorInfo(@Field("enterprise_id") String enterprise_id);

    @FormUrlEncoded
    @POST("druggmp/index/shopDetail")
    ApiCall<NewShopBasicVO> getShopDetail(@Field("enterprise_id") String enterprise_id);

    /**
     * The objectId argument is sent under the field name enterpriseId.
     */
    @FormUrlEncoded
    @POST("/druggmp/index/shopIsCollect")
    ApiCall<shopIsCollectVO> isShopCollected(@Field("enterpriseId") String objectId);

    /**
     * The type field carries the caller's collectAdd string unchanged, and the server's reply is a
     * plain string.
     */
    @FormUrlEncoded
    @POST("/druggmp/index/shopCollectAddCancel")
    ApiCall<String> toggleShopCollect(@Field("enterpriseId") String objectId,
                                      @Field("type") String collectAdd);

    /**
     * pageSize is an int and goes out as its decimal text.
     */
    @FormUrlEncoded
    @POST("/ycapp/product/labelProducts")
    ApiCall<NewProductData4ShopLabel> getLabelProducts(@Field("labelId") String labelId,
                                                       @Field("position") String position,
                                                       @Field("pageSize") int pageSize);

    /**
     * Paging here uses nowPage and per instead of page and pageSize.
     */
    @FormUrlEncoded
    @POST("/druggmp/index/shopCollectList")
    ApiCall<ShopConnectionBean> getShopCollectList(@Field("nowPage") String nowPage,
                                                   @Field("per") String per);


}

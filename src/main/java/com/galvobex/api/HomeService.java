/*
 * Declares the home-page endpoints as Retrofit methods, each returning an ApiCall typed to the
 * bean the response is parsed into. None of the paths has a leading slash, so each resolves
 * relative to the base URL's path. Every method except the tab lookup posts a form-encoded body. A
 * null argument leaves its field out of that body entirely.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.FreeDeliveryData;
import com.galvobex.bean.FreeDeliveryTab;
import com.galvobex.bean.HomeFragmentTabName;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.NewHomeBigImgBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HomeService {

    /**
     * 获取首页楼层数据
     */
    @FormUrlEncoded
    @POST("home/homeFloor")
    ApiCall<NewHomeTotalFloorBean> getHomeFloors(@Field("pageId") int pageId,
                                                 @Field("pageTimeStamp") String pageTimeStamp,
                                                 @Field("siteCode") String siteCode);

    /**
     * Only siteCode is sent, and no token is attached.
     */
    @FormUrlEncoded
    @POST("mobile/home/bgImg")
    ApiCall<NewHomeBigImgBean> getBigImage(@Field("siteCode") String siteCode);

    /**
     * The token goes in the ycToken field, the same name used by every other method here that
     * carries one.
     */
    @FormUrlEncoded
    @POST("home/recommendForYou")
    ApiCall<HomeRecommendBean> getRecommendForYou(@Field("userId") String userId, @Field("pageId") String pageId, @Field("pageSize") String pageSize, @Field("ycToken") String ycToken);

    /**
     * Pages with page rather than pageId, and carries no token.
     */
    @FormUrlEncoded
    @POST("ycapp/zone")
    ApiCall<HomeRecommendListBean> getZoneList(@Field("page") String page, @Field("pageSize") String pageSize, @Field("type") String type, @Field("spuCode") String spuCode, @Field("sellerCode") String sellerCode);

    /**
     * All six fields are Strings, so the caller's argument order alone decides which value lands
     * in which field.
     */
    @FormUrlEncoded
    @POST("home/recommend/loadCityHotSale")
    ApiCall<HomeRecommendListBean> getCityHotSale(@Field("spuCode") String spuCode,
                                                  @Field("sellerCode") String sellerCode,
                                                  @Field("pageId") String pageId,
                                                  @Field("pageSize") String pageSize,
                                                  @Field("ycToken") String token,
                                                  @Field("content") String content);

    /**
     * 首页首部楼层数据
     */
    @FormUrlEncoded
    @POST("home/homeFirstPart")
    ApiCall<NewHomeTotalFloorBean> getFirstPartFloors(@Field("pageId") int pageId,
                                                      @Field("pageTimeStamp") String pageTimeStamp,
                                                      @Field("siteCode") String siteCode);

    /**
     * Returns a bare list of tab beans rather than a wrapper bean.
     */
    @FormUrlEncoded
    @POST("home/flowTabs")
    ApiCall<List<HomeFragmentTabName>> getFlowTabs(@Field("siteCode") String siteCode);

    @FormUrlEncoded
    @POST("home/recommend/loadSoldOut")
    ApiCall<HomeRecommendListBean> getSoldOutList(@Field("spuCode") String spuCode, @Field("sellerCode") String sellerCode, @Field("pageId") String pageId, @Field("pageSize") String pageSize, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("home/newGoodsOnSale")
    ApiCall<HomeRecommendListBean> getNewGoodsOnSale(@Field("spuCode") String spuCode, @Field("sellerCode") String sellerCode, @Field("userId") String userId, @Field("pageId") String pageId, @Field("pageSize") String pageSize, @Field("ycToken") String token);

    /**
     * Lives under promotion/ rather than home/, and pages with page like getZoneList.
     */
    @FormUrlEncoded
    @POST("promotion/sellerTehuiList")
    ApiCall<ShopRecommendLsitBean> getSellerPromotions(@Field("spuCode") String spuCode, @Field("sellerCode") String sellerCode, @Field("page") String page, @Field("pageSize") String pageSize, @Field("ycToken") String token);

    /**
     * pageSize and type are the last two fields, and HomeRecommendApi passes "10" and "1" for
     * them.
     */
    @FormUrlEncoded
    @POST("ycapp/singlePackageListNew")
    ApiCall<FreeDeliveryData> getSinglePackageList(@Field("sellerCode") String sellerCode, @Field("position") String position, @Field("isMp") String isMp, @Field("keyword") String keyword, @Field("pageSize") String pageSize, @Field("type") String type);

    @GET("ycapp/singlePackageList/tab")
    ApiCall<FreeDeliveryTab> getSinglePackageTabs();

    /**
     * Identifies sellers by spuCode and userId only, with no sellerCode field.
     */
    @FormUrlEncoded
    @POST("home/sameProductMoreSellers")
    ApiCall<HomeRecommendListBean> getSameProductSellers(@Field("spuCode") String spuCode, @Field("userId") String userId, @Field("pageId") String pageId, @Field("pageSize") String pageSize, @Field("ycToken") String ycToken);
}

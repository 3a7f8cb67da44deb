package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.NewHomeBannerImgBean;
import com.galvobex.bean.NewHomePageBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取首页布局配置数据
 */

public interface HomeConfigService {

    /**
     * 混合推荐
     */
    @FormUrlEncoded
    @POST("mobile/home/mixRecommend")
    ApiCall<NewHomePageBean> getMixRecommend(@Field("userid") String userid, @Field("siteCode") String siteCode,
                                             @Field("pageId") String pageId, @Field("pageSize") String pageSize,
                                             @Field("enterpriseId") String enterpriseId, @Field("recommendType") String recommendType, @Field("ycToken") String token);

    /**
     * 获取首页resources缓存 选项
     */
    @FormUrlEncoded
    @POST("mobile/home/option")
    ApiCall<String> getHomeOption(@Field("siteCode") String siteCode, @Field("ycToken") String token);


    /**
     * 获取快速入口 navigation icon
     */
    @FormUrlEncoded
    @POST("mobile/home/bannerNavigation")
    ApiCall<NewHomeBannerImgBean> getBannerImages(@Field("siteCode") String siteCode, @Field("ycToken") String token);
}

/*
 * Fetches home-page configuration, namely cache options, quick-entry icons and mixed
 * recommendation floors. It forwards the caller's arguments to HomeConfigService and adds the
 * current UserSession token, which the service sends as the ycToken form field.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.NewHomeBannerImgBean;
import com.galvobex.bean.NewHomePageBean;
import com.galvobex.utils.UserSession;

/**
 * 首页配置相关
 */
public class HomeConfigApi {

    private HomeConfigService homeConfigService;

    public HomeConfigApi() {
        homeConfigService = Venus.create(HomeConfigService.class);
    }

    /**
     * 首页resources缓存选项
     */
    public void getHomeOption(String siteCode, @NonNull ApiListener<String> listener) {
        homeConfigService.getHomeOption(siteCode, UserSession.getToken()).enqueue(listener);
    }


    /**
     * 获取快速入口 navigation icon
     */
    public void getBannerImages(String siteCode, @NonNull ApiListener<NewHomeBannerImgBean> listener) {
        homeConfigService.getBannerImages(siteCode, UserSession.getToken()).enqueue(listener);
    }

    /**
     * 获取混合推荐楼层内容
     */
    public void getMixRecommend(String userId, String siteCode, String pageId, String pageSize, String enterpriseId,
                                String recommendType, @NonNull ApiListener<NewHomePageBean> listener) {


        // Arguments pass through in order, and only the token is appended last. The userId given
        // here is sent as the userid field.
        homeConfigService.getMixRecommend(userId, siteCode, pageId, pageSize, enterpriseId, recommendType, UserSession.getToken()).enqueue(listener);

    }

}

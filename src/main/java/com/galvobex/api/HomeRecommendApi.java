/*
 * Forwards home-page recommendation requests to HomeService and enqueues each call with the
 * caller's listener. Floor, background image, tab, free-delivery and zone requests pass their
 * arguments through unchanged. The hot-sale, sold-out, seller promotion, recommend-for-you,
 * same-product and new-goods lists also attach the UserSession token. The service instance is
 * created once in the constructor and shared by every method.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.FreeDeliveryData;
import com.galvobex.bean.FreeDeliveryTab;
import com.galvobex.bean.HomeFragmentTabName;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.NewHomeBigImgBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 首页请求api
 */
public class HomeRecommendApi {
    private HomeService homeService;

    public HomeRecommendApi() {
        homeService = Venus.create(HomeService.class);
    }

    /**
     * getHomeFloors and getFirstPartFloors take the same arguments and return the same floor bean,
     * but they hit different endpoints.
     */
    public void getHomeFloors(int pageId, String pageTimeStamp, String siteCode, @NonNull ApiListener<NewHomeTotalFloorBean> listener){
        homeService.getHomeFloors(pageId, pageTimeStamp, siteCode).enqueue(listener);
    }

    public void getFirstPartFloors(int pageId, String pageTimeStamp, String siteCode, @NonNull ApiListener<NewHomeTotalFloorBean> listener){
        homeService.getFirstPartFloors(pageId, pageTimeStamp, siteCode).enqueue(listener);
    }

    public void getCityHotSale(String spuCode, String sellerCode, String pageId, String pageSize,String content, @NonNull ApiListener<HomeRecommendListBean> listener) {
        // All arguments are Strings, so the compiler would not catch a swap. The token goes fifth
        // and content sixth to match the HomeService parameter order.
        homeService.getCityHotSale(spuCode, sellerCode, pageId, pageSize, UserSession.getToken(),content).enqueue(listener);
    }

    public void getBigImage(String siteCode, @NonNull ApiListener<NewHomeBigImgBean> listener) {
        homeService.getBigImage(siteCode).enqueue(listener);
    }

    public void getFlowTabs(String siteCode, @NonNull ApiListener<List<HomeFragmentTabName>> listener) {
        homeService.getFlowTabs(siteCode).enqueue(listener);
    }

    public void getSoldOutList(String spuCode, String sellerCode, String pageId, String pageSize, @NonNull ApiListener<HomeRecommendListBean> listener) {
        // Sends the same fields as getCityHotSale, minus content.
        homeService.getSoldOutList(spuCode, sellerCode, pageId, pageSize, UserSession.getToken()).enqueue(listener);
    }

    public void getSellerPromotions(String spuCode, String sellerCode, String page, String pageSize, @NonNull ApiListener<ShopRecommendLsitBean> listener) {
        homeService.getSellerPromotions(spuCode, sellerCode, page, pageSize, UserSession.getToken()).enqueue(listener);
    }

    public void getFreeDeliveryTabs(@NonNull ApiListener<FreeDeliveryTab> listener) {
        // Maps onto the single-package tab endpoint, which is a GET with no parameters.
        homeService.getSinglePackageTabs().enqueue(listener);
    }

    public void getFreeDeliveryPackages(String sellerCode, String position, String isMp, String keyword, @NonNull ApiListener<FreeDeliveryData> listener) {
        // Page size and type are fixed here as "10" and "1", in that order after keyword, so
        // callers cannot change them.
        homeService.getSinglePackageList(sellerCode, position, isMp, keyword, "10", "1").enqueue(listener);
    }

    public void getRecommendForYou(String userId, String pageId, String length, @NonNull ApiListener<HomeRecommendBean> listener) {
        // length is sent as the pageSize field.
        homeService.getRecommendForYou(userId, pageId, length, UserSession.getToken()).enqueue(listener);
    }

    public void getSameProductSellers(String spuCode, String userId, String pageId, String pageSize, @NonNull ApiListener<HomeRecommendListBean> listener) {
        homeService.getSameProductSellers(spuCode, userId, pageId, pageSize, UserSession.getToken()).enqueue(listener);
    }

    public void getNewGoodsOnSale(String spuCode, String sellerCode, String userId, String pageId, String pageSize, @NonNull ApiListener<HomeRecommendListBean> listener) {
        homeService.getNewGoodsOnSale(spuCode, sellerCode, userId, pageId, pageSize, UserSession.getToken()).enqueue(listener);
    }

    public void getZoneList(String page, String pageSize, String type, String spuCode, String sellerCode, @NonNull ApiListener<HomeRecommendListBean> listener) {
        // Sends no token. Its page number goes in the page field rather than pageId, as in
        // getSellerPromotions.
        homeService.getZoneList(page, pageSize, type, spuCode, sellerCode).enqueue(listener);
    }
}

/*
 * Issues the product detail page's server requests: loading the detail, checking favourite status,
 * recording a buy track, checking deliverability, registering a price-drop notice and querying
 * live activity. Each method forwards its arguments to ProductDetailService and enqueues the call
 * with the listener. Only the two delivery checks add a session value, the share user id from
 * UserSession, and none sends a token.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.FreeDeliveryCheckDelieveryData;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductDetailCheckDelieveryData;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.data.productdetail.ProductLiveFloatingBean;
import com.galvobex.utils.UserSession;

/**
 * 商品详情页相关接口客户端
 */
public class ProductDetailClient {

    /**
     * Each client instance gets its own service from Venus.create when constructed.
     */
    private ProductDetailService productDetailService = Venus.create(ProductDetailService.class);

    /**
     * 商品详情接口
     */
    public void fetchProductDetail(String sellerCode, String spuCode, String pushType,
                                   @NonNull ApiListener<ProductDetailBean> listener) {
        // Posts sellerCode, spuCode and pushType as form fields.
        productDetailService.requestProductDetail(sellerCode, spuCode, pushType).enqueue(listener);
    }

    /**
     * 判断产品是否被收藏
     */
    public void fetchFavoriteStatus(String sellerCode, String spuCode,
                                    @NonNull ApiListener<ProductAddFavResultBean> listener) {
        // A GET request, so sellerCode and spuCode go as query parameters rather than form fields.
        productDetailService.requestFavoriteStatus(sellerCode, spuCode).enqueue(listener);
    }

    /**
     * 记录产品购买轨迹
     */
    public void recordBuyTrack(String sellerCode, String spuCode,
                               @NonNull ApiListener<String> listener) {
        // Posts sellerCode and spuCode, and the reply is read as a plain string.
        productDetailService.requestBuyTrackRecord(sellerCode, spuCode).enqueue(listener);
    }

    /**
     * 商品可配送性校验
     */
    public void fetchProductDeliveryCheck(String jsonParams,
                                          @NonNull ApiListener<ProductDetailCheckDelieveryData> listener) {
        // jsonParams is posted as the itemList field, with the share user id read from UserSession
        // at call time.
        productDetailService.requestDeliveryCheck(jsonParams, UserSession.getShareUserId())
                .enqueue(listener);
    }

    /**
     * 包邮商品可配送性校验
     */
    public void fetchFreeDeliveryCheck(String addType, String fromwhere, String jsonParams,
                                       @NonNull ApiListener<FreeDeliveryCheckDelieveryData> listener) {
        // Hits the same endpoint as fetchProductDeliveryCheck but also sends addType and
        // fromwhere, and parses the reply as FreeDeliveryCheckDelieveryData.
        productDetailService.requestFreeDeliveryCheck(addType, fromwhere, jsonParams,
                UserSession.getShareUserId()).enqueue(listener);
    }

    /**
     * 商品列表 降价提醒接口
     */
    public void submitReducePriceNotice(String buyPrice, String currentPrice, String phoneNumber,
                                        String sellerCode, String spuCode,
                                        @NonNull ApiListener<String> listener) {
        // All five values are posted as text under their own names, with prices sent as given.
        productDetailService.requestReducePriceNotice(buyPrice, currentPrice, phoneNumber, sellerCode, spuCode)
                .enqueue(listener);
    }

    /**
     * 查询商品直播活动
     */
    public void fetchLiveFloating(String sellerCode, String spuCode,
                                  @NonNull ApiListener<ProductLiveFloatingBean> listener) {
        // Posts sellerCode and spuCode, and the reply is parsed as ProductLiveFloatingBean.
        productDetailService.requestLiveFloating(sellerCode, spuCode).enqueue(listener);
    }
}

/*
 * Gives callers listener-based access to ShopDetailApi. The constructor creates the api once
 * through Venus.create, and each method builds one call and passes it and the listener to enqueue.
 * Two methods add the current user id from UserSession, read at call time, and the recommendation
 * call fixes the page size. The others forward the caller's values unchanged.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.api.vo.shop.detail.ShopDetailQualificationFromNet;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.bean.ProductData4ShopRecommend;
import com.galvobex.bean.WarehouseBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.utils.UserSession;

/**
 * shop 详情
 */
public class ShopDetailClient {

    /**
     * The only state of the class, assigned once in the constructor.
     */
    private ShopDetailApi api;

    public ShopDetailClient() {
        this.api = Venus.create(ShopDetailApi.class);
    }

    public void loadQualification(String enterpriseId, @NonNull ApiListener<ShopDetailQualificationFromNet> listener) {
        api.getEnterpriseQualification(enterpriseId).enqueue(listener);
    }

    /**
     * Arguments keep the order of ShopDetailApi.queryAllProducts, so each lands in the query
     * parameter of its own name.
     */
    public void loadAllProducts(String enterpriseId, String keyword, String page, String product2ndLM, String size, String sort, @NonNull ApiListener<NewShopDetailAllProductData> listener) {
        api.queryAllProducts(enterpriseId, keyword, page, product2ndLM, size, sort).enqueue(listener);
    }

    public void loadProductTypes(String enterpriseId, @NonNull ApiListener<NewShopProductTypeBean> listener) {
        api.getProductCategory(enterpriseId).enqueue(listener);
    }

    public void loadDetailInfo(String enterpriseId, @NonNull ApiListener<ShopDetailInfoVO> listener) {
        api.getBaseInfo(enterpriseId).enqueue(listener);
    }

    public void loadRecommendProducts(String enterpriseId, String pageId, @NonNull ApiListener<ProductData4ShopRecommend> listener) {
        // Page size is always the string "10", so callers move between pages only through pageId.
        api.getRecommendProducts(UserSession.getUserId(), enterpriseId, pageId, "10").enqueue(listener);
    }

    public void loadHomeFloors(String enterpriseId, @NonNull ApiListener<NewHomeTotalFloorBean> listener) {
        api.getHomeFloor(UserSession.getUserId(), enterpriseId).enqueue(listener);
    }

    public void loadWarehouse(String enterpriseId, @NonNull ApiListener<WarehouseBean> listener) {
        api.getWarehouseNotice(enterpriseId).enqueue(listener);
    }

}

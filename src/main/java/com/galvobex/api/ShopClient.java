/*
 * Wraps ShopApi with one listener-based method per endpoint. The constructor builds the api once
 * through Venus.create. Each method forwards its arguments unchanged and passes the call and
 * listener to enqueue. No session token or user id is added, so any identity must come from the
 * caller's arguments.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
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

public class ShopClient {

    private ShopApi api;

    public ShopClient() {
        this.api = Venus.create(ShopApi.class);
    }

    public void loadShopHome(String objectId, @NonNull ApiListener<NewShopVO> listener) {
        api.getShopIndex(objectId).enqueue(listener);
    }

    /**
     * Arguments pass by position: cat2Id and cat3Id are sent as the page and size fields, and
     * searchText as keyword. orderByPrice and orderBySale go out as price_seq and sales_volume.
     */
    public void loadAllProducts(String objectId, String cat2Id, String cat3Id, String searchText, String orderByPrice, String orderBySale, @NonNull ApiListener<NewShopAllProductsVo> listener) {
        api.getShopProducts(objectId, cat2Id, cat3Id, searchText, orderByPrice, orderBySale).enqueue(listener);
    }

    public void loadFloors(String objectId, ApiListener<NewShopFloorVo> listener) {
        api.getShopFloorInfo(objectId).enqueue(listener);
    }

    public void loadBasicInfo(String objectId, ApiListener<NewShopBasicVO> listener) {
        api.getShopDetail(objectId).enqueue(listener);
    }

    /**
     * isCollect goes out as the type field, and the reply is a plain string.
     */
    public void toggleCollect(String objectId, String isCollect, ApiListener<String> listener) {
        api.toggleShopCollect(objectId, isCollect).enqueue(listener);
    }

    public void checkCollected(String objectId, ApiListener<shopIsCollectVO> listener) {
        api.isShopCollected(objectId).enqueue(listener);
    }

    /**
     * pageNo and pageSize become the nowPage and per fields.
     */
    public void loadCollectList(String pageNo, String pageSize, ApiListener<ShopConnectionBean> listener) {
        api.getShopCollectList(pageNo, pageSize).enqueue(listener);
    }

    public void loadLabelProducts(String labelId, String position, int pageSize, ApiListener<NewProductData4ShopLabel> listener) {
        api.getLabelProducts(labelId, position, pageSize).enqueue(listener);
    }

    /**
     * All six strings are forwarded in the order ShopApi.getMyFollowShops declares them.
     */
    public void loadMyFollowShops(String enterpriseId, String provinceId, String page, String pageSize, String offset, String zyCount, ApiListener<FollowShopBean> listener) {
        api.getMyFollowShops(enterpriseId, provinceId, page, pageSize, offset, zyCount).enqueue(listener);
    }


    /**
     * Unlike loadMyFollowShops, this sends no enterprise or province id.
     */
    public void loadAllShopList(String offset, String pageSize, String zyCount, ApiListener<FollowShopBean> listener) {
        api.getAllShopList(offset, pageSize, zyCount).enqueue(listener);
    }

    public void loadUltimateShops(String enterpriseId, ApiListener<ArrayList<SelfShopBean>> listener) {
        api.getUltimateShops(enterpriseId).enqueue(listener);
    }
}

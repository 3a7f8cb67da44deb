/*
 * Requests buy-together product lists and one product's detail through BuyTogetherService. List
 * requests also get a fixed page size and the logged-in user's station name.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.BuyTogetherData;
import com.galvobex.bean.BuyTogetherDetailData;
import com.galvobex.utils.UserSession;

public class BuyTogetherApi {
    private BuyTogetherService buyTogetherService;

    public BuyTogetherApi() {
        buyTogetherService = Venus.create(BuyTogetherService.class);
    }

    public void getBuyTogetherProducts(String keyword, String type, String position, String sellerCode, @NonNull ApiListener<BuyTogetherData> listener) {
        // A logged-out user sends an empty string instead of calling getLoginData, and the station
        // name, not a province, fills the provinceName field.
        String provenceName= UserSession.isLoggedIn() ? UserSession.getLoginData().getStationName() : "";
        // The page size is fixed at 20 for every list request.
        buyTogetherService.getBuyTogetherProducts(keyword, type, position, 20, provenceName, sellerCode).enqueue(listener);
    }

    public void getBuyTogetherDetail(String productId, String userId, @NonNull ApiListener<BuyTogetherDetailData> listener) {
        buyTogetherService.getBuyTogetherDetail(productId, userId).enqueue(listener);
    }
}

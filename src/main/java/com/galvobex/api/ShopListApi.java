/*
 * Fetches pages of ShopListData from the shop list endpoint. The short overload fills delivery and
 * serviceLabel with empty strings and defers to the full overload, which builds and enqueues the
 * call.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.ShopListData;

public class ShopListApi {

    private ShopListService service = Venus.create(ShopListService.class);

    public void getShopList(String isSearch, String key, int nowPage, int per,
                            String position, @NonNull ApiListener<ShopListData> listener) {
        getShopList("","", isSearch, key, nowPage, per, position, listener);
    }

    public void getShopList(String delivery, String serviceLabel, String isSearch, String key, int nowPage, int per,
                            String position, @NonNull ApiListener<ShopListData> listener) {
        // queryAll comes from the page number: nowPage 1 sends "yes", and nowPage 2 or any other
        // value sends "no".
        service.shopList(delivery, serviceLabel, isSearch, key, nowPage, (nowPage == 1 ? "yes" : "no"), per, position)
                .enqueue(listener);
    }
}

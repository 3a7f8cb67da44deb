/*
 * Receives a shop list page beyond BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.ShopListData;

public interface ShopListView extends BaseView {
    void showShopList(ShopListData data);
}

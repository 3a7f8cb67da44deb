/*
 * Callback that reports either a shop index or a ShopBean.
 */
package com.galvobex.callback;

import com.galvobex.bean.ShopBean;

public interface ShopListener {

    void onShopIndex(int index);

    void onShop(ShopBean shop);
}

/*
 * Callbacks for a shop page: shop data, purchase parameters, discount and reduction info, cart-add
 * results and products, with four text channels for hints, tips, notices and warnings.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.AddShopCartBean;
import com.galvobex.bean.ReductionInfoBean;
import com.galvobex.data.DiscountProductData;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopData;
import com.galvobex.data.ShopSpecialData;
import com.galvobex.request.PurchaseParams;

public interface ShopView extends BaseView {
    void showShop(ShopData data);

    void showShopResult(ResultData data);

    void showPurchase(PurchaseParams data);

    void showDiscountProduct(DiscountProductData data);

    void showReduction(ReductionInfoBean data);

    void showShopHint(String message);

    void showShopTip(String message);

    void showShopNotice(String message);

    void showShopWarning(String message);

    void onAddShopCartSuccess(AddShopCartBean data);

    void onAddToCartResult(String message, int number);

    /**
     * The page number comes with the products, so the screen can tell which page was loaded.
     */
    void onProductsLoaded(ShopSpecialData data, int page);
}

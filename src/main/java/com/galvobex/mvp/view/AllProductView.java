package com.galvobex.mvp.view;

import com.galvobex.bean.AddShopCartBean;
import com.galvobex.data.AdImgData;
import com.galvobex.data.ProductData;
import com.galvobex.request.PurchaseParams;

/**
 * 商品列表页（全部商品、常购清单）：列表、广告、加入进货单和采购资质
 */
public interface AllProductView extends BaseView {
    void showProducts(ProductData data);

    void onProductsLoaded(ProductData data);

    void showEmptyView();

    void showBanner(AdImgData data);

    void showBannerError(Throwable throwable);

    void onAddCartSuccess(AddShopCartBean data);

    void onCartUpdated(String message, int number);

    void openApplyWay(PurchaseParams params);

    void showErrorMessage(String message);

    void showToast(String message);
}

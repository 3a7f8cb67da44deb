/*
 * Callbacks for a shop detail page: floor layout, shop info, product categories and all products,
 * plus separate error channels for detail, delete, save and action failures, each with code,
 * message and throwable.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

public interface ShopDetailView extends BaseView {

    void showShopFloor(NewHomeTotalFloorBean data);

    void showShopDetail(ShopDetailInfoVO data);

    void showShopDetailError(String code, String msg, Throwable throwable);

    void showShopDeleteError(String code, String msg, Throwable throwable);

    void showShopProductType(NewShopProductTypeBean data);

    void showShopProducts(NewShopDetailAllProductData data);

    void showShopSaveError(String code, String msg, Throwable throwable);

    void showShopActionError(String code, String msg, Throwable throwable);
}

/*
 * Loads a shop's detail page in four independent parts: its product list, product categories, shop
 * info and floors. Each method creates a ShopDetailClient, starts one request, casts the payload
 * to the expected bean and hands it, or the error code, message and Throwable, to the view if one
 * is still set. The four calls need no order among themselves, and the view field is the only
 * state they share.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ShopDetailClient;
import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

public class ShopDetailPresenter extends BasePresenter<ResultView.ShopDetailView> {
    public ShopDetailPresenter(ResultView.ShopDetailView pView) {
        view = pView;
    }

    /**
     * All six arguments are strings forwarded unchanged, including the paging values page,
     * pageSize, pos and size; results go to showShopProducts and failures go to showShopError.
     */
    public void loadAllProducts(String keyword, String page, String pageSize, String pos, String size, String supplyId) {
        new ShopDetailClient().loadAllProducts(keyword, page, pageSize, pos, size, supplyId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleAllProducts((NewShopDetailAllProductData) data);
            }

            public void handleAllProducts(@NonNull NewShopDetailAllProductData data) {
                if (view != null) {
                    view.showShopProducts(data);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showShopError(pCode, pError, pThrowable);
                }
            }
        });
    }

    /**
     * Category results are cast to NewShopProductTypeBean for showShopProductTypes, and failures
     * are reported through showShopProductsError.
     */
    public void loadProductTypes(String id) {
        new ShopDetailClient().loadProductTypes(id, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleProductTypes((NewShopProductTypeBean) data);
            }

            public void handleProductTypes(@NonNull NewShopProductTypeBean data) {
                if (view != null) {
                    view.showShopProductTypes(data);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showShopProductsError(pCode, pError, pThrowable);
                }
            }
        });
    }

    /**
     * Shop info is cast to ShopDetailInfoVO for showShopDetail, and failures are reported through
     * showShopTypesError.
     */
    public void loadShopInfo(String id) {
        new ShopDetailClient().loadDetailInfo(id, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleShopDetail((ShopDetailInfoVO) data);
            }

            public void handleShopDetail(@NonNull ShopDetailInfoVO data) {
                if (view != null) {
                    view.showShopDetail(data);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showShopTypesError(pCode, pError, pThrowable);
                }
            }
        });
    }

    /**
     * Floor results are cast to NewHomeTotalFloorBean before they reach showShopFloors, and
     * failures go to showShopFloorsError.
     */
    public void loadFloors(String id) {
        new ShopDetailClient().loadHomeFloors(id, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleFloors((NewHomeTotalFloorBean) data);
            }

            public void handleFloors(@NonNull NewHomeTotalFloorBean data) {
                if (view != null) {
                    view.showShopFloors(data);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showShopFloorsError(pCode, pError, pThrowable);
                }
            }

        });
    }
}

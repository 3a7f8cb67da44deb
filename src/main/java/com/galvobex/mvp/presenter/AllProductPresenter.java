package com.galvobex.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ProductCollectClient;
import com.galvobex.api.SearchApi;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.data.AdImgData;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.AllProductView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.AppConfig;

import rx.functions.Action1;

/**
 * 商品列表（全部商品、常购清单）：加载商品和广告，加入进货单，申请渠道，取消常购，查询采购资质。
 */
public class AllProductPresenter extends com.galvobex.mvp.presenter2.BasePresenter<AllProductView, BasePresenter> {

    public AllProductPresenter(AllProductView view, Context context) {
        super(view, context);
    }

    /**
     * 按条件搜索商品，每页 AppConfig.pageSize 条；sortMode 不能为 null
     */
    public void loadProducts(String nature, String factoryIds, String from, String keyword, String sortMode,
                             String catSearchId, int page, String spuCode, String sellerCode) {
        new SearchApi().searchProducts("", nature, keyword, false, false, "", "", factoryIds, "", "", sortMode, catSearchId,
                AppConfig.pageSize, page, spuCode, "", "", "", from, "", sellerCode, "", new ApiListener<ProductData>() {
                    @Override
                    public void onSuccess(@NonNull ProductData data) {
                        if (view != null) {
                            view.showProducts(data);
                        }
                    }

                    @Override
                    public void onError(String code, String message, @NonNull Throwable throwable) {
                        showRequestError(code, message, throwable);
                    }
                });
    }

    /**
     * 常购清单
     */
    public void loadProducts(int page) {
        setSubscription(request(ApiClient.getService().listKeepProducts(page), new Action1<ResultData<ProductData>>() {
            @Override
            public void call(ResultData<ProductData> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode()) && result.getData() != null) {
                    view.showProducts(result.getData());
                } else {
                    view.onResult(result);
                }
            }
        }));
    }

    /**
     * 广告失败只影响头部，交给 showBannerError
     */
    public void loadBanner(String stationCode) {
        addSubscription(ApiClient.getService().getProductAds(stationCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<AdImgData>>() {
                    @Override
                    public void call(ResultData<AdImgData> result) {
                        if (view != null && "0".equals(result.getStatusCode()) && result.getData() != null) {
                            view.showBanner(result.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view != null) {
                            view.showBannerError(throwable);
                        }
                    }
                }));
    }

    /**
     * 加入进货单；失败时提示信息并恢复数量
     */
    public void addToCart(final int number, ProductBean product, String productName) {
        addSubscription(request(ApiClient.getService().addShopCart(product.getVendorId(), product.getSpuCode(), number,
                String.valueOf(product.getProductPrice()), product.getPromotionId()), new Action1<ResultData<AddShopCartBean>>() {
            @Override
            public void call(ResultData<AddShopCartBean> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode())) {
                    view.onAddCartSuccess(result.getData());
                } else if ("-2".equals(result.getStatusCode())) {
                    view.onResult(result);
                } else {
                    view.onCartUpdated(result.getMessage(), number);
                }
            }
        }));
    }

    /**
     * 申请渠道，结果交给 onResult
     */
    public void checkPurchaseWay(String vendorId, String spuCode) {
        addSubscription(request(ApiClient.getService().applyChannel(vendorId, spuCode), new Action1<ResultData>() {
            @Override
            public void call(ResultData result) {
                if (view != null) {
                    view.onResult(result);
                }
            }
        }));
    }

    /**
     * 取消常购（取消收藏），成功后重新加载第一页
     */
    public void removeKeepProduct(String vendorId, String spuCode) {
        new ProductCollectClient().toggleFavorite(vendorId, spuCode, 0, new ApiListener<ProductAddFavResultBean>() {
            @Override
            public void onSuccess(@NonNull ProductAddFavResultBean result) {
                if (view != null && result.isSuccess()) {
                    loadProducts(1);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                showRequestError(code, message, throwable);
            }
        });
    }

    /**
     * 查询采购资质；有资质数据时去申请，否则提示服务端的信息
     */
    public void requestPurchaseParams(String vendorId) {
        addSubscription(request(ApiClient.create(ApiConfig.getBaseUrl()).fetchByUrl("enterpriseInfo/queryPurchaseAuth/" + vendorId),
                new Action1<ResultData<PurchaseParams>>() {
                    @Override
                    public void call(ResultData<PurchaseParams> result) {
                        if (view == null) {
                            return;
                        }
                        if ("0".equals(result.getStatusCode()) && result.getData() != null) {
                            view.openApplyWay(result.getData());
                        } else {
                            view.showErrorMessage(TextUtils.isEmpty(result.getMessage()) ? "出错" : result.getMessage());
                        }
                    }
                }));
    }
}

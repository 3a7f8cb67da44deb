package com.galvobex.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.ProductDetailView;
import com.galvobex.request.PurchaseParams;

import java.util.List;

import rx.functions.Action1;

/**
 * 商品详情：加载详情和优惠券，加入进货单，申请渠道，查询采购资质。
 */
public class ProductDetailPresenter extends com.galvobex.mvp.presenter2.BasePresenter<ProductDetailView, BasePresenter> {

    public ProductDetailPresenter(ProductDetailView view, Context context) {
        super(view, context);
    }

    /**
     * 状态 "0" 且有数据时显示详情，"-2" 交给 onResult，其余按商品下架处理
     */
    public void loadProductDetail(String enterpriseId, String productId) {
        setSubscription(request(ApiClient.getService().getProductDetail(enterpriseId, productId), new Action1<ResultData<ProductDetailData>>() {
            @Override
            public void call(ResultData<ProductDetailData> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode()) && result.getData() != null) {
                    view.onProductDetailLoaded(result.getData());
                } else if ("-2".equals(result.getStatusCode())) {
                    view.onResult(result);
                } else {
                    view.showOffShelf(result.getMessage());
                }
            }
        }));
    }

    /**
     * 优惠券只在成功时显示
     */
    public void loadCoupons(String enterpriseId, String spuCode) {
        addSubscription(request(ApiClient.getService().getProductCoupons(enterpriseId, spuCode), new Action1<ResultData<List<CouponDto>>>() {
            @Override
            public void call(ResultData<List<CouponDto>> result) {
                if (view != null && "0".equals(result.getStatusCode())) {
                    view.onCouponsLoaded(result.getData());
                }
            }
        }));
    }

    /**
     * 申请渠道，结果的提示交给 showResultMessage
     */
    public void addChannel(String enterpriseId, String productId) {
        addSubscription(request(ApiClient.getService().applyChannel(enterpriseId, productId), new Action1<ResultData>() {
            @Override
            public void call(ResultData result) {
                if (view != null) {
                    view.showResultMessage(result);
                }
            }
        }));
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
                            view.onPurchaseApplyRequired(result.getData());
                        } else {
                            view.showErrorToast(TextUtils.isEmpty(result.getMessage()) ? "出错" : result.getMessage());
                        }
                    }
                }));
    }

    /**
     * 加入进货单；参加活动时价格和活动 id 用活动的
     */
    public void addToCart(final int quantity, String vendorId, String spuCode, String productId, String shortName, double price,
                          String spec, String productCode, String factoryName, String activityId, String activityIds) {
        addSubscription(request(ApiClient.getService().addShopCart(vendorId, spuCode, quantity, String.valueOf(price), activityId),
                new Action1<ResultData<AddShopCartBean>>() {
                    @Override
                    public void call(ResultData<AddShopCartBean> result) {
                        if (view == null) {
                            return;
                        }
                        if ("0".equals(result.getStatusCode())) {
                            view.onAddToCartSuccess(result.getData());
                        } else if ("-2".equals(result.getStatusCode())) {
                            view.onResult(result);
                        } else {
                            view.onCartUpdateFailed(result.getMessage(), quantity);
                        }
                    }
                }));
    }
}

/*
 * Backs the shop page. It loads shop data, activity product lists, purchase rights, pages of
 * option products, and reduction and rebate info, and it adds products to the cart. Some calls go
 * through the older ShopPresenter model, which answers through the ResultView.ShopView callbacks.
 * Others call ApiClient's service directly through request and addSubscription, and two use
 * CartApi with an ApiListener. Most handlers read statusCode the same way: "0" means success, "-2"
 * goes to view.onResult, and any other code shows the server message. Every handler that touches
 * the view returns early when the view is null.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ApiClient;
import com.galvobex.api.CartApi;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ReductionInfoBean;
import com.galvobex.bean.ReductionInfoBean4Rebate;
import com.galvobex.bean.ShopMainRequestBean;
import com.galvobex.data.DiscountProductData;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopData;
import com.galvobex.data.ShopSpecialData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ShopView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.UserSession;

import java.net.UnknownHostException;

import rx.Observable;
import rx.functions.Action1;

/**
 * 功能:商铺页Presenter
 */

public class ShopPresenter extends BasePresenter<ShopView, com.galvobex.mvp.presenter.ShopPresenter>
        implements ResultView.ShopView {

    /**
     * Fixed at construction; the two-argument constructor passes false.
     */
    private boolean enabled;

    public ShopPresenter(com.galvobex.mvp.view.ShopView view, Context context) {
        this(view, context, false);
    }

    public ShopPresenter(com.galvobex.mvp.view.ShopView view, Context context, boolean enabled) {
        super(view, context);
        this.enabled = enabled;
        // The model class has the same simple name, so it is fully qualified here; it calls back
        // into this presenter.
        model = new com.galvobex.mvp.presenter.ShopPresenter(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // model is cleared after super.destroy, so none of the model-backed load methods may run
        // after destroy.
        this.model = null;
    }

    /**
     * 加载商铺信息
     *
     * @param request
     * @param enterpriseId
     */
    public void loadShopMain(ShopMainRequestBean request, String enterpriseId) {
        model.loadShopProducts(request, enterpriseId);
    }

    /**
     * 加载满折满减活动商品列表
     *
     * @param mallId
     * @param categoryId
     * @param pageId
     * @param loadNum
     */
    public void loadDiscountProducts(String mallId, String categoryId, String pageId, String loadNum) {
        model.loadDiscountProducts(mallId, categoryId, pageId, loadNum);
    }

    /**
     * 加载限时抢购活动商品列表
     *
     * @param mallId
     * @param categoryId
     * @param pageId
     */
    public void loadDiscountProductsByCode(String mallId, String categoryId, String pageId) {
        model.loadDiscountProductsByCode(mallId, categoryId, pageId);
    }

    /**
     * 加载超值换购活动商品列表
     *
     * @param mallId
     * @param categoryId
     */
    public void loadShopPair(String mallId, String categoryId) {
        // Calls the model's loadShareCommand with mallId and categoryId.
        model.loadShareCommand(mallId, categoryId);
    }

    /**
     * 加载优惠直降活动商品列表
     *
     * @param mallId
     * @param categoryId
     * @param pageId
     * @param loadNum
     */
    public void loadBatchDiscount(String mallId, String categoryId,String pageId, String loadNum) {
        model.loadBatchDiscount(mallId, categoryId, pageId, loadNum);
    }

    /**
     * 加载采购权限
     * @param enterpriseId
     */
    public void loadShopById(String enterpriseId) {
        // The model hands its result to showShopPurchase.
        setSubscription(model.loadPurchaseAuth(enterpriseId));
    }

    /**
     * 获取商铺信息（包括资质）
     * @param enterpriseId
     * @param userId
     */
    public void loadShopInfo(String enterpriseId, String userId) {
        setSubscription(this.model.loadPageData(enterpriseId, userId));
    }

    @Override
    public void showShopPurchase(ResultData<PurchaseParams> result) {
        if (view == null) {
            return;
        }
        if (result != null) {
            // Purchase rights are shown only when the code is "0" and data is present. A "0" with
            // no data falls through to the server message, or to "出错" when that message is empty.
            if (result.getStatusCode().equals("0") && result.getData() != null) {
                view.showPurchase(result.getData());
            } else if (!TextUtils.isEmpty(result.getMessage())) {
                view.showShopWarning(result.getMessage());
            } else {
                view.showShopWarning("出错");
            }
        } else {
            view.showShopWarning("出错");
        }
    }


    /**
     * 加入进货单；失败时提示信息并恢复该行数量
     */
    public void addToCart(final int number, ProductBean product, String productName) {
        // The price is sent as the string form of getProductPrice. number is final so the failure
        // branch can hand it back to the view to restore the row.
        addSubscription(request(ApiClient.getService().addShopCart(product.getVendorId(), product.getSpuCode(), number,
                String.valueOf(product.getProductPrice()), product.getPromotionId()), new Action1<ResultData<AddShopCartBean>>() {
            @Override
            public void call(ResultData<AddShopCartBean> result) {
                if (view == null) {
                    return;
                }
                // "0" passes the AddShopCartBean to the view, "-2" passes the whole result to
                // onResult, and any other code reports the message along with the original number.
                if ("0".equals(result.getStatusCode())) {
                    view.onAddShopCartSuccess(result.getData());
                } else if ("-2".equals(result.getStatusCode())) {
                    view.onResult(result);
                } else {
                    view.onAddToCartResult(result.getMessage(), number);
                }
            }
        }));
    }

    /**
     * 申请渠道；"-2" 交给 onResult，其余提示服务端的信息
     */
    public void checkPurchaseWay(String vendorId, String spuCode) {
        addSubscription(request(ApiClient.getService().applyChannel(vendorId, spuCode), new Action1<ResultData>() {
            @Override
            public void call(ResultData result) {
                if (view == null) {
                    return;
                }
                // There is no separate success branch: every code other than "-2", including "0",
                // shows the server message.
                if ("-2".equals(result.getStatusCode())) {
                    view.onResult(result);
                } else {
                    view.showShopTip(result.getMessage());
                }
            }
        }));
    }

    /**
     * 店铺特价商品，每页 AppConfig.pageSize 条
     */
    public void loadFirstOptionProducts(int page, String sellerCode) {
        // The page number and AppConfig.pageSize are sent as strings, and the last argument is an
        // empty string.
        loadOptionProducts(ApiClient.getService().getSpecialPrice(String.valueOf(page), String.valueOf(AppConfig.pageSize), sellerCode, ""), page);
    }

    /**
     * 店铺自定义活动商品，每页 AppConfig.pageSize 条
     */
    public void loadSecondOptionProducts(int page, String sellerCode) {
        loadOptionProducts(ApiClient.getService().getSelfDefinePromotion(String.valueOf(page), String.valueOf(AppConfig.pageSize), sellerCode, ""), page);
    }

    /**
     * Shared by both option-product loaders. page is captured so the view can tell which page
     * arrived, for example page 1 rather than a later page.
     */
    private void loadOptionProducts(Observable<ResultData<ShopSpecialData>> observable, final int page) {
        addSubscription(request(observable, new Action1<ResultData<ShopSpecialData>>() {
            @Override
            public void call(ResultData<ShopSpecialData> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode())) {
                    view.onProductsLoaded(result.getData(), page);
                } else if ("-2".equals(result.getStatusCode())) {
                    view.onResult(result);
                } else {
                    view.showShopTip(result.getMessage());
                }
            }
        }));
    }

    /**
     * 加载店铺全场满减信息
     */
    public void loadReduction(String mallId) {
        // A null or empty mallId sends no request and leaves the view unchanged.
        if (TextUtils.isEmpty(mallId)) return;

        new CartApi().getFullReductionInfo(mallId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleReduction((ReductionInfoBean) data);
            }

            public void handleReduction(@NonNull ReductionInfoBean bean) {
                if( bean != null && view != null ){
                    view.showReduction(bean);
                }
            }

            // Errors are ignored, so the view keeps its previous reduction display; loadRebate
            // does the same.
            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * 加载店铺返点
     */
    public void loadRebate(String mallId) {
        new CartApi().getRebateInfo(mallId, UserSession.getUserId(), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRebate((ReductionInfoBean4Rebate) data);
            }

            public void handleRebate(@NonNull ReductionInfoBean4Rebate bean) {
                if( view != null){
                    // The rebate reply is repackaged as a ReductionInfoBean that holds only the
                    // multi-rebate message, so it reaches the view through the same showReduction
                    // path as the full reduction.
                    ReductionInfoBean reduction = new ReductionInfoBean();
                    reduction.setMsg(bean.getMultiRebateMessage());
                    view.showReduction(reduction);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {

            }
        });
    }

    @Override
    public void onSuccess3(ResultData<ShopData> result) {
        if (result == null || view == null) {
            return;
        }
        // "0" with data shows the shop, "0" without data shows the message, "-2" goes to onResult,
        // and any other code shows the message.
        if ("0".equals(result.getStatusCode())) {
            if (result.getData() != null) {
                view.showShop(result.getData());
            } else {
                view.showShopNotice(result.getMessage());
            }
        } else if ("-2".equals(result.getStatusCode())) {
            view.onResult(result);
        } else {
            view.showShopNotice(result.getMessage());
        }
    }

    @Override
    public void showShopResult(ResultData result) {
        if (result == null || view == null) {
            return;
        }
        if ("0".equals(result.getStatusCode())) {
            if (result.getData() != null) {
                // The whole ResultData, not just its data, is passed to showShopResult.
                view.showShopResult(result);
            } else {
                view.showShopTip(result.getMessage());
            }
        } else if ("-2".equals(result.getStatusCode())) {
            view.onResult(result);
        } else {
            view.showShopTip(result.getMessage());
        }

    }

    @Override
    public void onError2(Throwable e) {
        if (view != null) {
            // Only an UnknownHostException reaches onFailure; any other error, or null, shows the
            // fixed "出错" tip.
            if(e != null && e instanceof UnknownHostException ){
                view.onFailure(e);
            }else{
                view.showShopTip("出错");
            }
        }
    }

    @Override
    public void showDiscountProducts(DiscountProductData data) {
        if (view != null) {
            view.showDiscountProduct(data);
        }
    }

    @Override
    public void showShopMessage(String message) {
        if (view != null) {
            view.showShopHint(message);
        }
    }

}

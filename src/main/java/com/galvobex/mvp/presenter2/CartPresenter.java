package com.galvobex.mvp.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.bean.CartProductBean;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.mvp.view.CartView;
import com.galvobex.utils.CartNumberUtils;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 进货单：加载购物车，勾选、改数量、删除，重算已选合计，去结算。保存最近一次加载的购物车。
 */
public class CartPresenter extends BasePresenter<CartView, com.galvobex.mvp.presenter.BasePresenter> {

    private CartData cartData;

    public CartPresenter(CartView view, Context context) {
        super(view, context);
    }

    public CartData getCartData() {
        return cartData;
    }

    public void loadCart() {
        reload(ApiClient.getService().listCart(), false);
    }

    /**
     * 把本次改动的勾选同步到服务端，勾选状态取自各行
     */
    public void updateSelection(List<CartProductBean> changedItems) {
        StringBuilder selectedIds = new StringBuilder();
        StringBuilder deselectedIds = new StringBuilder();
        for (CartProductBean item : changedItems) {
            StringBuilder ids = item.isSelectedProduct() ? selectedIds : deselectedIds;
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(item.getShoppingCartId());
        }
        if (selectedIds.length() > 0) {
            update(ApiClient.getService().updateCartSelection(selectedIds.toString(), "1"));
        }
        if (deselectedIds.length() > 0) {
            update(ApiClient.getService().updateCartSelection(deselectedIds.toString(), "0"));
        }
    }

    public void deleteProducts(Long[] shoppingCartIds) {
        reload(ApiClient.getService().deleteCart(TextUtils.join(",", Arrays.asList(shoppingCartIds))), false);
    }

    public void deleteProduct(CartProductBean product) {
        deleteProducts(new Long[]{product.getShoppingCartId()});
    }

    public void deletePromotion(String shoppingCartChangeId) {
        reload(ApiClient.getService().deletePromotionChange(shoppingCartChangeId), false);
    }

    /**
     * 数量加一个步长
     */
    public void increaseNumber(CartProductBean product) {
        reload(ApiClient.getService().updateCartNumber(product.getShoppingCartId(), product.getQuantity() + step(product)), true);
    }

    /**
     * 数量减一个步长，不低于起购数量
     */
    public void decreaseNumber(CartProductBean product) {
        int quantity = Math.max(product.getQuantity() - step(product), product.getBaseCount());
        reload(ApiClient.getService().updateCartNumber(product.getShoppingCartId(), quantity), false);
    }

    /**
     * 按输入的数量修改
     */
    public void updateNumber(CartProductBean product) {
        reload(ApiClient.getService().updateCartNumber(product.getShoppingCartId(), product.getQuantity()), false);
    }

    /**
     * 按已勾选的购物车行重算合计，结果交给 onCartUpdated
     */
    public void refreshSelectedPrice(String selectedCartIds) {
        update(ApiClient.getService().refreshCartPrice(selectedCartIds));
    }

    /**
     * 带着购物车里勾选的行去确认订单；没有勾选的行时提示
     */
    public void submitOrder(Activity activity) {
        if (CartNumberUtils.getSelectedIds(cartData).length == 0) {
            if (view != null) {
                view.showToast(activity.getString(R.string.shopcart_submit_cannot_null));
            }
            return;
        }
        CartData selected = cartData.mCopy();
        for (CartGroupData group : selected.getShopCartList()) {
            List<CartProductBean> products = new ArrayList<>();
            for (int i = 0; i < ListUtils.getSize(group.getProducts()); i++) {
                if (group.getProducts().get(i).isSelectedProduct()) {
                    products.add(group.getProducts().get(i));
                }
            }
            group.setProducts(products);
        }
        Intent intent = new Intent(activity, SubmitOrderActivity.class);
        intent.putExtra("cartData", selected);
        activity.startActivity(intent);
    }

    private static int step(CartProductBean product) {
        return product.getStepCount() > 0 ? product.getStepCount() : 1;
    }

    /**
     * 整车结果：成功时替换保存的购物车并交给 onCartLoaded，失败的返回码交给 onUpdateResult
     */
    private void reload(Observable<ResultData<CartData>> request, final boolean increase) {
        setSubscription(request(request, new Action1<ResultData<CartData>>() {
            @Override
            public void call(ResultData<CartData> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode())) {
                    cartData = result.getData();
                    view.onCartLoaded(cartData, increase);
                } else {
                    view.onUpdateResult(result);
                }
            }
        }));
    }

    /**
     * 局部更新：成功时以服务端的合计替换保存的购物车（商品行仍是列表显示的那些）并交给 onCartUpdated，失败的返回码交给 onUpdateResult，请求失败交给 onRefreshError
     */
    private void update(Observable<ResultData<CartData>> request) {
        addSubscription(request.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<CartData>>() {
                    @Override
                    public void call(ResultData<CartData> result) {
                        if (view == null) {
                            return;
                        }
                        if ("0".equals(result.getStatusCode())) {
                            // the totals come from the server; the lines stay the ones the list shows and ticks
                            if (cartData != null && result.getData() != null) {
                                result.getData().setShopCartList(cartData.getShopCartList());
                            }
                            cartData = result.getData();
                            view.onCartUpdated(cartData);
                        } else {
                            view.onUpdateResult(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view != null) {
                            view.onRefreshError(throwable);
                        }
                    }
                }));
    }
}

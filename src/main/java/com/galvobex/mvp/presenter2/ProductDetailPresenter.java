/*
 * Relays product-detail actions from ProductFavView to ProductPresenter: loading the detail,
 * adding a favorite, loading coupons, and two add-to-cart variants. ProductPresenter's
 * ResultView.ProductDetailView callbacks are turned into view updates here. destroy sets the model
 * to null, so the forwarding methods must not be called after it.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.ResultData;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.mvp.presenter.ProductPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ProductFavView;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class ProductDetailPresenter extends BasePresenter<ProductFavView,ProductPresenter> implements ResultView.ProductDetailView {

    public ProductDetailPresenter(ProductFavView View, Context context) {
        super(View, context);
        // The model gets this presenter as its listener, so detail, favorite, coupon and cart
        // results all return through the overrides below.
        model = new ProductPresenter(this);
    }
    public void loadProductDetail( final String data, String channel, String areaCode) {
        model.loadProductDetail(data, channel, areaCode);
    }
    public void addFavorite(String sendJson, String sign) {
        model.addFavorite(sendJson, sign);
    }
    public void loadProductWithParams(Map<String, Object> params) {
        // The params map goes to the model's loadCoupons, and results return through
        // showDetailCoupons or showDetailLoadError.
        model.loadCoupons(params);
    }

    /**
     * Passes these arguments to the model's addToCart.
     */
    public void addToCart(boolean checkStock, int quantity, String code, String saleUnit, String supplierId, String factoryPrice, String channel, String areaCode) {
        model.addToCart(checkStock, quantity, code, saleUnit, supplierId, factoryPrice, channel, areaCode);
    }
    /**
     * Calls the model's addToCartById; changedCount and scrollState are passed through unchanged.
     */
    public void addToCartById(int changedCount, int scrollState, String code, String saleUnit, String supplierId, String factoryPrice, String channel, String areaCode) {
        model.addToCartById(changedCount, scrollState, code, saleUnit, supplierId, factoryPrice, channel, areaCode);
    }

    @Override
    public void showDetailCartAdded(NewCartAddVO res, boolean b) {
        view.showCartAdded(res, b);
    }

    @Override
    public void showDetailError(String result, String msg, Throwable error) {
        // Checked in this order: a result of "000000000002" gives view.onResult(null) and the
        // message is ignored; otherwise a non-empty msg is shown; only when both tests fail does
        // the error reach onError2, which does nothing here. For example, result "1" with msg ""
        // ends in onError2.
        if (StringUtils.isNotEmpty(result) && "000000000002".equals(result)) {
            view.onResult(null);
        } else if (StringUtils.isNotEmpty(msg)) {
            view.showMessage(msg);
        } else {
            onError2(error);
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared after the base cleanup; any later forwarding call throws NullPointerException.
        model = null;
    }

    @Override
    public void showDetailCoupons(List<CouponDto> list) {
        // An empty list is reported through showFavFailed with an empty message instead of
        // showCoupons.
        if (ListUtils.size(list) > 0) {
            view.showCoupons(list);
        } else {
            view.showFavFailed("");
        }
    }

    @Override
    public void showDetailLoadError(Throwable error, String msg) {
        // Only msg is shown; the throwable is dropped.
        view.showFavFailed(msg);
    }

    @Override
    public void showProductDetail(ProductDetailBean res) {
        if (view != null) {
            view.showProductDetail(res);
        }
    }

    @Override
    public void showDetailResult(String result, String msg) {
        if (view != null) {
            view.showFavError(result,msg);
        }
    }

    @Override
    public void showFavResult(ProductAddFavResultBean res) {
        if (view != null) {
            view.showFavResult(res);
        }
    }

    @Override
    public void showDetailSubmitted(String result, String msg) {
        if (view != null) {
            // result is ignored; only msg reaches showFavCancelled.
            view.showFavCancelled(msg);
        }
    }


    /**
     * Both do nothing, so errors that showDetailError hands to onError2 produce no view update.
     */
    @Override
    public void onSuccess3(ResultData<ProductDetailData> content) {

    }

    @Override
    public void onError2(Throwable error) {

    }
}

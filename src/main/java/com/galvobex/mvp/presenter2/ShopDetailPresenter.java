/*
 * Presenter for a shop's detail page. It builds a ShopDetailPresenter model from
 * com.galvobex.mvp.presenter with itself as the callback, then passes product, product-type,
 * shop-info and floor requests to it by shop id. Each ResultView.ShopDetailView result or error
 * goes to one ShopDetailView method. Every show callback checks view for null and drops the result
 * when view is missing, and onError2 and onSuccess3 are empty.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ShopDetailView;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView, com.galvobex.mvp.presenter.ShopDetailPresenter> implements ResultView.ShopDetailView {

	public ShopDetailPresenter(com.galvobex.mvp.view.ShopDetailView view, Context context) {
		super(view, context);
		model = new com.galvobex.mvp.presenter.ShopDetailPresenter(this);
	}

	public void requestShopProducts(String shopId, String applyStatus, String typeStatus, String sortStatus, String searchStatus, String showStatus) {
		// The six arguments go to loadAllProducts in the same order, so swapping two status
		// strings changes the request without any error.
		model.loadAllProducts(shopId, applyStatus, typeStatus, sortStatus, searchStatus, showStatus);
	}

	/**
	 * Loads the shop's product types.
	 */
	public void requestProductTypes(String shopId) {
		model.loadProductTypes(shopId);
	}

	/**
	 * Loads the shop info.
	 */
	public void requestShopInfo(String shopId) {
		model.loadShopInfo(shopId);
	}

	public void requestShopExtra(String shopId) {
		// Requests the shop's floors through loadFloors, and nothing else is loaded here.
		model.loadFloors(shopId);
	}

	/**
	 * 获取所有商品
	 *
	 * @param data
	 */
	@Override
	public void showShopProducts(NewShopDetailAllProductData data) {
		if (view != null) {
			view.showShopProducts(data);
		}
	}

	@Override
	public void showShopDetail(ShopDetailInfoVO data) {
		if (view != null) {
			view.showShopDetail(data);
		}
	}

	@Override
	public void showShopError(String appCode, String userMsg, Throwable e) {
		if (view != null) {
			// appCode, userMsg and the throwable pass through unchanged. Each error callback maps
			// to a differently named view method; for example, showShopFloorsError goes to
			// showShopSaveError.
			view.showShopDetailError(appCode, userMsg, e);
		}
	}

	@Override
	public void showShopFloors(NewHomeTotalFloorBean row) {
		if (view != null) {
			view.showShopFloor(row);
		}
	}

	@Override
	public void showShopFloorsError(String appCode, String userMsg, Throwable e) {
		if (view != null) {
			view.showShopSaveError(appCode, userMsg, e);
		}
	}

	/**
	 * 获取商品种类
	 *
	 * @param data
	 */
	@Override
	public void showShopProductTypes(NewShopProductTypeBean data) {
		if (view != null) {
			view.showShopProductType(data);
		}
	}

	@Override
	public void showShopProductsError(String appCode, String userMsg, Throwable e) {
		if (view != null) {
			view.showShopDeleteError(appCode, userMsg, e);
		}
	}

	@Override
	public void showShopTypesError(String appCode, String userMsg, Throwable e) {
		if (view != null) {
			view.showShopActionError(appCode, userMsg, e);
		}
	}

	@Override
	public void onError2(Throwable e) {

	}

	@Override
	public void onSuccess3(ResultData data) {

	}

}

/*
 * Presenter for home recommendation content. It builds a HomePresenter4 model with itself as the
 * callback and passes each load request on with its arguments unchanged. Each
 * ResultView.HomeRecommendView callback goes to one HomeRecommendView method, and that method's
 * name often differs from the callback's. Most methods check model or view for null and drop the
 * call when it is missing, but several use them directly. onError2 and onSuccess3 are empty.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.HomePresenter4;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.HomeRecommendView;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.utils.StringUtils;

public class HomeRecommendPresenter extends BasePresenter<HomeRecommendView,
        HomePresenter4> implements ResultView.HomeRecommendView {

	public HomeRecommendPresenter(com.galvobex.mvp.view.HomeRecommendView view, Context context) {
		super(view, context);
		model = new HomePresenter4(this);
	}

	/**
	 * Because of the null guard, a request made while model is null is dropped, and the view gets
	 * no callback for it.
	 */
	public void loadHomeFloor(int pageIndex, String shopIds) {
		if (model != null) {
			model.loadHomeFloor(pageIndex, shopIds);
		}
	}

	public void loadRecommendList(String shopIds, String wareIds, String shopName, String path, String cacheList) {
		if (model != null) {
			model.loadRecommendList(shopIds, wareIds, shopName, path, cacheList);
		}
	}

	public void loadRecommendPage(String path, String from, String shopId, String wareId) {
		if (model != null) {
			model.loadRecommendPage(path, from, shopId, wareId);
		}
	}

	public void loadShopRecommend(String path, String from, String shopId, String wareId) {
		if (model != null) {
			model.loadShopRecommend(path, from, shopId, wareId);
		}
	}

	/**
	 * This method and the next three call model without a null check, unlike the loads above, so
	 * model must be non-null when they are called.
	 */
	public void loadHomeRecommend(String path, String from, String shopId) {
		model.loadHomeRecommend(path, from, shopId);
	}

	public void loadSameProductSellers(String shopIds, String byWord, String sortStation, String isShop) {
		model.loadSameProductSellers(shopIds, byWord, sortStation, isShop);
	}

	public void loadNewGoodsOnSale(String shopIds, String byWord, String sortStation, String isShop, String pageNo) {
		model.loadNewGoodsOnSale(shopIds, byWord, sortStation, isShop, pageNo);
	}

	public void loadZoneList(String shopIds, String limit, String page, String name, String sort) {
		model.loadZoneList(shopIds, limit, page, name, sort);
	}

	@Override
	public void onError2(Throwable e) {

	}

	@Override
	public void onSuccess3(ResultData data) {

	}

	@Override
	public void showRecommend(HomeRecommendBean data) {
		if (view != null) {
			view.showRecommend(data);
		}
	}

	@Override
	public void showRecommendError(String path, String from, Throwable e) {
		// Passes to view without a null check, so view must be set when this error arrives.
		view.showRecommendError(path, from, e);
	}

	@Override
	public void showRecommendList(HomeRecommendListBean data) {
		if (view != null) {
			view.showRecommendList(data);
		}
	}

	@Override
	public void showRecommendCartError(String path, String from, Throwable e) {
		if (view != null) {
			view.showRecommendHideError(path, from, e);
		}
	}

	// "000000000002" 时交由 onResult(null) 处理
	@Override
	public void showRecommendPageError(String url, String name, Throwable e) {
		// The checks run in order, so the exact code in url wins even when name is set. Otherwise
		// a non-empty name is shown as a message: url "x" with name "Busy" shows "Busy". When both
		// are empty, the throwable goes to onError2, which does nothing here.
		if (StringUtils.isNotEmpty(url) && "000000000002".equals(url)) {
			view.onResult(null);
		} else if (StringUtils.isNotEmpty(name)) {
			view.showMessage(name);
		} else {
			onError2(e);
		}
	}

	@Deprecated
	public void onRecommendLegacy(String body, String identify) {

	}

	@Override
	public void showRecommendPage(HomeRecommendListBean data) {
		if (view != null) {
			view.showRecommendListMore(data);
		}
	}

	@Override
	public void showRecommendFavError(String path, String from, Throwable e) {
		if (view != null) {
			view.showRecommendDeleteError(path, from, e);
		}
	}

	@Override
	public void showShopRecommend(ShopRecommendLsitBean data) {
		if (view != null) {
			view.showShopRecommend(data);
		}
	}

	@Override
	public void showRecommendShopError(String path, String from, Throwable e) {
		if (view != null) {
			view.showRecommendCheckError(path, from, e);
		}
	}

	@Override
	public void showRecommendFloorError(String path, String from, Throwable e) {
		if (view != null) {
			view.showRecommendLoadError(path, from, e);
		}
	}

	@Override
	public void showRecommendSection(HomeRecommendListBean data) {
		if (view != null) {
			view.showRecommendListPage(data);
		}
	}

	@Override
	public void showRecommendSectionError(String path, String from, Throwable e) {
		if (view != null) {
			view.showRecommendOtherError(path, from, e);
		}
	}

	@Override
	public void showRecommendBanner(HomeRecommendListBean data) {
		if (view != null) {
			view.showRecommendListEnd(data);
		}
	}

	@Override
	public void showRecommendBannerError(String path, String from, Throwable e) {
		if (view != null) {
			view.showRecommendSaveError(path, from, e);
		}
	}

	@Override
	public void showHomeFloors(NewHomeTotalFloorBean row) {
		// Unlike most callbacks here, this uses view without a null check, so view must be present
		// when the floors are delivered.
		view.showHomeFloor(row);
	}

	@Override
	public void showCartAdded(NewCartAddVO row) {
		view.showCartAdded(row);
	}

	public void requestProductAction(int position, ProductBean data, String from, String refer) {
		// Instead of skipping like the guarded loads, this rebuilds a missing model, so the
		// add-to-cart request is always forwarded. position, data, from and refer reach addToCart
		// unchanged.
		if (model == null) {
			model = new HomePresenter4(this);
		}
		model.addToCart(position, data, from, refer);
	}

}

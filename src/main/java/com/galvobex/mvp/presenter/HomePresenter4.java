/*
 * Wraps the home page's remote calls and hands each result to a HomeRecommendView. Every public
 * method builds a new HomeRecommendApi, or a CartApi for the cart, and passes an anonymous
 * ApiListener. That listener's onSuccess casts the untyped data to the bean type that method
 * expects and gives it to one view callback. Its onError passes code, msg and the Throwable to a
 * separate error callback chosen per method. The inherited view field is the only state shared
 * between calls, so the methods can be called in any order and as often as needed.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.CartApi;
import com.galvobex.api.HomeRecommendApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UserSession;

/**
 * The constructor stores the view in the inherited view field. Each callback reads that field when
 * the response arrives, not when the request is made, so a response that comes after the field has
 * become null is dropped without effect.
 */
public class HomePresenter4 extends BasePresenter<ResultView.HomeRecommendView> {
    public HomePresenter4(ResultView.HomeRecommendView view) {
        this.view = view;
    }

    /**
     * 首页总楼层
     */
    public void loadHomeFloor(int moduleCode, String channel) {
        // Falls back to the fixed station "000000" when there is no login data or its station is
        // empty. A logged-out user therefore still gets floors. getLoginData is called up to three
        // times, so it is assumed to return the same object each time.
        String station;
        if (UserSession.getLoginData() == null || TextUtils.isEmpty(UserSession.getLoginData().getStation()))
            station = "000000";
        else station = UserSession.getLoginData().getStation();
        HomeRecommendApi api = new HomeRecommendApi();

        // The success path casts to NewHomeTotalFloorBean, which relies on getHomeFloors
        // delivering that type; any other type would throw a ClassCastException inside onSuccess.
        api.getHomeFloors(moduleCode, channel, station, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleHomeFloor((NewHomeTotalFloorBean) data);
            }

            // Not part of ApiListener; it is only reachable from onSuccess inside this anonymous
            // class, and it adds the null check on view before showing the floors.
            public void handleHomeFloor(@NonNull NewHomeTotalFloorBean data) {
               if (view != null)
                    view.showHomeFloors(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    view.showRecommendError(code, msg, error);
                }
            }
        });
    }

    /**
     * 楼层推荐列表
     */
    public void loadRecommendList(String channel, String pageNo, String pageSize, String moduleCode, String type) {
        HomeRecommendApi api = new HomeRecommendApi();
        // The paging values and the type are passed on as strings exactly as given; no parsing or
        // range check happens here.
        api.getCityHotSale(channel, pageNo, pageSize, moduleCode, type, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRecommendList((HomeRecommendListBean) data);
            }

            public void handleRecommendList(@NonNull HomeRecommendListBean data) {
                if (view != null) view.showRecommendList(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) view.showRecommendSectionError(code, msg, error);
            }
        });
    }

    /**
     * 楼层推荐banner
     */
    public void loadNewGoodsOnSale(String channel, String pageNo, String pageSize, String moduleCode, String type) {
        HomeRecommendApi api = new HomeRecommendApi();
        // Shares showRecommendBanner with loadZoneList, so the view cannot tell the two
        // apart.
        api.getNewGoodsOnSale(channel, pageNo, pageSize, moduleCode, type, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRecommendBanner((HomeRecommendListBean) data);
            }

            public void handleRecommendBanner(@NonNull HomeRecommendListBean data) {
                if (view != null) view.showRecommendBanner(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) view.showRecommendFloorError(code, msg, error);
            }
        });

    }

    /**
     * 获取楼层推荐列表
     */
    public void loadZoneList(String channel, String pageNo, String pageSize, String moduleCode, String goodsId) {
        HomeRecommendApi api = new HomeRecommendApi();
        // goodsId takes the argument slot where the other list loaders pass type; the rest of the
        // argument order is the same.
        api.getZoneList(channel, pageNo, pageSize, moduleCode, goodsId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRecommendBanner((HomeRecommendListBean) data);
            }

            public void handleRecommendBanner(@NonNull HomeRecommendListBean data) {
                if (view != null) view.showRecommendBanner(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                // Uses the same error callback as loadNewGoodsOnSale.
                if (view != null) view.showRecommendFloorError(code, msg, error);
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addToCart(int quantity, final ProductBean bean, String sceneCode, String station) {
        // Logged at error level on every call, including normal ones. The bean is printed through
        // string concatenation, so a null bean prints as "null" here.
        AppLogger.logError("ProductsModel addShopCart: " + quantity + "\t" + sceneCode + "\t" + bean);
        // bean must not be null, because it is dereferenced here before any request is sent.
        PromotionBean promotionBean = bean.getProductPromotion();
        String promotionId = "";
        String promotionType = "";
        // Without a promotion, both ids stay empty strings. With one, each value is turned into
        // text, for example a promotion id of 42 becomes "42".
        if (promotionBean != null) {
            promotionId = String.valueOf(promotionBean.getPromotionId());
            promotionType = String.valueOf(promotionBean.getPromotionType());
        }
        // The first two constructor arguments are fixed. The station comes from the caller, unlike
        // loadHomeFloor, which reads it from the session.
        NewCartAddParams params = new NewCartAddParams(1, "", station);
        // Adds exactly one item per call. The quantity becomes text, so 3 is sent as "3", together
        // with the bean's spu code and vendor id.
        params.putItem("" + quantity, promotionId, promotionType, bean.getSpuCode(), bean.getVendorId());
        CartApi api = new CartApi();
        api.addToCart(params, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // Casts to NewCartAddVO, the response type assumed for addToCart, before passing
                // it to showCartAdded.
                handleCartAdded((NewCartAddVO) data);
            }

            public void handleCartAdded(@NonNull NewCartAddVO data) {
                if (view != null) view.showCartAdded(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) view.showRecommendPageError(code, msg, error);
            }
        });
    }

    /**
     * 猜你喜欢
     */
    public void loadHomeRecommend(String vendorId, String moduleCode, String goodsIdSort) {
        HomeRecommendApi api = new HomeRecommendApi();
        // goodsIdSort and vendorId are forwarded unchanged. The result is cast to
        // HomeRecommendBean, not the list bean used by the other loaders.
        api.getRecommendForYou(vendorId, moduleCode, goodsIdSort, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleHomeRecommend((HomeRecommendBean) data);
            }

            public void handleHomeRecommend(@NonNull HomeRecommendBean data) {
                if (view != null) view.showRecommend(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                // The inner check repeats the outer one, so the favourites error is shown only
                // when a view is present.
                if (view != null) {
                    if (view != null) view.showRecommendFavError(code, msg, error);
                }
            }

        });
    }

    /**
     * Requests getSoldOutList with caller-supplied paging; a successful list goes to
     * showRecommendPage.
     */
    public void loadRecommendPage(String channel, String pageNo, String pageSize, String moduleCode) {
        HomeRecommendApi api = new HomeRecommendApi();
        api.getSoldOutList(channel, pageNo, pageSize, moduleCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRecommendPage((HomeRecommendListBean) data);
            }

            public void handleRecommendPage(@NonNull HomeRecommendListBean data) {
                if (view != null) view.showRecommendPage(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) view.showRecommendBannerError(code, msg, error);
            }
        });
    }

    /**
     * Requests getSellerPromotions. Its result is cast to ShopRecommendLsitBean, the only loader
     * here that uses that type.
     */
    public void loadShopRecommend(String channel, String pageNo, String pageSize, String moduleCode) {
        HomeRecommendApi api = new HomeRecommendApi();
        api.getSellerPromotions(channel, pageNo, pageSize, moduleCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleShopRecommend((ShopRecommendLsitBean) data);
            }

            public void handleShopRecommend(@NonNull ShopRecommendLsitBean data) {
                if (view != null) view.showShopRecommend(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) view.showRecommendCartError(code, msg, error);
            }
        });
    }

    /**
     * 推荐店铺
     */
    public void loadSameProductSellers(String channel, String pageNo, String pageSize, String moduleCode) {
        HomeRecommendApi api = new HomeRecommendApi();
        // Requests getSameProductSellers and shows the returned list through showRecommendSection.
        api.getSameProductSellers(channel, pageNo, pageSize, moduleCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleRecommendSection((HomeRecommendListBean) data);
            }

            public void handleRecommendSection(@NonNull HomeRecommendListBean data) {
                if (view != null) view.showRecommendSection(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) view.showRecommendShopError(code, msg, error);
            }
        });

    }

}

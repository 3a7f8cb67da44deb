/*
 * Callbacks for home and shop recommendation screens: floor layouts, shop and home
 * recommendations, paged recommendation lists, a cart-add result, and a set of error channels that
 * share the code, message and throwable arguments.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

public interface HomeRecommendView extends BaseView {
    void showRecommendHideError(String code, String msg, Throwable throwable);

    void showMessage(String string);

    void showRecommendDeleteError(String code, String msg, Throwable throwable);

    void showRecommendCheckError(String code, String msg, Throwable throwable);

    void showRecommendError(String code, String msg, Throwable throwable);

    void showHomeFloor(NewHomeTotalFloorBean data);

    void showShopRecommend(ShopRecommendLsitBean data);

    void showRecommendOtherError(String code, String msg, Throwable throwable);

    void showRecommend(HomeRecommendBean data);

    void showRecommendLoadError(String code, String msg, Throwable throwable);

    void showRecommendSaveError(String code, String msg, Throwable throwable);

    /**
     * The four list callbacks take the same bean, so only the method chosen tells the screen which
     * case applies: first list, more items, a page or the end.
     */
    void showRecommendList(HomeRecommendListBean data);

    void showRecommendListMore(HomeRecommendListBean data);

    void showRecommendListPage(HomeRecommendListBean data);

    void showRecommendListEnd(HomeRecommendListBean data);

    void showCartAdded(NewCartAddVO data);
}

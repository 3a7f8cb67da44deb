/*
 * Drives a paged home screen. refresh loads the first page of home data, plus the cart account
 * when a user is logged in, and loadNextPage fetches further product pages. The
 * ResultView.HomeView callbacks update pageNo and hasNextPage before forwarding results to the
 * HomeView. The two fields form a cursor: pageNo is the last page shown and hasNextPage gates
 * further requests.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.HomeData;
import com.galvobex.data.HomeProductData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.HomePresenter3;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.HomeView;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UserSession;

public class HomePresenter extends BasePresenter<HomeView, HomePresenter3> implements ResultView.HomeView {

    private int pageNo = 1;

    /**
     * Starts false, so calling loadNextPage before the first refresh only calls
     * showRefreshFinished.
     */
    private boolean hasNextPage = false;

    private HomeData homeData;

    public HomePresenter(com.galvobex.mvp.view.HomeView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.HomePresenter3(this);
    }

    /**
     * pageNo must be reset to 1 before the load, because onSuccess3 compares the page count with
     * pageNo.
     */
    public void refresh() {
        pageNo = 1;
        hasNextPage = true;
        setSubscription(model.loadHomeData());
        if (UserSession.isLoggedIn()) {
            model.loadCartAccount();
        }
    }

    public void loadNextPage() {
        if (hasNextPage) {
            // Requests pageNo + 1 without incrementing pageNo; it advances only in
            // showHomeProducts, and only when the returned page has products.
            setSubscription(model.loadHomeProducts(pageNo + 1));
        } else {
            view.showRefreshFinished();
        }
    }

    @Override
    public void onSuccess3(final HomeData data) {
        AppLogger.logInfo(data.toString());
        if (data.getProductData() == null || data.getProductData().getPageCount() == pageNo) {
            hasNextPage = false;
            view.showEmptyState();
        }
        this.homeData = data;
        view.showHome(data);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.homeData = null;
    }

    @Override
    public void onError2(final Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void showHomeProducts(final HomeProductData data) {
        if (ListUtils.size(data.getRecommendProducts()) == 0) {
            hasNextPage = false;
            view.showEmptyState();
        } else {
            pageNo++;
            view.showHomeProduct(data);
        }

        // Example with a page count of 3: after refresh pageNo is 1, and two non-empty loads raise
        // it to 3. This check then clears hasNextPage, so a further loadNextPage only calls
        // showRefreshFinished.
        if (data.getPageCount() == pageNo) {
            hasNextPage = false;
            view.showEmptyState();
        }
    }

    @Override
    public void showHomeCart(final ResultData<CartAccountBean> data) {
        UserSession.setUserRole(data.getData().getCount());
    }

    @Override
    public void showHomeStatus(final ResultData data) {
        hasNextPage = false;
        view.onResult(data);
    }
}

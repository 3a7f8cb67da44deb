/*
 * Presenter for the home banner screen. The constructor pairs the given HomeBannerView with a
 * HomePresenter5 model that gets this presenter as its callback. The public load methods pass
 * their requests straight to that model. Each ResultView.BannerView result or error goes to one
 * view method, and onError2 and onSuccess3 are left empty.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.NewHomeBannerImgBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.HomePresenter5;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.HomeBannerView;

import java.util.List;

public class BannerPresenter extends BasePresenter<HomeBannerView,
        HomePresenter5> implements ResultView.BannerView {

    public BannerPresenter(HomeBannerView view, Context context) {
        super(view, context);
        // The model receives this presenter so that it can call back into the overrides below. The
        // load methods use model without a null check, so model must be set here before any of
        // them runs.
        model = new HomePresenter5(this);
    }

    /**
     * Loads the home notice; the banners come through loadMoreBanner.
     */
    public void loadHomeNotice() {
        model.loadHomeNotice();
    }

    public void loadMoreBanner() {
        model.loadBanners();
    }

    /**
     * All five strings go to loadFloorProducts unchanged and in the same order, so swapping two of
     * them changes the request without raising any error.
     */
    public void requestBanner(String path, String url, String from, String bannerId, String positionNo) {
        model.loadFloorProducts(path, url, from, bannerId, positionNo);
    }

    @Override
    public void onError2(final Throwable e) {
    }

    @Override
    public void onSuccess3(final ResultData data) {
    }

    @Override
    public void showBannerMessage(final String msg) {
        view.showMessage(msg);
    }

    @Override
    public void showBannerError(String path, String from, Throwable e) {
        view.showBannerError(path, from, e);
    }

    @Override
    public void showBanners(NewHomeBannerImgBean row) {
        view.showBanner(row);
    }

    @Override
    public void showBannerProductsError(String path, String from, Throwable e) {
        view.showBannerLoadError(path, from, e);
    }

    @Override
    public void showBannerProducts(ResultData<List<ProductData>> row) {
        view.showBannerProducts(row);
    }

    @Override
    public void showBannerActionError(String path, String from, Throwable e) {
        view.showBannerSaveError(path, from, e);
    }
}

/*
 * Loads one page of the user's coupons by type through the model of the same name and shows it on
 * a CouponListView. It keeps the most recent list it received.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.CouponListData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.CouponListView;

/**
 * 我的优惠券
 */
public class CouponListPresenter extends BasePresenter<CouponListView, com.galvobex.mvp.presenter.CouponListPresenter>
        implements ResultView.CouponListView{

    /**
     * Holds only the last list received; each page replaces it rather than being added to it.
     */
    private CouponListData couponListData;

    public CouponListPresenter(com.galvobex.mvp.view.CouponListView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.CouponListPresenter(this);
    }

    public void loadCouponList(int type, int pageNo) {
        // Both type and pageNo pass through unchanged; the page arrives in showCouponList.
        model.loadCouponList(type, pageNo);
    }

    @Override
    public void onSuccess3(ResultData<CouponListData> resultData) {
    }

    @Override
    public void showCouponList(CouponListData listData) {
        couponListData = listData;
        view.showCouponList(couponListData);
    }

    @Override
    public void showCouponMessage(String message) {
        // Server messages go to the generic showMessage.
        view.showMessage(message);
    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}

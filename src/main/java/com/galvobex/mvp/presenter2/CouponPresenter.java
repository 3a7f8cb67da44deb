/*
 * Serves the coupon screens through the inner CouponPresenter model. The load methods each pick
 * one model query, by codes, status, order and price, parameter map or enterprise. Callbacks route
 * two list flows to the view: CouponBean lists and their errors use the coupon tip, while
 * CouponDto lists and their errors use showMessage. In both flows an empty list takes the same
 * path as an error, only with an empty text.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.CouponBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.CouponView;
import com.galvobex.utils.ListUtils;

import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
public class CouponPresenter extends BasePresenter<CouponView, com.galvobex.mvp.presenter.CouponPresenter>
        implements ResultView.CouponView {

    public CouponPresenter(com.galvobex.mvp.view.CouponView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.CouponPresenter(this);
    }

    public void loadCoupons(int index, String key, String type) {
        model.loadCouponsByCodes(index, key, type);
    }

    public void loadCouponsByStatus(String type) {
        model.loadReceivableCouponsByEnterprise(type);
    }

    public void loadCouponsByRange(String orderNo, String price) {
        model.loadCouponsByRange(orderNo, price);
    }

    public void loadCouponsByMap(Map<String, Object> map) {
        model.loadCouponsByMap(map);
    }

    /**
     * Loads the coupons the enterprise with this id has received.
     */
    public void loadReceivedCouponsByEnterprise(String id) {
        model.loadReceivedCouponsByEnterprise(id);
    }

    /**
     * Maps to the model's loadCouponDetail; a single CouponBean has its own callback, showCoupon.
     */
    public void useCoupon(String id) {
        model.loadCouponDetail(id);
    }

    public void loadUnusedCoupons(Map<String, Object> map) {
        model.loadUnusedCoupons(map);
    }

    @Override
    public void showCouponBeans(List<CouponBean> couponBeans) {
        // A list that ListUtils.getSize reports as empty becomes a tip with empty text instead of
        // an empty list. For example, zero coupons calls showCouponTip("").
        if (ListUtils.getSize(couponBeans) > 0) {
            view.showCouponBeans(couponBeans);
        } else {
            view.showCouponTip("");
        }
    }

    @Override
    public void showCouponError(Throwable e, String message) {
        view.showCouponTip(message);
    }

    @Override
    public void showCouponDtos(List<CouponDto> couponDtos) {
        if (ListUtils.getSize(couponDtos) > 0) {
            view.showCoupons(couponDtos);
        } else {
            view.showMessage("");
        }
    }

    @Override
    public void showCouponListError(Throwable e, String message) {
        view.showMessage(message);
    }

    /**
     * Submit errors go to showCouponError with the message only. The Throwable is dropped here, as
     * it is in the other two error callbacks.
     */
    @Override
    public void showCouponSubmitError(Throwable e, String message) {
        view.showCouponError(message);
    }

    @Override
    public void showCoupon(CouponBean couponBean) {
        view.showCoupon(couponBean);
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}

/*
 * Callbacks for coupon screens: lists of CouponDto or CouponBean, one coupon, and tip, message and
 * error strings.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.CouponBean;
import com.galvobex.data.CouponDto;

import java.util.List;

public interface CouponView extends BaseView {

    void showCoupons(List<CouponDto> data);

    void showCouponBeans(List<CouponBean> bean);

    void showCoupon(CouponBean data);

    void showCouponTip(String string);

    void showMessage(String string);

    void showCouponError(String msg);

}

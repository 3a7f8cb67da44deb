/*
 * Receives a coupon list page or a text message for a coupon list screen.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.CouponListData;

public interface CouponListView extends BaseView {
    void showCouponList(CouponListData data);

    void showMessage(String message);
}

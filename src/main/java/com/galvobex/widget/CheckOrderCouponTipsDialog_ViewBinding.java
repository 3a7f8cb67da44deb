/*
 * Connects the check_order_coupon_btn view of CheckOrderCouponTipsDialog to its onClickView
 * through a debouncing click listener. unbind removes that listener and drops the references.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderCouponTipsDialog_ViewBinding<T extends CheckOrderCouponTipsDialog> implements Unbinder {
    protected T target;

    private View couponButton;

    @UiThread
    public CheckOrderCouponTipsDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws when the source has no view with this id.
        view = Utils.findRequiredView(source, R.id.check_order_coupon_btn, "method 'onClickView'");
        couponButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once: a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        couponButton.setOnClickListener(null);
        couponButton = null;

        this.target = null;
    }
}

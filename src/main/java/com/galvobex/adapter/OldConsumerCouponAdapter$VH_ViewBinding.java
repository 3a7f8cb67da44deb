/*
 * Binds the coupon row views of an OldConsumerCouponAdapter.VH and clears them again. The
 * constructor fills the holder's five view fields from the item view, and unbind nulls them and
 * forgets the holder, so each instance binds and releases only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * T may be VH or a subclass; the holder's fields must be visible to this class in the same
 * package.
 */
public class OldConsumerCouponAdapter$VH_ViewBinding<T extends OldConsumerCouponAdapter.VH> implements Unbinder {
    protected T target;

    @UiThread
    public OldConsumerCouponAdapter$VH_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the coupon item layout or
        // has a different view type.
        target.couponMoneyLl = Utils.findRequiredViewAsType(source, R.id.coupon_money_ll, "field 'couponMoneyLl'", LinearLayout.class);
        target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
        target.conditionMoneyTv = Utils.findRequiredViewAsType(source, R.id.condition_money_tv, "field 'conditionMoneyTv'", TextView.class);
        target.couponTitleTv = Utils.findRequiredViewAsType(source, R.id.coupon_title_tv, "field 'couponTitleTv'", TextView.class);
        target.couponDurationTv = Utils.findRequiredViewAsType(source, R.id.coupon_duration_tv, "field 'couponDurationTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.couponMoneyLl = null;
        target.couponMoneyTv = null;
        target.conditionMoneyTv = null;
        target.couponTitleTv = null;
        target.couponDurationTv = null;

        this.target = null;
    }
}

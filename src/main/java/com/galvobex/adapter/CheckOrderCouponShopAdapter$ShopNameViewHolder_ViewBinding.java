/*
 * Binds the shop-name TextView of a shop row into ShopNameViewHolder and clears it again. The
 * lookup throws if the id is missing or the view is not a TextView. unbind throws
 * IllegalStateException when it is called after the binding has already been cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderCouponShopAdapter$ShopNameViewHolder_ViewBinding<T extends CheckOrderCouponShopAdapter.ShopNameViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CheckOrderCouponShopAdapter$ShopNameViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mCheckOrderCouponShopName = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_shop_name, "field 'mCheckOrderCouponShopName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckOrderCouponShopName = null;

        this.target = null;
    }
}

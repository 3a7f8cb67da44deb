/*
 * Wires the views of one coupon row into a LiveCouponAdapter.CouponHolder and clears them again.
 * The constructor looks up each view by id in the inflated row and assigns it straight to the
 * holder's package-visible fields. unbind nulls the same fields and then drops the holder
 * reference, so it can run once per binding.
 */
package com.galvobex.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LiveCouponAdapter$CouponHolder_ViewBinding<T extends LiveCouponAdapter.CouponHolder> implements Unbinder {
    /**
     * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public LiveCouponAdapter$CouponHolder_ViewBinding(T target, View source) {
        this.target = target;

        // blankView is the only untyped lookup, so it stays a plain View.
        target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
        target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shopRecyclerView'", RecyclerView.class);
        target.couponItemLl = Utils.findRequiredViewAsType(source, R.id.coupon_item_ll, "field 'couponItemLl'", RelativeLayout.class);
        target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmbTv'", TextView.class);
        target.denominationTv = Utils.findRequiredViewAsType(source, R.id.denomination_tv, "field 'denominationTv'", TextView.class);
        target.limitpriceTv = Utils.findRequiredViewAsType(source, R.id.limitprice_tv, "field 'limitpriceTv'", TextView.class);
        target.beginEndTv = Utils.findRequiredViewAsType(source, R.id.begin_end_tv, "field 'beginEndTv'", TextView.class);
        target.receiveCouponTv = Utils.findRequiredViewAsType(source, R.id.receive_coupon_tv, "field 'receiveCouponTv'", TextView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.limitInfoTv = Utils.findRequiredViewAsType(source, R.id.limit_info_tv, "field 'limitInfoTv'", TextView.class);
        target.tvCouponTag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'tvCouponTag'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails fast instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.blankView = null;
        target.shopRecyclerView = null;
        target.couponItemLl = null;
        target.rmbTv = null;
        target.denominationTv = null;
        target.limitpriceTv = null;
        target.beginEndTv = null;
        target.receiveCouponTv = null;
        target.tvEnterpriseName = null;
        target.limitInfoTv = null;
        target.tvCouponTag = null;

        this.target = null;
    }
}

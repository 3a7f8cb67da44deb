/*
 * Binds the coupon list screen's recycler view and title into the target activity. It also
 * attaches click handling to an empty-state view and a close control, both of which call
 * target.onClickView(v). Those two views have no field on the activity, so the private fields here
 * are the only references this binding keeps. unbind() uses them to remove the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailCouponListActivity_ViewBinding<T extends ShopDetailCouponListActivity>
        extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Views bound only for their listeners; the activity gets no field for either of them.
     */
    private View shopDetailCouponActivityEmptyView;
    private View shopDetailCouponActivityCloseView;

    @UiThread
    public ShopDetailCouponListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Display fields, looked up without listeners.
        target.couponRecyclerView = Utils.findRequiredViewAsType(source
                , R.id.shop_detail_coupon_recycler, "field 'couponRecyclerView'"
                , RecyclerView.class);
        target.shopDetailCouponTitle = Utils.findRequiredViewAsType(source
                , R.id.shop_detail_coupon_activity_title
                , "field 'shopDetailCouponTitle'"
                , TextView.class);

        // The description names only the method, since no field is assigned for this view.
        shopDetailCouponActivityEmptyView = Utils.findRequiredView(source
                , R.id.shop_detail_coupon_activity_empty_view
                , "method 'onClickView'");
        shopDetailCouponActivityEmptyView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Both views share this handler, so it must branch on v to tell the empty
                        // view from the close control.
                        target.onClickView(v);
                    }
                });

        shopDetailCouponActivityCloseView = Utils.findRequiredView(source
                , R.id.shop_detail_coupon_activity_close
                , "method 'onClickView'");
        shopDetailCouponActivityCloseView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClickView(v);
                    }
                });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the two fields can still be cleared afterwards through the
        // same reference.
        ShopDetailCouponListActivity target = (ShopDetailCouponListActivity) this.target;

        super.unbind();

        target.couponRecyclerView = null;
        target.shopDetailCouponTitle = null;

        // Removing the listeners drops their captured reference to the activity.
        shopDetailCouponActivityEmptyView.setOnClickListener(null);
        shopDetailCouponActivityEmptyView = null;

        shopDetailCouponActivityCloseView.setOnClickListener(null);
        shopDetailCouponActivityCloseView = null;
    }
}

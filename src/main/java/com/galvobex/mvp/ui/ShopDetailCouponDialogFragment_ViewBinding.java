/*
 * Assigns four views of the coupon dialog layout to the target fragment's fields: a close icon, a
 * title, the title's container and a list. No click listeners are attached here, so unbind() only
 * has fields to clear. A second unbind() throws because target is null by then.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class ShopDetailCouponDialogFragment_ViewBinding<T extends ShopDetailCouponDialogFragment> implements Unbinder {

    /**
     * Null after unbind(); the check in unbind() relies on this to reject a second call.
     */
    protected T target;

    @UiThread
    public ShopDetailCouponDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.shopDetailCouponDialogClose = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_dialog_close, "field 'shopDetailCouponDialogClose'", ImageView.class);
        target.shopDetailCouponDialogTitle = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_dialog_title, "field 'shopDetailCouponDialogTitle'", TextView.class);
        target.shopDetailCouponDialogTitleView = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_dialog_title_view, "field 'shopDetailCouponDialogTitleView'", RelativeLayout.class);
        // The cast fails if the layout element for this id is not a MaxHeightRecyclerView or a
        // subclass of it.
        target.shopDetailCouponDialogRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_dialog_recycler_view, "field 'shopDetailCouponDialogRecyclerView'", MaxHeightRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.shopDetailCouponDialogClose = null;
        target.shopDetailCouponDialogTitle = null;
        target.shopDetailCouponDialogTitleView = null;
        target.shopDetailCouponDialogRecyclerView = null;

        this.target = null;
    }
}

/*
 * Wires one coupon row's views into a CouponViewHolder and later undoes it. The constructor looks
 * up each required view by id in the row, stores it in the holder's field, and attaches click
 * listeners to the action button and the info area. Both listeners forward to the holder's
 * onViewClicked. The two clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind clears every field it set and then the target, so it can run only once;
 * a second call throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CouponTagTextView;

public class CheckOrderCouponAdapter$CouponViewHolder_ViewBinding<T extends CheckOrderCouponAdapter.CouponViewHolder> implements Unbinder {
    /**
     * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the button's click listener after the holder's own field
     * has been nulled.
     */
    private View itemButtonView;

    private View infoView;

    @UiThread
    public CheckOrderCouponAdapter$CouponViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.checkOrderCouponExplainTitle = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_explain_title, "field 'checkOrderCouponExplainTitle'", TextView.class);
        target.checkOrderCouponShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_shop_recycler_view, "field 'checkOrderCouponShopRecyclerView'", RecyclerView.class);
        target.checkOrderCouponExplainView = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_explain_view, "field 'checkOrderCouponExplainView'", RelativeLayout.class);
        target.checkOrderCouponItemPrice = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_price, "field 'checkOrderCouponItemPrice'", TextView.class);
        target.checkOrderCouponItemExplain = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_explain, "field 'checkOrderCouponItemExplain'", TextView.class);
        target.checkOrderCouponItemTitle = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_title, "field 'checkOrderCouponItemTitle'", CouponTagTextView.class);
        target.checkOrderCouponItemTime = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_time, "field 'checkOrderCouponItemTime'", TextView.class);
        // findRequiredView throws when the id is absent, and castView below throws if the view is
        // not a TextView. A layout change that breaks either one fails here, at bind time, instead
        // of later.
        view = Utils.findRequiredView(source, R.id.check_order_coupon_item_bt, "field 'checkOrderCouponItemBt' and method 'onViewClicked'");
        target.checkOrderCouponItemBt = Utils.castView(view, R.id.check_order_coupon_item_bt, "field 'checkOrderCouponItemBt'", TextView.class);
        itemButtonView = view;
        // Both listeners call the same onViewClicked, and the holder tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.checkOrderCouponItemTimeView = Utils.findRequiredView(source, R.id.check_order_coupon_item_time_view, "field 'checkOrderCouponItemTimeView'");
        target.checkOrderCouponItemCheckbox = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_checkbox, "field 'checkOrderCouponItemCheckbox'", ImageView.class);
        // The info area is stored as a plain View, so no cast step is needed for it.
        view = Utils.findRequiredView(source, R.id.check_order_coupon_info_view, "field 'checkOrderCouponInfoView' and method 'onViewClicked'");
        target.checkOrderCouponInfoView = view;
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.checkOrderCouponItemEmptyView = Utils.findRequiredView(source, R.id.check_order_coupon_item_empty_view, "field 'checkOrderCouponItemEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of this method, so a second unbind call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.checkOrderCouponExplainTitle = null;
        target.checkOrderCouponShopRecyclerView = null;
        target.checkOrderCouponExplainView = null;
        target.checkOrderCouponItemPrice = null;
        target.checkOrderCouponItemExplain = null;
        target.checkOrderCouponItemTitle = null;
        target.checkOrderCouponItemTime = null;
        target.checkOrderCouponItemBt = null;
        target.checkOrderCouponItemTimeView = null;
        target.checkOrderCouponItemCheckbox = null;
        target.checkOrderCouponInfoView = null;
        target.checkOrderCouponItemEmptyView = null;

        // Listeners are removed through the saved references because the holder fields were nulled
        // just above.
        itemButtonView.setOnClickListener(null);
        itemButtonView = null;
        infoView.setOnClickListener(null);
        infoView = null;

        this.target = null;
    }
}

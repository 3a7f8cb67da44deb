/*
 * Butter Knife binding for CheckOrderCouponFragment: the constructor finds the recycler view,
 * empty view, submit button and empty-title text in the fragment's view and assigns them to its
 * fields, and unbind clears them again. Utils.findRequiredView throws IllegalStateException naming
 * the field when an id is absent from the layout.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderCouponFragment_ViewBinding<T extends CheckOrderCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CheckOrderCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.checkOrderCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_recycler_view, "field 'checkOrderCouponRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.check_order_coupon_empty_view, "field 'emptyView'");
    target.checkOrderCouponSubmitBt = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_submit_btn, "field 'checkOrderCouponSubmitBt'", TextView.class);
    target.checkOrderEmptyTitle = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_empty_title, "field 'checkOrderEmptyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws; target is cleared last so that this
    // check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkOrderCouponRecyclerView = null;
    target.emptyView = null;
    target.checkOrderCouponSubmitBt = null;
    target.checkOrderEmptyTitle = null;

    this.target = null;
  }
}

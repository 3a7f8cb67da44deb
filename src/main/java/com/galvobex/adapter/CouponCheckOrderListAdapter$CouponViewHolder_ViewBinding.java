/*
 * Binds the four view fields of a coupon row holder to views found by id in the inflated row, and
 * clears them again. The constructor looks up each required view and casts it to the field's type,
 * and unbind nulls those fields and the stored target.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CouponItemView;

public class CouponCheckOrderListAdapter$CouponViewHolder_ViewBinding<T extends CouponCheckOrderListAdapter.CouponViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponCheckOrderListAdapter$CouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or of the
    // wrong type; note that the rl_coupon_item_view id feeds the field named ll_coupon_item_view.
    target.ll_coupon_item_view = Utils.findRequiredViewAsType(source, R.id.rl_coupon_item_view, "field 'll_coupon_item_view'", RelativeLayout.class);
    target.tv_coupon_unuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_coupon_unuse_reason, "field 'tv_coupon_unuse_reason'", TextView.class);
    target.tv_shoplist = Utils.findRequiredViewAsType(source, R.id.tv_shoplist, "field 'tv_shoplist'", TextView.class);
    target.coupon_item_view = Utils.findRequiredViewAsType(source, R.id.coupon_item_view, "field 'coupon_item_view'", CouponItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_coupon_item_view = null;
    target.tv_coupon_unuse_reason = null;
    target.tv_shoplist = null;
    target.coupon_item_view = null;

    this.target = null;
  }
}

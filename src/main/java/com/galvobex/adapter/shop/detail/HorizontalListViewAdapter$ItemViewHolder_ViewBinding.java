/*
 * Looks up each of the item holder's nine views by id in the given root view, casts it to the
 * field's declared type and stores it in the holder, then clears them all again on unbind. The
 * constructor runs once per holder with its inflated row. Unbind releases every field and the held
 * target, so a second call throws because the target is already null.
 */
package com.galvobex.adapter.shop.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HorizontalListViewAdapter$ItemViewHolder_ViewBinding<T extends HorizontalListViewAdapter.ItemViewHolder> implements Unbinder {
  /**
   * Kept only so unbind can reach the holder later; null means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public HorizontalListViewAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or the view
    // has another type, so a layout lacking any of these ids cannot be bound.
    target.relCouponBg = Utils.findRequiredViewAsType(source, R.id.rel_coupon_bg, "field 'relCouponBg'", RelativeLayout.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'tvLimitPrice'", TextView.class);
    target.tvBeginEnd = Utils.findRequiredViewAsType(source, R.id.tv_begin_end, "field 'tvBeginEnd'", TextView.class);
    target.llCheckProducts = Utils.findRequiredViewAsType(source, R.id.ll_check_products, "field 'llCheckProducts'", LinearLayout.class);
    target.tvCheckProducts = Utils.findRequiredViewAsType(source, R.id.tv_check_products, "field 'tvCheckProducts'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvDenomination = Utils.findRequiredViewAsType(source, R.id.tv_denomination, "field 'tvDenomination'", TextView.class);
    target.tvReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.tv_receive_coupon, "field 'tvReceiveCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of writing nulls into a holder that may already be in
    // use elsewhere.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relCouponBg = null;
    target.tvCouponType = null;
    target.tvLimitPrice = null;
    target.tvBeginEnd = null;
    target.llCheckProducts = null;
    target.tvCheckProducts = null;
    target.tvRmb = null;
    target.tvDenomination = null;
    target.tvReceiveCoupon = null;

    // Cleared last, after the holder's fields, so the null check above catches any later call.
    this.target = null;
  }
}

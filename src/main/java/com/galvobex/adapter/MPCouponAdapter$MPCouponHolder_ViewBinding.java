/*
 * Fills the coupon row holder's view fields by looking each id up in the inflated row, and clears
 * them again on unbind. The constructor has to run before the holder uses any field. unbind may
 * run only once, because it leaves target null and a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class MPCouponAdapter$MPCouponHolder_ViewBinding<T extends MPCouponAdapter.MPCouponHolder> implements Unbinder {

  protected T target;

  @UiThread
  public MPCouponAdapter$MPCouponHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from source or its view is not of the given
    // class. The quoted field name is used in that error message.
    target.iv_coupon_icon = Utils.findRequiredViewAsType(source, R.id.iv_coupon_icon, "field 'iv_coupon_icon'", ProductImageView.class);
    target.tv_coupon_limit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field 'tv_coupon_limit'", TextView.class);
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_use_desc = Utils.findRequiredViewAsType(source, R.id.tv_use_desc, "field 'tv_use_desc'", TextView.class);
    target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
    target.tv_receive_coupon = Utils.findRequiredViewAsType(source, R.id.tv_receive_coupon, "field 'tv_receive_coupon'", TextView.class);
    // These two lookups are untyped because the holder declares both fields as plain View.
    target.v_coupon_received = Utils.findRequiredView(source, R.id.v_coupon_received, "field 'v_coupon_received'");
    target.rl_coupon_view = Utils.findRequiredView(source, R.id.rl_coupon_view, "field 'rl_coupon_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind ends here, since the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_coupon_icon = null;
    target.tv_coupon_limit = null;
    target.tv_coupon_title = null;
    target.tv_coupon_money = null;
    target.tv_use_desc = null;
    target.tv_coupon_time = null;
    target.tv_receive_coupon = null;
    target.v_coupon_received = null;
    target.rl_coupon_view = null;

    // Dropping both references lets the holder and its views be collected once unbound.
    this.target = target = null;
  }
}

/*
 * Binds the enterprise name text and the divider view of a coupon shop row into
 * ShopDetailCouponShopAdapter.ViewHolder and nulls both on unbind. The divider is looked up
 * without a class check, and a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailCouponShopAdapter$ViewHolder_ViewBinding<T extends ShopDetailCouponShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailCouponShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEnterpriseName = null;
    target.divider = null;

    this.target = null;
  }
}

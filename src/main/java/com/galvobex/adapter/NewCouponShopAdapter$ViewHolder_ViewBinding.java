/*
 * Finds the shop-name TextView by id in a shop row and assigns it to ViewHolder.tvName. unbind
 * clears that field and the target, so a repeated unbind throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCouponShopAdapter$ViewHolder_ViewBinding<T extends NewCouponShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewCouponShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tv_name is missing from the row or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}

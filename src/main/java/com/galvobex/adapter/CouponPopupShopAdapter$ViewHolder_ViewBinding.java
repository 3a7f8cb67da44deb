/*
 * Connects a CouponPopupShopAdapter ViewHolder's llItem and tvName fields to their views by
 * resource id, throwing if either is missing. unbind clears both fields and the holder reference.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponPopupShopAdapter$ViewHolder_ViewBinding<T extends CouponPopupShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponPopupShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llItem = null;
    target.tvName = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding for one gift row: the constructor stores the name and tips texts found in
 * the item view on the holder, and unbind clears them. A missing id throws at construction, and
 * unbinding twice throws IllegalStateException.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderGiftActivity$CheckOrderGiftAdapter$CheckOrderGiftViewHolder_ViewBinding<T extends CheckOrderGiftActivity.CheckOrderGiftAdapter.CheckOrderGiftViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CheckOrderGiftActivity$CheckOrderGiftAdapter$CheckOrderGiftViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shopName = Utils.findRequiredViewAsType(source, R.id.check_order_gift_name, "field 'shopName'", TextView.class);
    target.giftTips = Utils.findRequiredViewAsType(source, R.id.check_order_gift_tips, "field 'giftTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopName = null;
    target.giftTips = null;

    this.target = null;
  }
}

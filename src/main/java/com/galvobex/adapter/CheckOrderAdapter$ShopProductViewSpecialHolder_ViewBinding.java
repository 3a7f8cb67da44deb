/*
 * Binds a special-product shop row's container view, RecyclerView and tip TextView onto a
 * ShopProductViewSpecialHolder by id within source, throwing if any id is missing or holds a view
 * of the wrong class; unbind() nulls the three fields and then target, so calling it twice throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$ShopProductViewSpecialHolder_ViewBinding<T extends CheckOrderAdapter.ShopProductViewSpecialHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CheckOrderAdapter$ShopProductViewSpecialHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCheckSpecialItemView = Utils.findRequiredView(source, R.id.check_order_shop_special_item_view, "field 'mCheckSpecialItemView'");
    target.mCheckSpecialItemRecycler = Utils.findRequiredViewAsType(source, R.id.check_order_shop_special_item_recycler_view, "field 'mCheckSpecialItemRecycler'", RecyclerView.class);
    target.mCheckSpecialItemTips = Utils.findRequiredViewAsType(source, R.id.check_order_shop_special_item_tips, "field 'mCheckSpecialItemTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind(), so this check makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckSpecialItemView = null;
    target.mCheckSpecialItemRecycler = null;
    target.mCheckSpecialItemTips = null;

    this.target = null;
  }
}

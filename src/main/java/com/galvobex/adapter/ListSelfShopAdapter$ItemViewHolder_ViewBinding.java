/*
 * Fills the shopLogo and shopName fields of ListSelfShopAdapter.ItemViewHolder from the row view
 * and clears them again on unbind, which may run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ListSelfShopAdapter$ItemViewHolder_ViewBinding<T extends ListSelfShopAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListSelfShopAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the row or the view has another class.
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopLogo = null;
    target.shopName = null;

    this.target = null;
  }
}

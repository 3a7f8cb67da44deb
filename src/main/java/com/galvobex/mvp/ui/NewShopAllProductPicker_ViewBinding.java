/*
 * Binds the picker's product-type RecyclerView from an inflated view into the target's field. On
 * unbind it clears that field and the stored target; a second unbind throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopAllProductPicker_ViewBinding<T extends NewShopAllProductPicker> implements Unbinder {
  protected T target;

  @UiThread
  public NewShopAllProductPicker_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPickProductType = Utils.findRequiredViewAsType(source, R.id.rv_pick_product_type, "field 'rvPickProductType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPickProductType = null;

    this.target = null;
  }
}

/*
 * Binds the single bottom_view LinearLayout of a ShopListMainAdapter.BottomViewHolder by id from
 * the source view, throwing IllegalStateException if it is missing or of another type; unbind
 * nulls that field and the target, and a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopListMainAdapter$BottomViewHolder_ViewBinding<T extends ShopListMainAdapter.BottomViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListMainAdapter$BottomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottom_view = null;

    this.target = null;
  }
}

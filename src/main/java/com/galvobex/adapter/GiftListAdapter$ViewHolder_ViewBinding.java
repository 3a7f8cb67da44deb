/*
 * Finds the view with id gift_item_image in a holder's row view and stores it as that holder's
 * mProductImg ImageView. unbind clears that field and the held target, so a second unbind throws
 * IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GiftListAdapter$ViewHolder_ViewBinding<T extends GiftListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the layout lacks this id.
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.gift_item_image, "field 'mProductImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProductImg = null;

    this.target = null;
  }
}

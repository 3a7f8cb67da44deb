/*
 * Binds the two image views of a ShopDetailTwoViewHolder by resource id and clears them on unbind,
 * which may run only once per binding.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailTwoViewHolder_ViewBinding<T extends ShopDetailTwoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailTwoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if the layout has no view with this id or the view is not an ImageView.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOne = null;
    target.imageTwo = null;

    this.target = null;
  }
}

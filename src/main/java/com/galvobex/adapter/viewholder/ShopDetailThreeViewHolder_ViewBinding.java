/*
 * Binds the three image views of a ShopDetailThreeViewHolder from its item view by resource id,
 * and clears them again on unbind. The constructor does the lookups and keeps the target until
 * unbind releases it.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailThreeViewHolder_ViewBinding<T extends ShopDetailThreeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailThreeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks this id or the view found is not an ImageView.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;

    this.target = null;
  }
}

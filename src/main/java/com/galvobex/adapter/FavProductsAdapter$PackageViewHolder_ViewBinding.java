/*
 * Binds the single image view of a package row to its holder's field from the inflated row and, on
 * unbind, clears that reference so the holder no longer holds the row's view.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FavProductsAdapter$PackageViewHolder_ViewBinding<T extends FavProductsAdapter.PackageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FavProductsAdapter$PackageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
  }
}

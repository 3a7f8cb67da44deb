/*
 * Binds the imageOne ImageView of a ShopProductsAdapter.PackageViewHolder by id from the source
 * view, throwing IllegalStateException if image_one is missing or not an ImageView; unbind nulls
 * that field and the target, and throws if called a second time.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopProductsAdapter$PackageViewHolder_ViewBinding<T extends ShopProductsAdapter.PackageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopProductsAdapter$PackageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOne = null;

    this.target = null;
  }
}

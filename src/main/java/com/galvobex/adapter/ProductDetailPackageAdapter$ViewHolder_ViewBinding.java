/*
 * Binds a package-item holder's image, name, spec and price fields to views found by id in its row
 * layout, and clears them again. `unbind` sets the fields to null and then drops the target, so
 * calling it twice throws `IllegalStateException`.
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

public class ProductDetailPackageAdapter$ViewHolder_ViewBinding<T extends ProductDetailPackageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailPackageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has a different type, and the
    // message names the field.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.spec, "field 'spec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productImg = null;
    target.productName = null;
    target.spec = null;
    target.price = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding for ChooseProductViewHolder. The constructor looks up six child views of
 * the row (three texts, two images and the clickable container) and stores them in the holder.
 * unbind() sets all six to null and clears the target.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewProductRegisterChooseAdapter$ChooseProductViewHolder_ViewBinding<T extends NewProductRegisterChooseAdapter.ChooseProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewProductRegisterChooseAdapter$ChooseProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view is not of the requested
    // class.
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_spec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'product_spec'", TextView.class);
    target.product_factory = Utils.findRequiredViewAsType(source, R.id.product_factory, "field 'product_factory'", TextView.class);
    target.check_product = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'check_product'", ImageView.class);
    target.item_product = Utils.findRequiredViewAsType(source, R.id.item_product, "field 'item_product'", LinearLayout.class);
    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_name = null;
    target.product_spec = null;
    target.product_factory = null;
    target.check_product = null;
    target.item_product = null;
    target.product_image = null;

    this.target = null;
  }
}

/*
 * Binds the image, name, spec and price views of one product card in the horizontal product list,
 * and clears them on unbind.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SingleLineScrollHolder$ProductAdapter$ProductHolder_ViewBinding<T extends SingleLineScrollHolder.ProductAdapter.ProductHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SingleLineScrollHolder$ProductAdapter$ProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All four ids must exist in the item layout that ProductAdapter inflates for every card; a
    // missing one fails the binding at once.
    target.productIv = Utils.findRequiredViewAsType(source, R.id.new_home_bargain_price_product_img, "field 'productIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.new_home_bargain_price_product_name, "field 'nameTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.new_home_bargain_price_product_unit, "field 'unitTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.new_home_bargain_price_product_price, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the card holder drop its view references once unbound.
    target.productIv = null;
    target.nameTv = null;
    target.unitTv = null;
    target.priceTv = null;

    this.target = null;
  }
}

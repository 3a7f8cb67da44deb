/*
 * Binds the eight views of an exchange-product row to a ChangProductViewHolder and later releases
 * them. Each lookup in the constructor is required and typed, so a missing id or a wrong view
 * class in the row layout throws with the quoted field name. unbind() clears all eight fields and
 * then the target, and it refuses a second call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ExchangeBuyAdapter$ChangProductViewHolder_ViewBinding<T extends ExchangeBuyAdapter.ChangProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExchangeBuyAdapter$ChangProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.cart_product_image, "field 'productImg'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.cart_product_name, "field 'productName'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.cart_product_spec, "field 'productSpec'", TextView.class);
    target.productFactory = Utils.findRequiredViewAsType(source, R.id.cart_product_factory, "field 'productFactory'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.cart_product_price, "field 'productPrice'", TextView.class);
    target.productQuantity = Utils.findRequiredViewAsType(source, R.id.cart_product_quantity, "field 'productQuantity'", TextView.class);
    target.productCheckBox = Utils.findRequiredViewAsType(source, R.id.cart_product_checkbox, "field 'productCheckBox'", CheckBox.class);
    // productLabel uses the id cart_exchange_product_label rather than the cart_product_ prefix of
    // the others, so the layout must carry that id.
    target.productLabel = Utils.findRequiredViewAsType(source, R.id.cart_exchange_product_label, "field 'productLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productImg = null;
    target.productName = null;
    target.productSpec = null;
    target.productFactory = null;
    target.productPrice = null;
    target.productQuantity = null;
    target.productCheckBox = null;
    target.productLabel = null;

    // Clearing the target last is what makes the null check above catch a repeated unbind().
    this.target = null;
  }
}

/*
 * Butter Knife view binding for a sale-product row holder. The constructor looks up seven child
 * views of the row by id and stores them in the holder's fields. unbind() later sets those fields
 * and its own target reference to null. Each binding serves one target, and unbind() may run only
 * once after construction.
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

public class NewHomeSellKillAdapter$ProductHolder_ViewBinding<T extends NewHomeSellKillAdapter.ProductHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeSellKillAdapter$ProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type. The
    // quoted field name only labels that error message.
    target.productIv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_img, "field 'productIv'", ImageView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_img_left, "field 'leftIv'", ImageView.class);
    target.lalbelTv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_label, "field 'lalbelTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_name, "field 'nameTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_unit, "field 'unitTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_price, "field 'priceTv'", TextView.class);
    target.specialpriceTv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_product_special_price, "field 'specialpriceTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null, so it throws rather than quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productIv = null;
    target.leftIv = null;
    target.lalbelTv = null;
    target.nameTv = null;
    target.unitTv = null;
    target.priceTv = null;
    target.specialpriceTv = null;

    this.target = null;
  }
}

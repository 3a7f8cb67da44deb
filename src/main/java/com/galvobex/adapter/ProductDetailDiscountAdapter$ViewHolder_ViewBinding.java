/*
 * Fills a discount row holder's desc and discountAmount fields from the inflated item view by id,
 * and nulls them in unbind(). A missing or wrongly typed view makes the constructor throw. Calling
 * unbind() twice throws IllegalStateException, because the target is cleared on the first call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductDetailDiscountAdapter$ViewHolder_ViewBinding<T extends ProductDetailDiscountAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailDiscountAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desc = null;
    target.discountAmount = null;

    this.target = null;
  }
}

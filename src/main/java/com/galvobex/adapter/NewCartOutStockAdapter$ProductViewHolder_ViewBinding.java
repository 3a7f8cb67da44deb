/*
 * Attaches a ProductViewHolder's name and status text views, found by id in the child row, to the
 * holder when it is constructed. unbind nulls both fields and the stored target, so a second call
 * fails.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartOutStockAdapter$ProductViewHolder_ViewBinding<T extends NewCartOutStockAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewCartOutStockAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the inflated
    // layout or the view found is not a TextView.
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_name = null;
    target.problem = null;

    this.target = null;
  }
}

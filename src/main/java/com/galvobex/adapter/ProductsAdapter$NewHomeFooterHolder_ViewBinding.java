/*
 * Binds the TextView with id footer to the footer field of a ProductsAdapter.NewHomeFooterHolder;
 * unbind() nulls it and drops the holder, so calling unbind() twice throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductsAdapter$NewHomeFooterHolder_ViewBinding<T extends ProductsAdapter.NewHomeFooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductsAdapter$NewHomeFooterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no TextView with id footer.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footer = null;

    this.target = null;
  }
}

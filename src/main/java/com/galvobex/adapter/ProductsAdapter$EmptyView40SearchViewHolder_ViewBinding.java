/*
 * Binds the single TextView with id tv_desc to the tvDesc field of a
 * ProductsAdapter.EmptyView40SearchViewHolder, and clears it again in unbind(), which throws if
 * the binding was already cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductsAdapter$EmptyView40SearchViewHolder_ViewBinding<T extends ProductsAdapter.EmptyView40SearchViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductsAdapter$EmptyView40SearchViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if source holds no TextView with id tv_desc.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDesc = null;

    this.target = null;
  }
}

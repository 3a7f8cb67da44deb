/*
 * Binds the TextView with id empty_prompt_tv to the empty_prompt_tv field of a
 * ProductsAdapter.EmptyViewViewHolder; unbind() nulls it and drops the holder, so a second
 * unbind() throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductsAdapter$EmptyViewViewHolder_ViewBinding<T extends ProductsAdapter.EmptyViewViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductsAdapter$EmptyViewViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if source holds no TextView with this id.
    target.empty_prompt_tv = Utils.findRequiredViewAsType(source, R.id.empty_prompt_tv, "field 'empty_prompt_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.empty_prompt_tv = null;

    this.target = null;
  }
}

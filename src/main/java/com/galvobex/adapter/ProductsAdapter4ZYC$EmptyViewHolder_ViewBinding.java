/*
 * Binds the title TextView of an EmptyViewHolder. The constructor looks up tv_often_text in the
 * given view and stores the holder, and unbind() nulls the field and then drops the stored holder.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductsAdapter4ZYC$EmptyViewHolder_ViewBinding<T extends ProductsAdapter4ZYC.EmptyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductsAdapter4ZYC$EmptyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_often_text = Utils.findRequiredViewAsType(source, R.id.tv_often_text, "field 'tv_often_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_often_text = null;

    this.target = null;
  }
}

/*
 * Connects SimpleFactoryAdapter.ItemViewHolder to its item view. The constructor looks up the name
 * TextView by ID and stores it in the holder, and unbind() releases it.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class SimpleFactoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SimpleFactoryAdapter.ItemViewHolder target;

  @UiThread
  public SimpleFactoryAdapter$ItemViewHolder_ViewBinding(SimpleFactoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.factoryName = Utils.findRequiredViewAsType(source, R.id.tv_simple_factory_name, "field 'factoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleFactoryAdapter.ItemViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factoryName = null;
  }
}

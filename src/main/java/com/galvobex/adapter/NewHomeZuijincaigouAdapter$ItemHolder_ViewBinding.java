/*
 * Butter Knife binding for ItemHolder. The constructor finds the row's product_name TextView and
 * stores it in the holder. unbind() sets it back to null and throws if called a second time, since
 * the target is then already cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewHomeZuijincaigouAdapter$ItemHolder_ViewBinding<T extends NewHomeZuijincaigouAdapter.ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeZuijincaigouAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productNameTv = null;

    this.target = null;
  }
}

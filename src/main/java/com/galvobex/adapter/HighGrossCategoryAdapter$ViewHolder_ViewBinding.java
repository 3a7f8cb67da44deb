/*
 * Binds the category row holder's name TextView from an inflated item view and releases it again.
 * The constructor must run before unbind, and unbind can succeed only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HighGrossCategoryAdapter$ViewHolder_ViewBinding<T extends HighGrossCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HighGrossCategoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}

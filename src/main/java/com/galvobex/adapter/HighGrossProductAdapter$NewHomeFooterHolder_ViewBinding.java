/*
 * Binds the footer TextView of the product list's footer holder from its item view and clears it
 * on unbind. A second unbind throws IllegalStateException because target is already null by then.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HighGrossProductAdapter$NewHomeFooterHolder_ViewBinding<T extends HighGrossProductAdapter.NewHomeFooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HighGrossProductAdapter$NewHomeFooterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // This is a required lookup, so it fails if the layout has no view with the footer id.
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

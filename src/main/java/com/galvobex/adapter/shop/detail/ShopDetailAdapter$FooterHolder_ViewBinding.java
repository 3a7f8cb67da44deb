/*
 * Connects a FooterHolder to its layout: the constructor finds the footer TextView under the
 * source view, throwing IllegalStateException if it is missing or of another type, and unbind
 * clears it and the target, throwing if called twice.
 */
package com.galvobex.adapter.shop.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailAdapter$FooterHolder_ViewBinding<T extends ShopDetailAdapter.FooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailAdapter$FooterHolder_ViewBinding(T target, View source) {
    this.target = target;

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

/*
 * Connects a RedEnvelopeSellerAdapter.ViewHolder to its single name view, and detaches it in
 * unbind. The lookup throws if the id is missing or the view is not a TextView, and unbind throws
 * if it is called twice.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RedEnvelopeSellerAdapter$ViewHolder_ViewBinding<T extends RedEnvelopeSellerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedEnvelopeSellerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}

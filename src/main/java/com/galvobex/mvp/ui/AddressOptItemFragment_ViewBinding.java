/*
 * Stores the required RecyclerView in AddressOptItemFragment.addressOptRecyclerView when
 * constructed. unbind clears it, and since the target reference is nulled first, calling unbind
 * twice throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AddressOptItemFragment_ViewBinding<T extends AddressOptItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AddressOptItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.addressOptRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_opt_recyclerView, "field 'addressOptRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressOptRecyclerView = null;
  }
}

/*
 * Stores the fragment layout's required RecyclerView in AddressOptFragment.mRecyclerView when
 * constructed. unbind clears that field, and because the stored target is nulled first, a second
 * unbind throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AddressOptFragment_ViewBinding<T extends AddressOptFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AddressOptFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

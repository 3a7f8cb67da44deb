/*
 * Binds the RecyclerView of a CollectGoodsAddressFragment to its field and clears it on unbind.
 * After the first unbind the target is null, so a second call throws IllegalStateException.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectGoodsAddressFragment_ViewBinding<T extends CollectGoodsAddressFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollectGoodsAddressFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is nulled first and then the target, which drops this binding's references to
    // both.
    target.mRecyclerView = null;

    this.target = null;
  }
}

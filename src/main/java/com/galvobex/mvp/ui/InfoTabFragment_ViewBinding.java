/*
 * Attaches an InfoTabFragment's info_tab_recycler_view as a RecyclerView, failing if the id is
 * missing or of another type. unbind clears that field and the stored target, and a second unbind
 * throws IllegalStateException.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class InfoTabFragment_ViewBinding<T extends InfoTabFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InfoTabFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mInfoTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_tab_recycler_view, "field 'mInfoTabRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInfoTabRecyclerView = null;

    this.target = null;
  }
}

/*
 * Finds the fragment's list and empty view in the inflated layout and assigns them to its fields;
 * unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing or the
 * view has another type.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesHistoryFragment_ViewBinding<T extends AfterSalesHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AfterSalesHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvApplicationRecord = Utils.findRequiredViewAsType(source, R.id.rv_application_record, "field 'rvApplicationRecord'", RecyclerView.class);
    target.elEmptyView = Utils.findRequiredViewAsType(source, R.id.el_empty_view, "field 'elEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvApplicationRecord = null;
    target.elEmptyView = null;

    this.target = null;
  }
}

/*
 * Binds AfterSalesWholeFragment's refresh layout, record list and elEmptyView layout from a root
 * view by id, casting each to its declared type, and releases them again in unbind. The
 * constructor has to run before the fragment touches those three fields, and unbind can undo it
 * only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class AfterSalesWholeFragment_ViewBinding<T extends AfterSalesWholeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AfterSalesWholeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvApplicationRecord = Utils.findRequiredViewAsType(source, R.id.rv_application_record, "field 'rvApplicationRecord'", RecyclerView.class);
    target.elEmptyView = Utils.findRequiredViewAsType(source, R.id.el_empty_view, "field 'elEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call fails here with an exception instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.rvApplicationRecord = null;
    target.elEmptyView = null;

    this.target = null;
  }
}

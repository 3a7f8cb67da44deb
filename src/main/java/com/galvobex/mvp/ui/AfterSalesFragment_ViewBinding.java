/*
 * Binds the four view fields of AfterSalesFragment by resource id and sets them back to null on
 * unbind. Unlike the activity bindings it has no base class and keeps the target itself, using a
 * null target to mark bindings as cleared.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesFragment_ViewBinding<T extends AfterSalesFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and protected so subclass bindings can read it.
   */
  protected T target;

  @UiThread
  public AfterSalesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvAfterSales = Utils.findRequiredViewAsType(source, R.id.rv_after_sales, "field 'rvAfterSales'", RecyclerView.class);
    target.tvAfterSalesNext = Utils.findRequiredViewAsType(source, R.id.tv_after_sales_next, "field 'tvAfterSalesNext'", TextView.class);
    target.rvAfterSalesView = Utils.findRequiredViewAsType(source, R.id.rv_after_sales_view, "field 'rvAfterSalesView'", RelativeLayout.class);
    target.elEmptyView = Utils.findRequiredViewAsType(source, R.id.el_empty_view, "field 'elEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAfterSales = null;
    target.tvAfterSalesNext = null;
    target.rvAfterSalesView = null;
    target.elEmptyView = null;

    this.target = null;
  }
}

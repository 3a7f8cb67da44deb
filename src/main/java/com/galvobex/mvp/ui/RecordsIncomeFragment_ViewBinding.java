/*
 * Fills the four @BindView fields of RecordsIncomeFragment from the inflated view and nulls them
 * on unbind. A lookup throws if its id is absent or the view has the wrong class, so the bound
 * fields are always set and correctly typed. target doubles as the live-binding marker, so calling
 * unbind twice throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class RecordsIncomeFragment_ViewBinding<T extends RecordsIncomeFragment> implements Unbinder {
  /**
   * Set while bound and null after unbind.
   */
  protected T target;

  @UiThread
  public RecordsIncomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws unless R.id.rv_records exists in source and is a RecyclerView.
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRecords = null;
    target.refreshLayout = null;
    target.footer = null;
    target.ll_empty = null;

    // Drops the fragment reference and makes the check above fire on any further unbind.
    this.target = null;
  }
}

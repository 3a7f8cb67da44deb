/*
 * Connects HomeSearchHistoryFragment's three view fields and its clear-history button to the
 * inflated layout, and undoes this on unbind. Each lookup is required, so a missing id fails at
 * bind time, and the button passes clicks to the fragment's onClick through a debouncing listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeSearchHistoryFragment_ViewBinding<T extends HomeSearchHistoryFragment> implements Unbinder {
  protected T target;

  private View deleteRecordView;

  @UiThread
  public HomeSearchHistoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearchDescover = Utils.findRequiredViewAsType(source, R.id.ll_search_descover, "field 'llSearchDescover'", LinearLayout.class);
    target.rlSearchDiscover = Utils.findRequiredViewAsType(source, R.id.rl_search_discover, "field 'rlSearchDiscover'", RecyclerView.class);
    // Kept in a field so unbind can detach its listener later.
    deleteRecordView = Utils.findRequiredView(source, R.id.seek_delete_record_tv, "method 'onClick'");
    ((View) deleteRecordView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.llSearchDescover = null;
    target.rlSearchDiscover = null;

    // Detaching the listener stops it holding on to the fragment after unbind.
    deleteRecordView.setOnClickListener(null);
    deleteRecordView = null;

    this.target = null;
  }
}

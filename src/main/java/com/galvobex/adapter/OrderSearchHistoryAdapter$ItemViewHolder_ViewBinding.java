/*
 * Finds the single history text view inside a row and stores it in an
 * OrderSearchHistoryAdapter.ItemViewHolder field, then clears that field again on unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class OrderSearchHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderSearchHistoryAdapter.ItemViewHolder target;

  @UiThread
  public OrderSearchHistoryAdapter$ItemViewHolder_ViewBinding(OrderSearchHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.historyContentTv = Utils.findRequiredViewAsType(source, R.id.seek_history_tv, "field 'historyContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSearchHistoryAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyContentTv = null;

    this.target = null;
  }
}

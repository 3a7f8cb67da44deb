/*
 * Binds the single history-text view of a SearchHistoryAdapter.ItemViewHolder by id and clears it
 * on unbind. unbind drops the target before nulling the field, and a second call throws
 * IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class SearchHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ItemViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ItemViewHolder_ViewBinding(SearchHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if seek_history_tv is missing from source or is not a TextView.
    target.historyContentTv = Utils.findRequiredViewAsType(source, R.id.seek_history_tv, "field 'historyContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyContentTv = null;
  }
}

/*
 * Binds the four view fields of a search-history item holder to views found by id in a source
 * view, and clears them on unbind; unbind works once per instance.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class HomeSearchHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private HomeSearchHistoryAdapter.ItemViewHolder target;

  @UiThread
  public HomeSearchHistoryAdapter$ItemViewHolder_ViewBinding(HomeSearchHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to the given type, and the quoted field name is used in the
    // error text if the view is missing.
    target.historyContentTv = Utils.findRequiredViewAsType(source, R.id.seek_history_tv, "field 'historyContentTv'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", RelativeLayout.class);
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
    target.item_word = Utils.findRequiredViewAsType(source, R.id.item_word, "field 'item_word'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchHistoryAdapter.ItemViewHolder target = this.target;
    // A second unbind call ends here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyContentTv = null;
    target.img_more = null;
    target.img_view = null;
    target.item_word = null;
  }
}

/*
 * Attaches the three views of one shop-history row to a SearchHistoryShopAdapter.Holder: the
 * container, the shop name and the purchase-count text. unbind clears them again. The target
 * reference guards unbind: it is set here and nulled at the end of unbind, so a second unbind
 * throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SearchHistoryShopAdapter$Holder_ViewBinding<T extends SearchHistoryShopAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHistoryShopAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.rl_search_descover = Utils.findRequiredViewAsType(source, R.id.rl_search_descover, "field 'rl_search_descover'", LinearLayout.class);
    target.tv_search_descover = Utils.findRequiredViewAsType(source, R.id.tv_search_descover, "field 'tv_search_descover'", TextView.class);
    target.tv_search_times = Utils.findRequiredViewAsType(source, R.id.tv_search_times, "field 'tv_search_times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_search_descover = null;
    target.tv_search_descover = null;
    target.tv_search_times = null;

    this.target = null;
  }
}

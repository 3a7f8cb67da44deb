/*
 * Binds the often-buy holder's tab strip and page pager from a view tree and clears them on
 * unbind. The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OftenBuyListViewHolder_ViewBinding<T extends OftenBuyListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OftenBuyListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mOftenBuyItemTabLayout = Utils.findRequiredViewAsType(source, R.id.often_buy_item_tab_layout, "field 'mOftenBuyItemTabLayout'", TabLayout.class);
    target.mOftenBuyItemViewPager = Utils.findRequiredViewAsType(source, R.id.often_buy_item_view_pager, "field 'mOftenBuyItemViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the holder's tab and pager fields are null, so its tab-building and page methods
    // must not run again.
    target.mOftenBuyItemTabLayout = null;
    target.mOftenBuyItemViewPager = null;

    this.target = null;
  }
}

/*
 * Binds an MPShopListThirdFragment to its layout. The constructor finds the recycler view, swipe
 * layout and no-network view by id and stores them in the fragment's fields. ButterKnife's
 * findRequired calls throw when a view is missing or of the wrong type, and unbind clears those
 * fields again.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MPShopListThirdFragment_ViewBinding<T extends MPShopListThirdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MPShopListThirdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.zyc_recyclerview = Utils.findRequiredViewAsType(source, R.id.zyc_recyclerview, "field 'zyc_recyclerview'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.noNetLayout = Utils.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zyc_recyclerview = null;
    target.mSwipeLayout = null;
    target.noNetLayout = null;
  }
}

/*
 * Binds the product list, the refresh layout and the no-network view to
 * ShopListPromotionFragment's fields by resource id, and clears them on unbind under ButterKnife's
 * Unbinder contract. noNetLayout is looked up as a plain View, and a second unbind throws because
 * the target is already gone.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class ShopListPromotionFragment_ViewBinding<T extends ShopListPromotionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListPromotionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.zyc_recyclerview = Utils.findRequiredViewAsType(source, R.id.zyc_recyclerview, "field 'zyc_recyclerview'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    // This is a required lookup, so a layout without this id fails here with the field name in the
    // message.
    target.noNetLayout = Utils.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zyc_recyclerview = null;
    target.mSwipeLayout = null;
    target.noNetLayout = null;

    this.target = null;
  }
}

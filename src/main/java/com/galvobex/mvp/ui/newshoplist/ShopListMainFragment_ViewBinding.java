/*
 * Binds the four views that ShopListMainFragment reads to its fields by resource id and clears
 * them again on unbind, under ButterKnife's Unbinder contract. A second unbind throws, because the
 * first call drops the target reference.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class ShopListMainFragment_ViewBinding<T extends ShopListMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing from source or
    // the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvShopListMain = Utils.findRequiredViewAsType(source, R.id.rv_shop_list_main, "field 'rvShopListMain'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.rvShopListMain = null;
    target.emptyView = null;
    target.btnRefresh = null;

    this.target = null;
  }
}

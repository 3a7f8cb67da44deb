/*
 * Binds the fragment's seven view fields by id from the inflated root; each lookup fails when the
 * view is missing or has the wrong type. unbind nulls those fields and the stored target, so it
 * can run only once per binding.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class NewShopMainTabFragment_ViewBinding<T extends NewShopMainTabFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewShopMainTabFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_title_recycler, "field 'mTitleRecyclerView'", RecyclerView.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_product_recycler, "field 'mProductRecyclerView'", RecyclerView.class);
    target.mNewShopEmptyView = Utils.findRequiredView(source, R.id.new_shop_empty_view, "field 'mNewShopEmptyView'");
    target.mNewShopRefreshBt = Utils.findRequiredViewAsType(source, R.id.new_shop_refresh_bt, "field 'mNewShopRefreshBt'", TextView.class);
    target.mNewSHopAutoScrollView = Utils.findRequiredView(source, R.id.new_shop_auto_scroll_layout, "field 'mNewSHopAutoScrollView'");
    target.mNewShopBannerView = Utils.findRequiredViewAsType(source, R.id.new_shop_banner_view, "field 'mNewShopBannerView'", AutoScrollViewPager.class);
    target.mNewShopSignLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_sign_layout, "field 'mNewShopSignLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleRecyclerView = null;
    target.mProductRecyclerView = null;
    target.mNewShopEmptyView = null;
    target.mNewShopRefreshBt = null;
    target.mNewSHopAutoScrollView = null;
    target.mNewShopBannerView = null;
    target.mNewShopSignLayout = null;

    this.target = null;
  }
}

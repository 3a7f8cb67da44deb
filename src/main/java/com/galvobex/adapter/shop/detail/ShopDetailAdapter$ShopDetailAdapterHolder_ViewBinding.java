/*
 * Connects a ShopDetailAdapterHolder to its layout, storing the section title, the more view, the
 * title bar layout and the inner RecyclerView on the holder; unbind clears all four fields and
 * then the target.
 */
package com.galvobex.adapter.shop.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class ShopDetailAdapter$ShopDetailAdapterHolder_ViewBinding<T extends ShopDetailAdapter.ShopDetailAdapterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailAdapter$ShopDetailAdapterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The title must be an AutofitTextView from an external library; a plain TextView under this
    // id makes the lookup throw IllegalStateException.
    target.shopDetailAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.shop_detail_adapter_item_title, "field 'shopDetailAdapterItemTitle'", AutofitTextView.class);
    target.shopDetailAdapterItemMore = Utils.findRequiredView(source, R.id.shop_detail_adapter_item_more, "field 'shopDetailAdapterItemMore'");
    target.shopDetailAdapterItemTitleView = Utils.findRequiredViewAsType(source, R.id.shop_detail_adapter_item_title_view, "field 'shopDetailAdapterItemTitleView'", RelativeLayout.class);
    target.shopDetailAdapterItemRv = Utils.findRequiredViewAsType(source, R.id.shop_detail_adapter_item_rv, "field 'shopDetailAdapterItemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopDetailAdapterItemTitle = null;
    target.shopDetailAdapterItemMore = null;
    target.shopDetailAdapterItemTitleView = null;
    target.shopDetailAdapterItemRv = null;

    this.target = null;
  }
}

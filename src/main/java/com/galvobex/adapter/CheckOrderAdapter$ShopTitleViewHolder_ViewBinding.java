/*
 * Binds the shop title row onto a ShopTitleViewHolder: its container view and the view with id
 * shop_type_icon_tv, which must be a BaseTagTextView or the lookup throws. unbind() nulls both
 * fields and then target, so a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class CheckOrderAdapter$ShopTitleViewHolder_ViewBinding<T extends CheckOrderAdapter.ShopTitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CheckOrderAdapter$ShopTitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCheckOrderShopTitleView = Utils.findRequiredView(source, R.id.check_order_shop_title_view, "field 'mCheckOrderShopTitleView'");
    // The holder field shopNameTv receives the view with id shop_type_icon_tv; the names differ,
    // so trace it in the layout by id.
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_type_icon_tv, "field 'shopNameTv'", BaseTagTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckOrderShopTitleView = null;
    target.shopNameTv = null;

    this.target = null;
  }
}

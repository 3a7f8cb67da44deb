/*
 * Binds the shop logo, shop name and activity-area views of one self-shop row to its
 * ItemViewHolder's fields, throwing if the row layout lacks any of them. unbind nulls those fields
 * and the stored target, and a second unbind call throws IllegalStateException, so each binding is
 * released once.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopListAttentionFragment$ListSelfShopAdapter$ItemViewHolder_ViewBinding<T extends ShopListAttentionFragment.ListSelfShopAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListAttentionFragment$ListSelfShopAdapter$ItemViewHolder_ViewBinding(T target,
      View source) {
    // The holder is the only state this binding keeps; unbind needs it to clear the fields.
    this.target = target;

    target.ll_activity_area = Utils.findRequiredViewAsType(source, R.id.ll_activity_area, "field 'll_activity_area'", LinearLayout.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopListAttentionFragment.ListSelfShopAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_activity_area = null;
    target.shopLogo = null;
    target.shopName = null;

    this.target = null;
  }
}

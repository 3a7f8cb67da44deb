/*
 * Connects the four view fields of UserShopConnectionAdapter.UserShopConnectionViewHolder to an
 * inflated shop row, and clears them on unbind. Every lookup is required and typed, so the row
 * layout must hold each id with the matching widget class, including a FlexboxLayout for the tag
 * row.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;

public class UserShopConnectionAdapter$UserShopConnectionViewHolder_ViewBinding<T extends UserShopConnectionAdapter.UserShopConnectionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserShopConnectionAdapter$UserShopConnectionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.rl_user_shop_connection = Utils.findRequiredViewAsType(source, R.id.rl_user_shop_connection, "field 'rl_user_shop_connection'", RelativeLayout.class);
    // iconsLayout is the container that the adapter empties and refills with tags on every bind.
    target.iconsLayout = Utils.findRequiredViewAsType(source, R.id.icons_layout, "field 'iconsLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end, so calling again throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_shop_logo = null;
    target.tv_shop_name = null;
    target.rl_user_shop_connection = null;
    target.iconsLayout = null;

    this.target = null;
  }
}

/*
 * Binds the views of a shop row layout to the fields of a ShopListAdapter.ShopViewHolder and later
 * clears them. The constructor looks up each view by id inside the given source view and assigns
 * it to the matching holder field. unbind nulls every one of those fields and drops the holder
 * reference. Construction must come first, unbind may succeed only once per binding, and both are
 * marked for the UI thread.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MPShopListTagView;
import com.galvobex.widget.MPShopListTipView;
import com.galvobex.widget.SimpleExandableTextView;

public class ShopListAdapter$ShopViewHolder_ViewBinding<T extends ShopListAdapter.ShopViewHolder> implements Unbinder {
  /**
   * Holder whose fields the constructor fills; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * If an id is absent from source, or its view is not of the requested class, ButterKnife throws
   * an IllegalStateException naming the field from the description string. Construction stops at
   * that lookup, and fields assigned before it stay set.
   */
  @UiThread
  public ShopListAdapter$ShopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // shopDivider is kept as a plain View, so only its presence is checked, not its class.
    target.shopDivider = Utils.findRequiredView(source, R.id.shop_divider, "field 'shopDivider'");
    target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shop_info_layout, "field 'shopInfoLayout'", ViewGroup.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopTips = Utils.findRequiredViewAsType(source, R.id.shopTips, "field 'shopTips'", MPShopListTipView.class);
    target.shopTags = Utils.findRequiredViewAsType(source, R.id.shopTags, "field 'shopTags'", MPShopListTagView.class);
    target.shopMoreLayout = Utils.findRequiredViewAsType(source, R.id.shop_more_layout, "field 'shopMoreLayout'", ViewGroup.class);
    target.shopCouponLayout = Utils.findRequiredViewAsType(source, R.id.shop_coupon_layout, "field 'shopCouponLayout'", ViewGroup.class);
    target.shopCouponInfo = Utils.findRequiredViewAsType(source, R.id.shop_coupon_info, "field 'shopCouponInfo'", SimpleExandableTextView.class);
    target.shopCouponMore = Utils.findRequiredViewAsType(source, R.id.shop_coupon_more, "field 'shopCouponMore'", ImageView.class);
    target.shopMjLayout = Utils.findRequiredViewAsType(source, R.id.shop_mj_layout, "field 'shopMjLayout'", ViewGroup.class);
    target.shopMjInfo = Utils.findRequiredViewAsType(source, R.id.shop_mj_info, "field 'shopMjInfo'", SimpleExandableTextView.class);
    target.shopMjMore = Utils.findRequiredViewAsType(source, R.id.shop_mj_more, "field 'shopMjMore'", ImageView.class);
    target.shopMzLayout = Utils.findRequiredViewAsType(source, R.id.shop_mz_layout, "field 'shopMzLayout'", ViewGroup.class);
    target.shopMzInfo = Utils.findRequiredViewAsType(source, R.id.shop_mz_info, "field 'shopMzInfo'", SimpleExandableTextView.class);
    target.shopMzMore = Utils.findRequiredViewAsType(source, R.id.shop_mz_more, "field 'shopMzMore'", ImageView.class);
    target.shopProductLayout = Utils.findRequiredViewAsType(source, R.id.shop_product_layout, "field 'shopProductLayout'", ViewGroup.class);
    target.shopProducts = Utils.findRequiredViewAsType(source, R.id.shop_products, "field 'shopProducts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopDivider = null;
    target.shopInfoLayout = null;
    target.shopIcon = null;
    target.shopName = null;
    target.shopTips = null;
    target.shopTags = null;
    target.shopMoreLayout = null;
    target.shopCouponLayout = null;
    target.shopCouponInfo = null;
    target.shopCouponMore = null;
    target.shopMjLayout = null;
    target.shopMjInfo = null;
    target.shopMjMore = null;
    target.shopMzLayout = null;
    target.shopMzInfo = null;
    target.shopMzMore = null;
    target.shopProductLayout = null;
    target.shopProducts = null;

    // Clearing the reference last releases the holder and arms the repeat-unbind check above.
    this.target = null;
  }
}

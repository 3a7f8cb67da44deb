/*
 * Connects a ShopDetailCouponViewHolder to its coupon row layout: the holder's constructor calls
 * ButterKnife.bind, which builds this binding, and the constructor here fills the eight @BindView
 * fields from the source view. unbind nulls the same eight fields and then target.
 */
package com.galvobex.adapter.shop.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class ShopDetailCouponAdapter$ShopDetailCouponViewHolder_ViewBinding<T extends ShopDetailCouponAdapter.ShopDetailCouponViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailCouponAdapter$ShopDetailCouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Three of the text fields need AutofitTextView and two plain TextView, matching the holder's
    // declared field types; a type mismatch in the layout throws IllegalStateException here.
    target.shopDetailCouponItemType = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_type, "field 'shopDetailCouponItemType'", TextView.class);
    target.shopDetailCouponItemExplain = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_explain, "field 'shopDetailCouponItemExplain'", AutofitTextView.class);
    target.shopDetailCouponItemTime = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_time, "field 'shopDetailCouponItemTime'", AutofitTextView.class);
    target.shopDetailCouponPrice = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_price, "field 'shopDetailCouponPrice'", TextView.class);
    target.shopDetailCouponBt = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_bt, "field 'shopDetailCouponBt'", AutofitTextView.class);
    // The card and the two spacer views are stored as plain View; the adapter only calls
    // setEnabled, setBackgroundResource and setVisibility on them, which View provides.
    target.couponContentView = Utils.findRequiredView(source, R.id.shop_detail_coupon_content_rl, "field 'couponContentView'");
    target.topEmptyView = Utils.findRequiredView(source, R.id.coupon_item_top_empty_view, "field 'topEmptyView'");
    target.bottomEmptyView = Utils.findRequiredView(source, R.id.coupon_item_bottom_empty_view, "field 'bottomEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopDetailCouponItemType = null;
    target.shopDetailCouponItemExplain = null;
    target.shopDetailCouponItemTime = null;
    target.shopDetailCouponPrice = null;
    target.shopDetailCouponBt = null;
    target.couponContentView = null;
    target.topEmptyView = null;
    target.bottomEmptyView = null;

    // Clearing target makes any further unbind call throw.
    this.target = null;
  }
}

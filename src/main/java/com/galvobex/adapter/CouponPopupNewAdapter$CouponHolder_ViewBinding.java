/*
 * Wires a CouponHolder's view fields to the views in its item layout and later clears them. The
 * constructor looks up each view by resource id and casts it to the field's type. unbind nulls the
 * same fields so the holder no longer keeps the views. unbind must follow the constructor and may
 * run only once per instance.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponPopupNewAdapter$CouponHolder_ViewBinding<T extends CouponPopupNewAdapter.CouponHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponPopupNewAdapter$CouponHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted field description is
    // what that error names. blankView is kept as a plain View, so no cast is made.
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shopRecyclerView'", RecyclerView.class);
    target.couponItemLl = Utils.findRequiredViewAsType(source, R.id.coupon_item_ll, "field 'couponItemLl'", RelativeLayout.class);
    target.ivReceivedLogo = Utils.findRequiredViewAsType(source, R.id.iv_received_logo, "field 'ivReceivedLogo'", ImageView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.coupon_type_icon, "field 'typeIcon'", TextView.class);
    target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmbTv'", TextView.class);
    target.denominationTv = Utils.findRequiredViewAsType(source, R.id.denomination_tv, "field 'denominationTv'", TextView.class);
    target.limitpriceTv = Utils.findRequiredViewAsType(source, R.id.limitprice_tv, "field 'limitpriceTv'", TextView.class);
    target.beginEndTv = Utils.findRequiredViewAsType(source, R.id.begin_end_tv, "field 'beginEndTv'", TextView.class);
    target.receiveCouponTv = Utils.findRequiredViewAsType(source, R.id.receive_coupon_tv, "field 'receiveCouponTv'", TextView.class);
    target.limitInfoTv = Utils.findRequiredViewAsType(source, R.id.limit_info_tv, "field 'limitInfoTv'", TextView.class);
    target.couponDescribe = Utils.findRequiredViewAsType(source, R.id.couponDescribe, "field 'couponDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.blankView = null;
    target.shopRecyclerView = null;
    target.couponItemLl = null;
    target.ivReceivedLogo = null;
    target.typeIcon = null;
    target.rmbTv = null;
    target.denominationTv = null;
    target.limitpriceTv = null;
    target.beginEndTv = null;
    target.receiveCouponTv = null;
    target.limitInfoTv = null;
    target.couponDescribe = null;

    // Dropping the holder reference marks this binding as spent, which the null check above relies
    // on.
    this.target = null;
  }
}

/*
 * Binds the views of a check-order price row onto a PriceViewHolder using ButterKnife. The
 * constructor looks up each view by resource id inside source and writes it straight into the
 * holder's fields, and unbind() clears those same fields. Because the fields are assigned
 * directly, they must be visible to this class in the same package. No click listeners are
 * attached, so unbinding only drops references, and it may run once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Generic over T so a subclass of PriceViewHolder can be bound with this class; target is
 * protected, so a subclassing binding can reach it.
 */
public class CheckOrderAdapter$PriceViewHolder_ViewBinding<T extends CheckOrderAdapter.PriceViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound until unbind() sets it to null, which is how a repeated unbind()
   * is detected.
   */
  protected T target;

  @UiThread
  public CheckOrderAdapter$PriceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from source, so a layout missing any of these ids fails at bind time rather than with a
    // NullPointerException later.
    target.mCheckOrderPriceTipsView = Utils.findRequiredView(source, R.id.check_order_price_tips_view, "field 'mCheckOrderPriceTipsView'");
    // The AsType lookups also check the view's class; a view of another type under that id makes
    // ButterKnife throw IllegalStateException instead of a bare ClassCastException.
    target.mCheckOrderPriceTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_tips, "field 'mCheckOrderPriceTips'", TextView.class);
    target.mCheckOrderPriceReductionView = Utils.findRequiredView(source, R.id.check_order_price_reduction_view, "field 'mCheckOrderPriceReductionView'");
    target.mCheckOrderPriceReductionTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_reduction_tips, "field 'mCheckOrderPriceReductionTips'", TextView.class);
    target.mCheckOrderPriceDeductionView = Utils.findRequiredView(source, R.id.check_order_price_deduction_view, "field 'mCheckOrderPriceDeductionView'");
    target.mCheckOrderPriceDeductionTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_deduction_tips, "field 'mCheckOrderPriceDeductionTips'", TextView.class);
    target.mCheckOrderPricelatformRebateView = Utils.findRequiredView(source, R.id.check_order_price_platform_rebate_view, "field 'mCheckOrderPricelatformRebateView'");
    target.mCheckOrderPricelatformRebateTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_platform_rebate_tips, "field 'mCheckOrderPricelatformRebateTips'", TextView.class);
    target.mCheckOrderPriceMpCouponView = Utils.findRequiredView(source, R.id.check_order_price_mp_coupon_view, "field 'mCheckOrderPriceMpCouponView'");
    target.mCheckOrderPriceMpCouponTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_mp_coupon_tips, "field 'mCheckOrderPriceMpCouponTips'", TextView.class);
    target.mCheckOrderPriceCouponView = Utils.findRequiredView(source, R.id.check_order_price_coupon_view, "field 'mCheckOrderPriceCouponView'");
    target.mCheckOrderPriceCouponTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_coupon_tips, "field 'mCheckOrderPriceCouponTips'", TextView.class);
    target.mCheckOrderPriceFreightView = Utils.findRequiredView(source, R.id.check_order_price_freight_view, "field 'mCheckOrderPriceFreightView'");
    target.mCheckOrderPriceFreightRight = Utils.findRequiredViewAsType(source, R.id.check_order_price_freight_right, "field 'mCheckOrderPriceFreightRight'", ImageView.class);
    target.mCheckOrderPriceFreightTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_freight_tips, "field 'mCheckOrderPriceFreightTips'", TextView.class);
    target.mCheckOrderPriceRebateView = Utils.findRequiredView(source, R.id.check_order_price_rebate_view, "field 'mCheckOrderPriceRebateView'");
    target.mCheckOrderPriceRebateTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_rebate_tips, "field 'mCheckOrderPriceRebateTips'", TextView.class);
    target.mCheckOrderPriceRebateRight = Utils.findRequiredViewAsType(source, R.id.check_order_price_rebate_right, "field 'mCheckOrderPriceRebateRight'", ImageView.class);
    // Root and empty views are kept as plain View, so only generic View operations such as
    // visibility changes are available on them without a cast.
    target.mCheckOrderPriceRootView = Utils.findRequiredView(source, R.id.check_order_price_root_view, "field 'mCheckOrderPriceRootView'");
    target.mCheckOrderPriceEmptyView = Utils.findRequiredView(source, R.id.check_order_price_empty_view, "field 'mCheckOrderPriceEmptyView'");
    target.priceLabelTv = Utils.findRequiredViewAsType(source, R.id.price_label_tv, "field 'priceLabelTv'", TextView.class);
    target.mCheckOrderPriceTotalTitle = Utils.findRequiredViewAsType(source, R.id.check_order_price_total_title, "field 'mCheckOrderPriceTotalTitle'", TextView.class);
    target.mCheckOrderPriceTotalTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_total_tips, "field 'mCheckOrderPriceTotalTips'", TextView.class);
    target.mCheckOrderPriceShoppingMoneyView = Utils.findRequiredView(source, R.id.check_order_price_shopping_money_view, "field 'mCheckOrderPriceShoppingMoneyView'");
    target.mCheckOrderPriceShoppingMoneyTips = Utils.findRequiredViewAsType(source, R.id.check_order_price_shopping_money_tips, "field 'mCheckOrderPriceShoppingMoneyTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the null check and every assignment below act on the same
    // reference.
    T target = this.target;
    // After the first unbind() target is null, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder outlive its views without keeping them reachable; this
    // list mirrors the constructor's assignments one for one, so a field added there must be
    // cleared here as well.
    target.mCheckOrderPriceTipsView = null;
    target.mCheckOrderPriceTips = null;
    target.mCheckOrderPriceReductionView = null;
    target.mCheckOrderPriceReductionTips = null;
    target.mCheckOrderPriceDeductionView = null;
    target.mCheckOrderPriceDeductionTips = null;
    target.mCheckOrderPricelatformRebateView = null;
    target.mCheckOrderPricelatformRebateTips = null;
    target.mCheckOrderPriceMpCouponView = null;
    target.mCheckOrderPriceMpCouponTips = null;
    target.mCheckOrderPriceCouponView = null;
    target.mCheckOrderPriceCouponTips = null;
    target.mCheckOrderPriceFreightView = null;
    target.mCheckOrderPriceFreightRight = null;
    target.mCheckOrderPriceFreightTips = null;
    target.mCheckOrderPriceRebateView = null;
    target.mCheckOrderPriceRebateTips = null;
    target.mCheckOrderPriceRebateRight = null;
    target.mCheckOrderPriceRootView = null;
    target.mCheckOrderPriceEmptyView = null;
    target.priceLabelTv = null;
    target.mCheckOrderPriceTotalTitle = null;
    target.mCheckOrderPriceTotalTips = null;
    target.mCheckOrderPriceShoppingMoneyView = null;
    target.mCheckOrderPriceShoppingMoneyTips = null;

    // Cleared last so that a later unbind() reaches the guard above and throws.
    this.target = null;
  }
}

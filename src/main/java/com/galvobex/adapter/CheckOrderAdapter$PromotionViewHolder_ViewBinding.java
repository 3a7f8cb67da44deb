/*
 * Binds a check-order promotion row's gift, coupon, coupon-code and rebate views onto a
 * PromotionViewHolder and routes clicks on six of them to the holder's onClickView. For each
 * clickable view, the constructor stores the view in the holder and in a private field of this
 * class, and attaches a debouncing listener that passes the clicked view to target.onClickView.
 * unbind() first nulls the holder's fields, then uses the private copies to remove each listener,
 * and finally clears target, so a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$PromotionViewHolder_ViewBinding<T extends CheckOrderAdapter.PromotionViewHolder> implements Unbinder {
  protected T target;

  /**
   * These six private fields hold the clickable views independently of the holder, so unbind() can
   * still detach their listeners after the holder's fields have been nulled.
   */
  private View couponItemView;

  private View couponItemTipsView;

  private View couponItemDetailView;

  private View couponCodeItemView;

  private View couponCodeItemDetailView;

  private View rebateItemView;

  @UiThread
  public CheckOrderAdapter$PromotionViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is stored in the holder field and the
    // matching private field, and receives its listener before the next lookup overwrites it.
    View view;
    target.mCheckOrderGiftItemView = Utils.findRequiredView(source, R.id.check_order_gift_layout, "field 'mCheckOrderGiftItemView'");
    target.mCheckOrderGiftTips = Utils.findRequiredViewAsType(source, R.id.check_order_gift_tips, "field 'mCheckOrderGiftTips'", TextView.class);
    target.mCheckOrderGiftTipsRight = Utils.findRequiredViewAsType(source, R.id.check_order_gift_tips_right, "field 'mCheckOrderGiftTipsRight'", ImageView.class);
    target.mCheckOrderCouponLayout = Utils.findRequiredView(source, R.id.check_order_coupon_layout, "field 'mCheckOrderCouponLayout'");
    // The description names both the field and onClickView, so an error for a missing id also
    // points to the click binding.
    view = Utils.findRequiredView(source, R.id.check_order_coupon_item_view, "field 'mCheckOrderCouponItemView' and method 'onClickView'");
    target.mCheckOrderCouponItemView = view;
    couponItemView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has been
    // handled; doClick passes on the view that was clicked, so onClickView must tell the six
    // sources apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Found as a plain View so the listener can be set regardless of type; castView then requires
    // an ImageView for the holder field, while couponItemTipsView keeps the uncast View.
    view = Utils.findRequiredView(source, R.id.check_order_coupon_item_tips, "field 'mCheckOrderCouponItemViewTips' and method 'onClickView'");
    target.mCheckOrderCouponItemViewTips = Utils.castView(view, R.id.check_order_coupon_item_tips, "field 'mCheckOrderCouponItemViewTips'", ImageView.class);
    couponItemTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mCheckOrderCouponItemNoTips = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_no_tips, "field 'mCheckOrderCouponItemNoTips'", TextView.class);
    // This coupon checkbox id is bound to an ImageView, while the rebate checkbox further down is
    // bound to a CheckBox; each holder field's declared type has to accept the class given here.
    target.mCheckOrderCouponCheckBox = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_checkbox, "field 'mCheckOrderCouponCheckBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_order_coupon_item_detail_view, "field 'mCheckOderCouponItemDetailView' and method 'onClickView'");
    target.mCheckOderCouponItemDetailView = view;
    couponItemDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mCheckOderCouponItemDetailTips = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_detail_tips, "field 'mCheckOderCouponItemDetailTips'", TextView.class);
    target.mCheckOrderCouponItemDetailContent = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_detail_content, "field 'mCheckOrderCouponItemDetailContent'", TextView.class);
    target.mCheckOrderCouponCodeLayout = Utils.findRequiredView(source, R.id.check_order_coupon_code_layout, "field 'mCheckOrderCouponCodeLayout'");
    view = Utils.findRequiredView(source, R.id.check_order_coupon_code_item_view, "field 'mCheckOrderCouponCodeItemView' and method 'onClickView'");
    target.mCheckOrderCouponCodeItemView = view;
    couponCodeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mCheckOrderCouponCodeItemNoTips = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_code_item_no_tips, "field 'mCheckOrderCouponCodeItemNoTips'", TextView.class);
    target.mCheckOrderCouponCodeItemCheckBox = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_code_item_checkbox, "field 'mCheckOrderCouponCodeItemCheckBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_order_coupon_code_item_detail_view, "field 'mCheckOrderCouponCodeItemDetailView' and method 'onClickView'");
    target.mCheckOrderCouponCodeItemDetailView = view;
    couponCodeItemDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mCheckOrderCouponCodeItemDetailContent = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_code_item_detail_content, "field 'mCheckOrderCouponCodeItemDetailContent'", TextView.class);
    target.mCheckOrderRebateLayout = Utils.findRequiredView(source, R.id.check_order_rebate_layout, "field 'mCheckOrderRebateLayout'");
    view = Utils.findRequiredView(source, R.id.check_order_rebate_item_view, "field 'mCheckOrderRebateItemView' and method 'onClickView'");
    target.mCheckOrderRebateItemView = view;
    rebateItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mCheckOrderRebateItemDefaultTips = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_item_default_tips, "field 'mCheckOrderRebateItemDefaultTips'", TextView.class);
    target.mCheckOrderRebateItemDetail = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_item_detail, "field 'mCheckOrderRebateItemDetail'", TextView.class);
    target.mCheckOrderRebateCheckBox = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_item_checkbox, "field 'mCheckOrderRebateCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind() target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Holder fields are cleared before the listeners; this order works because the removal below
    // goes through the private copies, not these fields.
    target.mCheckOrderGiftItemView = null;
    target.mCheckOrderGiftTips = null;
    target.mCheckOrderGiftTipsRight = null;
    target.mCheckOrderCouponLayout = null;
    target.mCheckOrderCouponItemView = null;
    target.mCheckOrderCouponItemViewTips = null;
    target.mCheckOrderCouponItemNoTips = null;
    target.mCheckOrderCouponCheckBox = null;
    target.mCheckOderCouponItemDetailView = null;
    target.mCheckOderCouponItemDetailTips = null;
    target.mCheckOrderCouponItemDetailContent = null;
    target.mCheckOrderCouponCodeLayout = null;
    target.mCheckOrderCouponCodeItemView = null;
    target.mCheckOrderCouponCodeItemNoTips = null;
    target.mCheckOrderCouponCodeItemCheckBox = null;
    target.mCheckOrderCouponCodeItemDetailView = null;
    target.mCheckOrderCouponCodeItemDetailContent = null;
    target.mCheckOrderRebateLayout = null;
    target.mCheckOrderRebateItemView = null;
    target.mCheckOrderRebateItemDefaultTips = null;
    target.mCheckOrderRebateItemDetail = null;
    target.mCheckOrderRebateCheckBox = null;

    // Removing each listener stops a later click from calling onClickView on a holder whose view
    // fields are now null; none of the six private fields is null here, because the constructor
    // assigns all of them.
    couponItemView.setOnClickListener(null);
    couponItemView = null;
    couponItemTipsView.setOnClickListener(null);
    couponItemTipsView = null;
    couponItemDetailView.setOnClickListener(null);
    couponItemDetailView = null;
    couponCodeItemView.setOnClickListener(null);
    couponCodeItemView = null;
    couponCodeItemDetailView.setOnClickListener(null);
    couponCodeItemDetailView = null;
    rebateItemView.setOnClickListener(null);
    rebateItemView = null;

    // Cleared last so that a second unbind() stops at the guard.
    this.target = null;
  }
}

/*
 * Binds the order-details screen's views to fields of an OrderDetailsActivity through
 * ButterKnife's Finder, and releases them again on unbind. Both binding entry points cast the
 * target and pass it to bindOrderDetails, which builds an OrderDetailsHolder. That holder's
 * constructor runs the base activity binding first and then looks up each view by resource id.
 * Three views, the more arrow, the logistics row and the gifts row, also get click listeners that
 * forward to the activity's onClick. The holder keeps those three views in its own fields so that
 * unbind can detach their listeners after the activity's fields have been cleared.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

/**
 * T lets the holder assign OrderDetailsActivity's own fields, while the superclass binder covers
 * the BaseActivity part of the binding.
 */
public class OrderDetailsActivity$$ViewBinder<T extends com.galvobex.mvp.ui.OrderDetailsActivity> extends com.galvobex.mvp.ui.BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, com.galvobex.mvp.ui.BaseActivity target, Object source) {
    return bindOrderDetails(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindOrderDetails(finder, (T) target, source);
  }

  /**
   * All lookups happen inside the holder's constructor, so by the time this returns every field
   * below is set, or an exception has already been thrown.
   */
  public Unbinder bindOrderDetails(Finder finder, T target, Object source) {
    return new OrderDetailsHolder<T>(target, finder, source);
  }

  /**
   * Holds the bound target through the base binding, plus the clickable views that unbind still
   * needs after the target's fields are nulled.
   */
  protected static class OrderDetailsHolder<T extends com.galvobex.mvp.ui.OrderDetailsActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Kept apart from target.moreArrowIv because unbind nulls that field before it removes this
     * view's listener.
     */
    private View moreArrowView;
    private View logisticsClickView;
    private View giftsClickView;

    protected OrderDetailsHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // findRequiredView throws IllegalStateException, with the description string in its message,
      // when the id is absent from source. A layout without more_arrow_iv therefore fails at bind
      // time instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.more_arrow_iv, "field 'moreArrowIv' and method 'onClick'");
      target.moreArrowIv = finder.castView(view, R.id.more_arrow_iv, "field 'moreArrowIv'");
      moreArrowView = view;
      // All three click listeners call the same target.onClick, which has to tell the views apart
      // by id. The debouncing listener drops a repeat click that arrives before the previous one
      // has been released.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // findRequiredViewAsType combines the lookup and the cast. It throws if the id is missing or
      // if the view is not the requested class, for example if order_id_tv were laid out as an
      // ImageView.
      target.orderIdTv = finder.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
      target.orderStateTv = finder.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
      target.portionDeliveryTv = finder.findRequiredViewAsType(source, R.id.portion_delivery_tv, "field 'portionDeliveryTv'", TextView.class);
      target.orderTimeTv = finder.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
      target.bankAccountTv = finder.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", TextView.class);
      target.salesConsultantTv = finder.findRequiredViewAsType(source, R.id.sales_consultant_tv, "field 'salesConsultantTv'", TextView.class);
      target.addressNameTv = finder.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
      target.addressPhoneTv = finder.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
      target.addressDetailsTv = finder.findRequiredViewAsType(source, R.id.address_details_tv, "field 'addressDetailsTv'", TextView.class);
      target.orderProviderTv = finder.findRequiredViewAsType(source, R.id.order_provider_tv, "field 'orderProviderTv'", TextView.class);
      target.contactTv = finder.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
      target.leaveWordsTv = finder.findRequiredViewAsType(source, R.id.leave_words_tv, "field 'leaveWordsTv'", TextView.class);
      target.orderProductView = finder.findRequiredViewAsType(source, R.id.order_product_view, "field 'orderProductView'", LinearLayout.class);
      target.breedProductMoneyTv = finder.findRequiredViewAsType(source, R.id.breed_product_money_tv, "field 'breedProductMoneyTv'", TextView.class);
      target.paymentTv = finder.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
      target.logisticsTv = finder.findRequiredViewAsType(source, R.id.logistics_tv, "field 'logisticsTv'", TextView.class);
      // Same pattern as the more arrow: the view is found once, assigned to the field, remembered
      // in logisticsClickView and given a forwarding listener.
      view = finder.findRequiredView(source, R.id.logistics_view, "field 'logisticsView' and method 'onClick'");
      target.logisticsView = finder.castView(view, R.id.logistics_view, "field 'logisticsView'");
      logisticsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.invoiceTv = finder.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
      target.giftsTv = finder.findRequiredViewAsType(source, R.id.gifts_tv, "field 'giftsTv'", TextView.class);
      // Third and last clickable view, remembered in giftsClickView for the same reason as the
      // other two.
      view = finder.findRequiredView(source, R.id.gifts_view, "field 'giftsView' and method 'onClick'");
      target.giftsView = finder.castView(view, R.id.gifts_view, "field 'giftsView'");
      giftsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.integralTv = finder.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
      target.productMoneyTv = finder.findRequiredViewAsType(source, R.id.product_money_tv, "field 'productMoneyTv'", TextView.class);
      target.knockMoneyTv = finder.findRequiredViewAsType(source, R.id.knock_money_tv, "field 'knockMoneyTv'", TextView.class);
      target.shouldMoneyTv = finder.findRequiredViewAsType(source, R.id.should_money_tv, "field 'shouldMoneyTv'", TextView.class);
      // Gap and divider views are bound as plain View with no cast, so any widget type with that
      // id is accepted.
      target.giftsGapView = finder.findRequiredView(source, R.id.gifts_gap_view, "field 'giftsGapView'");
      target.integralGapView = finder.findRequiredView(source, R.id.integral_gap_view, "field 'integralGapView'");
      target.integralView = finder.findRequiredViewAsType(source, R.id.integral_view, "field 'integralView'", RelativeLayout.class);
      target.knockMoneyGapView = finder.findRequiredView(source, R.id.knock_money_gap_view, "field 'knockMoneyGapView'");
      target.knockMoneyView = finder.findRequiredViewAsType(source, R.id.knock_money_view, "field 'knockMoneyView'", RelativeLayout.class);
      target.rl_coupon = finder.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
      target.coupon_divider = finder.findRequiredView(source, R.id.view_coupon_divider, "field 'coupon_divider'");
      target.tv_coupon_money = finder.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
      target.freightLl = finder.findRequiredViewAsType(source, R.id.freight_ll, "field 'freightLl'", LinearLayout.class);
      target.freightTxt = finder.findRequiredViewAsType(source, R.id.freight_txt, "field 'freightTxt'", TextView.class);
      target.freightValue = finder.findRequiredViewAsType(source, R.id.freight_value, "field 'freightValue'", TextView.class);
      target.salesListAddr = finder.findRequiredViewAsType(source, R.id.sales_list_addr, "field 'salesListAddr'", TextView.class);
      target.mCouponMoneyLine = finder.findRequiredView(source, R.id.coupon_money_line, "field 'mCouponMoneyLine'");
      target.mCouponMoneyView = finder.findRequiredView(source, R.id.coupon_money_view, "field 'mCouponMoneyView'");
      target.mCouponMoneyValue = finder.findRequiredViewAsType(source, R.id.coupon_money_value, "field 'mCouponMoneyValue'", TextView.class);
      target.mCouponPlatformMoneyLine = finder.findRequiredView(source, R.id.platform_coupon_money_line, "field 'mCouponPlatformMoneyLine'");
      target.mCouponPlatformMoneyView = finder.findRequiredView(source, R.id.platform_coupon_money_view, "field 'mCouponPlatformMoneyView'");
      target.mCouponPlatformMoneyValue = finder.findRequiredViewAsType(source, R.id.platform_coupon_money_value, "field 'mCouponPlatformMoneyValue'", TextView.class);
      target.mRebateLine = finder.findRequiredView(source, R.id.rebate_line, "field 'mRebateLine'");
      target.mRebateView = finder.findRequiredView(source, R.id.rebate_view, "field 'mRebateView'");
      target.mRebateMoneyValueView = finder.findRequiredViewAsType(source, R.id.rebate_money_value, "field 'mRebateMoneyValueView'", TextView.class);
      target.mRebateObtainLine = finder.findRequiredView(source, R.id.rebate_obtain_line, "field 'mRebateObtainLine'");
      target.mRebateObtainView = finder.findRequiredView(source, R.id.rebate_obtain_view, "field 'mRebateObtainView'");
      target.mRebateObtainMoneyValue = finder.findRequiredViewAsType(source, R.id.rebate_obtain_money_value, "field 'mRebateObtainMoneyValue'", TextView.class);
    }

    @Override
    public void unbind() {
      // target is read before super.unbind, so the clearing below still has the activity reference
      // whatever the base unbind does to this.target.
      T target = this.target;
      super.unbind();

      // Nulling every field drops the activity's references to its views. From here on, any
      // activity code that touches these fields sees null.
      target.moreArrowIv = null;
      target.orderIdTv = null;
      target.orderStateTv = null;
      target.portionDeliveryTv = null;
      target.orderTimeTv = null;
      target.bankAccountTv = null;
      target.salesConsultantTv = null;
      target.addressNameTv = null;
      target.addressPhoneTv = null;
      target.addressDetailsTv = null;
      target.orderProviderTv = null;
      target.contactTv = null;
      target.leaveWordsTv = null;
      target.orderProductView = null;
      target.breedProductMoneyTv = null;
      target.paymentTv = null;
      target.logisticsTv = null;
      target.logisticsView = null;
      target.invoiceTv = null;
      target.giftsTv = null;
      target.giftsView = null;
      target.integralTv = null;
      target.productMoneyTv = null;
      target.knockMoneyTv = null;
      target.shouldMoneyTv = null;
      target.giftsGapView = null;
      target.integralGapView = null;
      target.integralView = null;
      target.knockMoneyGapView = null;
      target.knockMoneyView = null;
      target.rl_coupon = null;
      target.coupon_divider = null;
      target.tv_coupon_money = null;
      target.freightLl = null;
      target.freightTxt = null;
      target.freightValue = null;
      target.salesListAddr = null;
      target.mCouponMoneyLine = null;
      target.mCouponMoneyView = null;
      target.mCouponMoneyValue = null;
      target.mCouponPlatformMoneyLine = null;
      target.mCouponPlatformMoneyView = null;
      target.mCouponPlatformMoneyValue = null;
      target.mRebateLine = null;
      target.mRebateView = null;
      target.mRebateMoneyValueView = null;
      target.mRebateObtainLine = null;
      target.mRebateObtainView = null;
      target.mRebateObtainMoneyValue = null;

      // Listeners are removed through the remembered views because the target fields were already
      // cleared above. This also breaks each view's reference back to the activity through its
      // anonymous listener.
      moreArrowView.setOnClickListener(null);
      moreArrowView = null;
      logisticsClickView.setOnClickListener(null);
      logisticsClickView = null;
      giftsClickView.setOnClickListener(null);
      giftsClickView = null;
    }
  }
}

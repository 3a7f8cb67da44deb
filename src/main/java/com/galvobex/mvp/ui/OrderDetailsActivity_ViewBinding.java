/*
 * Looks up each view of the order details screen inside source by resource id and stores it in the
 * matching field of the target activity. Eleven of those views also get a listener that forwards
 * clicks to target.onClick. Every lookup goes through ButterKnife's Utils, which fails with the
 * quoted field description when an id is missing or the view has the wrong type, so every id here
 * must exist in the inflated layout with a compatible widget class. The clickable views are also
 * kept in private fields, so unbind can clear the target's fields, remove each listener and then
 * drop its own references.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;
import com.galvobex.widget.countdownview.CountdownView;

/**
 * 详情界面ButterKnife
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these private fields keeps a view that got a click listener in the constructor. The
   * target's own field for that view is nulled in unbind, so this copy is what lets unbind still
   * reach the view and remove the listener.
   */
  private View viewBack;

  private View viewLogistics;

  private View viewGifts;

  private View viewRebateIcon;

  private View viewCopyOrderId;

  private View viewCheckElectronic;

  private View viewCheckDetail;

  private View viewRelCheckDetail;

  private View viewSendEmail;

  private View viewCopyMessage;

  private View viewDrawPrizeAd;

  /**
   * Touches views, so it must run on the main thread. super(target, source) runs first, so
   * whatever the base binding declares is bound before any view below.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Scratch variable reused for every view that needs both a field and a listener: the view is
    // looked up untyped, cast into the target field, saved in a private field, then given its
    // listener.
    View view;
    // The third argument is only text for the error raised when back_img is absent. It names the
    // field and the handler, so the message points at what depends on the view.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with a similar message
    // otherwise, so the widget type in the layout and the type here have to change together.
    target.ivBack = Utils.castView(view, R.id.back_img, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // being processed, so a quick double tap reaches onClick once. The anonymous class captures
    // target, which is why unbind removes it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so that method has to
        // tell the views apart itself, for example by v.getId().
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field and no listener.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.portionDeliveryTv = Utils.findRequiredViewAsType(source, R.id.portion_delivery_tv, "field 'portionDeliveryTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'deliveryTimeTv'", TextView.class);
    target.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", TextView.class);
    target.salesConsultantTv = Utils.findRequiredViewAsType(source, R.id.sales_consultant_tv, "field 'salesConsultantTv'", TextView.class);
    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
    target.addressDetailsTv = Utils.findRequiredViewAsType(source, R.id.address_details_tv, "field 'addressDetailsTv'", TextView.class);
    // cancel_rl, like several fields below, is bound as a plain View, so the activity can use only
    // View methods on it unless it casts.
    target.cancel_rl = Utils.findRequiredView(source, R.id.cancel_rl, "field 'cancel_rl'");
    target.tvCancelText = Utils.findRequiredViewAsType(source, R.id.tv_cancel_text, "field 'tvCancelText'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.supplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.supply_recyclerView, "field 'supplyRecyclerView'", RecyclerView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logistics_tv, "field 'logisticsTv'", TextView.class);
    // logistics_view is only required to be a ViewGroup, so the layout may use any container class
    // there. It is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.logistics_view, "field 'logisticsView' and method 'onClick'");
    target.logisticsView = Utils.castView(view, R.id.logistics_view, "field 'logisticsView'", ViewGroup.class);
    viewLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
    target.giftsTv = Utils.findRequiredViewAsType(source, R.id.gifts_tv, "field 'giftsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gifts_view, "field 'giftsView' and method 'onClick'");
    target.giftsView = Utils.castView(view, R.id.gifts_view, "field 'giftsView'", ViewGroup.class);
    viewGifts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.productMoneyTv = Utils.findRequiredViewAsType(source, R.id.product_money_tv, "field 'productMoneyTv'", TextView.class);
    target.knockMoneyTv = Utils.findRequiredViewAsType(source, R.id.knock_money_tv, "field 'knockMoneyTv'", TextView.class);
    target.shouldMoneyTv = Utils.findRequiredViewAsType(source, R.id.should_money_tv, "field 'shouldMoneyTv'", TextView.class);
    target.integralView = Utils.findRequiredView(source, R.id.integral_view, "field 'integralView'");
    target.knockMoneyView = Utils.findRequiredViewAsType(source, R.id.knock_money_view, "field 'knockMoneyView'", RelativeLayout.class);
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.freightLl = Utils.findRequiredViewAsType(source, R.id.freight_ll, "field 'freightLl'", LinearLayout.class);
    target.freightTxt = Utils.findRequiredViewAsType(source, R.id.freight_txt, "field 'freightTxt'", TextView.class);
    target.freightValue = Utils.findRequiredViewAsType(source, R.id.freight_value, "field 'freightValue'", TextView.class);
    target.salesListAddr = Utils.findRequiredViewAsType(source, R.id.sales_list_addr, "field 'salesListAddr'", TextView.class);
    target.mCouponMoneyView = Utils.findRequiredView(source, R.id.coupon_money_view, "field 'mCouponMoneyView'");
    target.mCouponMoneyValue = Utils.findRequiredViewAsType(source, R.id.coupon_money_value, "field 'mCouponMoneyValue'", TextView.class);
    target.mCouponPlatformMoneyView = Utils.findRequiredView(source, R.id.platform_coupon_money_view, "field 'mCouponPlatformMoneyView'");
    target.mCouponPlatformMoneyValue = Utils.findRequiredViewAsType(source, R.id.platform_coupon_money_value, "field 'mCouponPlatformMoneyValue'", TextView.class);
    target.mRebateView = Utils.findRequiredView(source, R.id.rebate_view, "field 'mRebateView'");
    target.mRebateMoneyValueView = Utils.findRequiredViewAsType(source, R.id.rebate_money_value, "field 'mRebateMoneyValueView'", TextView.class);
    target.mRebateObtainView = Utils.findRequiredView(source, R.id.rebate_obtain_view, "field 'mRebateObtainView'");
    // Lookups run in the order written, with clickable and plain views interleaved. If an id is
    // missing, the constructor stops at that lookup, and every later field stays unset.
    view = Utils.findRequiredView(source, R.id.iv_rebate_icon, "field 'iv_rebate_icon' and method 'onClick'");
    target.iv_rebate_icon = Utils.castView(view, R.id.iv_rebate_icon, "field 'iv_rebate_icon'", ImageView.class);
    viewRebateIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRebateObtainMoneyValue = Utils.findRequiredViewAsType(source, R.id.rebate_obtain_money_value, "field 'mRebateObtainMoneyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_orderId, "field 'copy_orderId' and method 'onClick'");
    target.copy_orderId = Utils.castView(view, R.id.copy_orderId, "field 'copy_orderId'", TextView.class);
    viewCopyOrderId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_electronic, "field 'tvCheckElectronic' and method 'onClick'");
    target.tvCheckElectronic = Utils.castView(view, R.id.tv_check_electronic, "field 'tvCheckElectronic'", TextView.class);
    viewCheckElectronic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail' and method 'onClick'");
    target.tvCheckDetail = Utils.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    viewCheckDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rel_check_detail and tv_check_detail are separate clickable views that both forward to
    // onClick. If one sits inside the other, a tap on the inner view is handled by its own
    // listener and not by the outer one.
    view = Utils.findRequiredView(source, R.id.rel_check_detail, "field 'relCheckDetail' and method 'onClick'");
    target.relCheckDetail = Utils.castView(view, R.id.rel_check_detail, "field 'relCheckDetail'", ViewGroup.class);
    viewRelCheckDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_email, "field 'tvSendEmail' and method 'onClick'");
    target.tvSendEmail = Utils.castView(view, R.id.tv_send_email, "field 'tvSendEmail'", TextView.class);
    viewSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_seller_message = Utils.findRequiredViewAsType(source, R.id.ll_seller_message, "field 'll_seller_message'", LinearLayout.class);
    target.tv_seller_message = Utils.findRequiredViewAsType(source, R.id.tv_seller_message, "field 'tv_seller_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_message, "field 'copy_message' and method 'onClick'");
    target.copy_message = Utils.castView(view, R.id.copy_message, "field 'copy_message'", TextView.class);
    viewCopyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mOrderDetailsShareTips = Utils.findRequiredViewAsType(source, R.id.order_details_share_stock_tips, "field 'mOrderDetailsShareTips'", TextView.class);
    // FlexboxLayout comes from Google's flexbox library, so that dependency must be present for
    // this type check to resolve.
    target.orderDetailBottomBtView = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_bt_view, "field 'orderDetailBottomBtView'", FlexboxLayout.class);
    target.orderDetailBottomPopView = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_pop_view, "field 'orderDetailBottomPopView'", LinearLayout.class);
    target.mSalesContractView = Utils.findRequiredView(source, R.id.sales_contract_view, "field 'mSalesContractView'");
    target.mSalesContractTips = Utils.findRequiredViewAsType(source, R.id.sales_contract_tips, "field 'mSalesContractTips'", TextView.class);
    // The scroll container must be the support library's NestedScrollView. A framework ScrollView
    // in the layout would fail the type check here.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.order_detail_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mPlatformRebateView = Utils.findRequiredView(source, R.id.platform_rebate_view, "field 'mPlatformRebateView'");
    target.mPlatformRebateValueView = Utils.findRequiredViewAsType(source, R.id.platform_rebate_money_value, "field 'mPlatformRebateValueView'", TextView.class);
    // The last clickable view. With the ten above, it makes eleven views that unbind must release.
    view = Utils.findRequiredView(source, R.id.iv_draw_prize_ad, "field 'ivDrawPrizeAd' and method 'onClick'");
    target.ivDrawPrizeAd = Utils.castView(view, R.id.iv_draw_prize_ad, "field 'ivDrawPrizeAd'", ImageView.class);
    viewDrawPrizeAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shoppingMoneyView = Utils.findRequiredView(source, R.id.shopping_money_view, "field 'shoppingMoneyView'");
    target.shoppingMoneyValue = Utils.findRequiredViewAsType(source, R.id.shopping_money_value, "field 'shoppingMoneyValue'", TextView.class);
    target.shanghaiPayReductionView = Utils.findRequiredView(source, R.id.shanghai_pay_reduction_view, "field 'shanghaiPayReductionView'");
    target.shanghaiPayReduction = Utils.findRequiredViewAsType(source, R.id.shanghai_pay_reduction, "field 'shanghaiPayReduction'", TextView.class);
    target.productCouponMoneyView = Utils.findRequiredView(source, R.id.product_coupon_money_view, "field 'productCouponMoneyView'");
    target.productCouponMoneyValue = Utils.findRequiredViewAsType(source, R.id.product_coupon_money_value, "field 'productCouponMoneyValue'", TextView.class);
    target.zizhiLayout = Utils.findRequiredView(source, R.id.zizhi_layout, "field 'zizhiLayout'");
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.orderStatusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'orderStatusLayout'", LinearLayout.class);
    target.pageTitleTv = Utils.findRequiredViewAsType(source, R.id.page_title_tv, "field 'pageTitleTv'", TextView.class);
    // The class checked is the support-library Toolbar, not android.widget.Toolbar, so the layout
    // must use the support widget.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.leftPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.left_pay_time_layout, "field 'leftPayTimeLayout'", LinearLayout.class);
    // The id order_time_cv fills the field leftPayTimeView as the project's CountdownView. The id
    // and the field name differ, so renaming either means updating this line too.
    target.leftPayTimeView = Utils.findRequiredViewAsType(source, R.id.order_time_cv, "field 'leftPayTimeView'", CountdownView.class);
    target.outBusinessTipsLayout = Utils.findRequiredView(source, R.id.out_business_tips_rl, "field 'outBusinessTipsLayout'");
    // Once this last lookup returns, every target field that unbind clears has been set.
    target.outBusinessTipsTv = Utils.findRequiredViewAsType(source, R.id.out_business_tips_tv, "field 'outBusinessTipsTv'", TextView.class);
  }

  /**
   * Meant to be called once. After it runs, the saved click views are null, so a second call would
   * throw at viewBack unless the base unbind stops it first.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below are still cleared on
    // the bound activity even if the base call resets this.target.
    T target = this.target;
    super.unbind();

    // Nulling every bound field drops the activity's references to the view tree. Any later use of
    // these fields in the activity sees null instead of a detached view.
    target.ivBack = null;
    target.orderIdTv = null;
    target.portionDeliveryTv = null;
    target.orderTimeTv = null;
    target.deliveryTimeTv = null;
    target.bankAccountTv = null;
    target.salesConsultantTv = null;
    target.addressNameTv = null;
    target.addressPhoneTv = null;
    target.addressDetailsTv = null;
    target.cancel_rl = null;
    target.tvCancelText = null;
    target.tvCancelReason = null;
    target.tvCancelTime = null;
    target.supplyRecyclerView = null;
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
    target.integralView = null;
    target.knockMoneyView = null;
    target.rl_coupon = null;
    target.tv_coupon_money = null;
    target.freightLl = null;
    target.freightTxt = null;
    target.freightValue = null;
    target.salesListAddr = null;
    target.mCouponMoneyView = null;
    target.mCouponMoneyValue = null;
    target.mCouponPlatformMoneyView = null;
    target.mCouponPlatformMoneyValue = null;
    target.mRebateView = null;
    target.mRebateMoneyValueView = null;
    target.mRebateObtainView = null;
    target.iv_rebate_icon = null;
    target.mRebateObtainMoneyValue = null;
    target.copy_orderId = null;
    target.tvCheckElectronic = null;
    target.tvCheckDetail = null;
    target.relCheckDetail = null;
    target.tvSendEmail = null;
    target.ll_seller_message = null;
    target.tv_seller_message = null;
    target.copy_message = null;
    target.mOrderDetailsShareTips = null;
    target.orderDetailBottomBtView = null;
    target.orderDetailBottomPopView = null;
    target.mSalesContractView = null;
    target.mSalesContractTips = null;
    target.mNestedScrollView = null;
    target.mPlatformRebateView = null;
    target.mPlatformRebateValueView = null;
    target.ivDrawPrizeAd = null;
    target.shoppingMoneyView = null;
    target.shoppingMoneyValue = null;
    target.shanghaiPayReductionView = null;
    target.shanghaiPayReduction = null;
    target.productCouponMoneyView = null;
    target.productCouponMoneyValue = null;
    target.zizhiLayout = null;
    target.statusImg = null;
    target.statusTv = null;
    target.orderStatusLayout = null;
    target.pageTitleTv = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.leftPayTimeLayout = null;
    target.leftPayTimeView = null;
    target.outBusinessTipsLayout = null;
    target.outBusinessTipsTv = null;

    // Each listener captures target, so removing it breaks the link from the views back to the
    // activity. The field is then nulled, so this binding no longer holds the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
    viewGifts.setOnClickListener(null);
    viewGifts = null;
    viewRebateIcon.setOnClickListener(null);
    viewRebateIcon = null;
    viewCopyOrderId.setOnClickListener(null);
    viewCopyOrderId = null;
    viewCheckElectronic.setOnClickListener(null);
    viewCheckElectronic = null;
    viewCheckDetail.setOnClickListener(null);
    viewCheckDetail = null;
    viewRelCheckDetail.setOnClickListener(null);
    viewRelCheckDetail = null;
    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
    viewCopyMessage.setOnClickListener(null);
    viewCopyMessage = null;
    viewDrawPrizeAd.setOnClickListener(null);
    viewDrawPrizeAd = null;
  }
}

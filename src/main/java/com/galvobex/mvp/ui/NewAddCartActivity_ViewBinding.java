/*
 * Connects the add-to-cart screen's layout to NewAddCartActivity. Each required view is found by
 * id in source and stored in a field of target. The close, minus, plus, submit and address-empty
 * views get a debouncing listener that passes the clicked view to target.onViewClicked. Those five
 * views are also kept in private fields of this binding, so unbind can detach their listeners
 * after the target's fields are nulled. The constructor runs on the UI thread once the layout
 * exists, and unbind is then called at most once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewAddCartActivity_ViewBinding<T extends NewAddCartActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * address_empty_view has no target field, so addressEmptyView is the only reference to it and
   * the only way unbind can reach its listener.
   */
  private View ivCloseView;

  private View addCartSubBtnView;

  private View addCartAddBtnView;

  private View tvSubmitBtnView;

  private View addressEmptyView;

  /**
   * A missing id, or a view of the wrong class, makes the lookup throw an IllegalStateException
   * whose message quotes the field or method text. Every layout used with this activity must
   * therefore contain each id below. target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public NewAddCartActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    // This local is reused for each clickable view: looked up untyped, cast into its field, saved
    // privately, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that comes before the re-enable posted by the last
    // accepted click has run, so a double tap on close calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.tvLabelTj = Utils.findRequiredViewAsType(source, R.id.tv_label_tj, "field 'tvLabelTj'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'llTimeLayout'", LinearLayout.class);
    target.llTimeGroupBuy = Utils.findRequiredViewAsType(source, R.id.ll_time_group_buy, "field 'llTimeGroupBuy'", LinearLayout.class);
    target.tvGroupBuyDeadlineText = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_deadline_text, "field 'tvGroupBuyDeadlineText'", TextView.class);
    target.tvGroupBuyDeadline = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_deadline, "field 'tvGroupBuyDeadline'", TextView.class);
    target.llStockDesc = Utils.findRequiredViewAsType(source, R.id.ll_stock_desc, "field 'llStockDesc'", LinearLayout.class);
    target.tvStockDesc = Utils.findRequiredViewAsType(source, R.id.tv_stock_desc, "field 'tvStockDesc'", TextView.class);
    target.llProductDeadline = Utils.findRequiredViewAsType(source, R.id.ll_product_deadline, "field 'llProductDeadline'", LinearLayout.class);
    target.tvProductDeadline = Utils.findRequiredViewAsType(source, R.id.tv_product_deadline, "field 'tvProductDeadline'", TextView.class);
    target.llProduceTime = Utils.findRequiredViewAsType(source, R.id.ll_produce_time, "field 'llProduceTime'", LinearLayout.class);
    target.tvProduceTime = Utils.findRequiredViewAsType(source, R.id.tv_produce_time, "field 'tvProduceTime'", TextView.class);
    target.tvLimitBuy = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy, "field 'tvLimitBuy'", TextView.class);
    target.tvSurplusLimitBuy = Utils.findRequiredViewAsType(source, R.id.tv_surplus_limit_buy, "field 'tvSurplusLimitBuy'", TextView.class);
    target.tvFreeDeliveryTag = Utils.findRequiredViewAsType(source, R.id.tv_free_delivery_tag, "field 'tvFreeDeliveryTag'", TextView.class);
    target.tvGroupBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_tag, "field 'tvGroupBuyTag'", TextView.class);
    // Field discountedTagFlag is filled from id discounted_tag; the two names differ, so renaming
    // either side means editing this line.
    target.discountedTagFlag = Utils.findRequiredViewAsType(source, R.id.discounted_tag, "field 'discountedTagFlag'", TextView.class);
    // The minus and plus buttons share onViewClicked with close and submit; the view passed in is
    // what separates them.
    view = Utils.findRequiredView(source, R.id.add_cart_sub_btn, "field 'addCartSubBtn' and method 'onViewClicked'");
    target.addCartSubBtn = Utils.castView(view, R.id.add_cart_sub_btn, "field 'addCartSubBtn'", ImageView.class);
    addCartSubBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cart_add_btn, "field 'addCartAddBtn' and method 'onViewClicked'");
    target.addCartAddBtn = Utils.castView(view, R.id.add_cart_add_btn, "field 'addCartAddBtn'", ImageView.class);
    addCartAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast fails at bind time unless the view with id edit_content_layout is an EditText.
    target.editContentLayout = Utils.findRequiredViewAsType(source, R.id.edit_content_layout, "field 'editContentLayout'", EditText.class);
    target.tvMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_money_desc, "field 'tvMoneyDesc'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'onViewClicked'");
    // This view is cast to Button, while the other clickable views in this binding are ImageViews.
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmitBtn'", Button.class);
    tvSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddCartTopView = Utils.findRequiredViewAsType(source, R.id.ll_add_cart_top_view, "field 'llAddCartTopView'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.blankView4Live = Utils.findRequiredView(source, R.id.blank_view_4_live, "field 'blankView4Live'");
    // Method-only binding: the view's click is handled, but the view is not stored on target.
    view = Utils.findRequiredView(source, R.id.address_empty_view, "method 'onViewClicked'");
    addressEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is read before super.unbind() so these fields can still be cleared afterwards. Nulling
   * them drops the activity's hold on the view tree, and clearing the listeners drops each view's
   * hold on target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivCart = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvFactoryName = null;
    target.ivClose = null;
    target.priceTv = null;
    target.tvLabelTj = null;
    target.marketTv = null;
    target.vipLogo = null;
    target.tvDiscountPrice = null;
    target.llTimeLayout = null;
    target.llTimeGroupBuy = null;
    target.tvGroupBuyDeadlineText = null;
    target.tvGroupBuyDeadline = null;
    target.llStockDesc = null;
    target.tvStockDesc = null;
    target.llProductDeadline = null;
    target.tvProductDeadline = null;
    target.llProduceTime = null;
    target.tvProduceTime = null;
    target.tvLimitBuy = null;
    target.tvSurplusLimitBuy = null;
    target.tvFreeDeliveryTag = null;
    target.tvGroupBuyTag = null;
    target.discountedTagFlag = null;
    target.addCartSubBtn = null;
    target.addCartAddBtn = null;
    target.editContentLayout = null;
    target.tvMoneyDesc = null;
    target.tvTotalMoney = null;
    target.tvSubmitBtn = null;
    target.llAddCartTopView = null;
    target.blankView4Live = null;

    // These private copies are null after this block, so a second unbind would fail here.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    addCartSubBtnView.setOnClickListener(null);
    addCartSubBtnView = null;
    addCartAddBtnView.setOnClickListener(null);
    addCartAddBtnView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
    addressEmptyView.setOnClickListener(null);
    addressEmptyView = null;
  }
}

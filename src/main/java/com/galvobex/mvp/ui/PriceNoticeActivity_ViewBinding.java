/*
 * Binds the price-notice screen: a product summary made of image, text and label views, two input
 * fields for a hoped-for price and a phone number, and four clickable views that all call
 * onViewClicked. The constructor runs the parent binding first, then fills the activity fields in
 * lookup order. unbind clears every field and then detaches the four listeners through the private
 * view fields kept for that purpose. The activity's single handler receives the clicked view, so
 * it has to use that view to tell the back, delete-price, delete-phone and submit views apart.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

public class PriceNoticeActivity_ViewBinding<T extends PriceNoticeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these four fields mirrors a clickable activity field and exists so unbind can remove
   * that view's listener.
   */
  private View ivBackView;

  private View ivDeletePriceView;

  private View ivDeletePhoneView;

  private View tvSubmitView;

  @UiThread
  public PriceNoticeActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // The back view, like the other three clickable ones, is looked up untyped, cast for the
    // field, and then given a debouncing listener that filters rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    // tvProductName and activityLabelView use the app's own widget classes, so the layout must
    // declare those types at these ids.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TagTextView.class);
    // The id tv_factory_name does not match the field name producerNameTv, so a change to either
    // side needs this line kept in step.
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.salePriceAndProfitLi = Utils.findRequiredViewAsType(source, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.tvLabelTj = Utils.findRequiredViewAsType(source, R.id.tv_label_tj, "field 'tvLabelTj'", TextView.class);
    target.floorPriceTag = Utils.findRequiredViewAsType(source, R.id.floor_price_tag, "field 'floorPriceTag'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    // The price input is a plain field; its delete icon below is bound separately with a click
    // listener.
    target.etHopePrice = Utils.findRequiredViewAsType(source, R.id.et_hope_price, "field 'etHopePrice'", EditText.class);
    // The delete icons for the price and phone inputs go to the same onViewClicked as back and
    // submit.
    view = Utils.findRequiredView(source, R.id.iv_delete_price, "field 'ivDeletePrice' and method 'onViewClicked'");
    target.ivDeletePrice = Utils.castView(view, R.id.iv_delete_price, "field 'ivDeletePrice'", ImageView.class);
    ivDeletePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onViewClicked'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // tvSubmit is a TextView that acts as the submit control; its clicks reach onViewClicked like
    // the rest.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Held locally before super.unbind() because the parent may clear the shared target field.
    PriceNoticeActivity target = this.target;
    super.unbind();

    // Activity fields are cleared first and listeners second; the private view fields still hold
    // the clickable views, so clearing the activity fields does not stop unbind from reaching
    // them.
    target.ivBack = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.producerNameTv = null;
    target.llDeadline = null;
    target.productDeadline = null;
    target.activityLabelView = null;
    target.salePriceAndProfitLi = null;
    target.salePrice = null;
    target.percent = null;
    target.providerNameTv = null;
    target.priceLogo = null;
    target.priceTv = null;
    target.tvLabelTj = null;
    target.floorPriceTag = null;
    target.vipLogo = null;
    target.marketTv = null;
    target.tvDiscountPrice = null;
    target.etHopePrice = null;
    target.ivDeletePrice = null;
    target.etPhone = null;
    target.ivDeletePhone = null;
    target.tvSubmit = null;

    // Removing each listener stops the views from calling back into the activity after unbinding,
    // since every listener captures it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeletePriceView.setOnClickListener(null);
    ivDeletePriceView = null;
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

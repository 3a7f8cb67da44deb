/*
 * Binds the contact screen of a SellerNameActivity. That covers the seller name, phone, empty text
 * and layout; the service label, name, phone, empty text and layout; the complaint label, name,
 * two phone texts with their containers, empty text and layout; and a shared empty layout. Clicks
 * on the seller phone, service phone, second complaint phone and back views all go to one activity
 * method, onClick, which must branch on the clicked view. Each lookup throws when an id is missing
 * or the class differs, so the layout must hold every id, including the empty-state views. unbind
 * nulls the eighteen activity fields, then detaches the four listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SellerNameActivity_ViewBinding<T extends SellerNameActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four private View fields keep the clickable views so unbind can remove their listeners;
   * only three of them also back an activity field.
   */
  private View viewSellerPhone;

  private View viewServicePhone;

  private View viewComplain2Phone;

  private View viewBack;

  @UiThread
  public SellerNameActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The name text is bound typed and has no click handler.
    target.sellerNameTv = Utils.findRequiredViewAsType(source, R.id.seller_name_tv, "field 'sellerNameTv'", TextView.class);
    // The seller phone text is both a field and a click target, so one lookup feeds the cast and
    // the listener, and the description names both.
    view = Utils.findRequiredView(source, R.id.seller_phone_tv, "field 'sellerPhoneTv' and method 'onClick'");
    target.sellerPhoneTv = Utils.castView(view, R.id.seller_phone_tv, "field 'sellerPhoneTv'", TextView.class);
    viewSellerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The empty text and the layout for the seller phone are bound separately from the phone text,
    // so the activity can hold each of them by its own field.
    target.sellerPhoneEmptyTv = Utils.findRequiredViewAsType(source, R.id.seller_phone_empty_tv, "field 'sellerPhoneEmptyTv'", TextView.class);
    target.sellerPhoneLayout = Utils.findRequiredViewAsType(source, R.id.seller_phone_layout, "field 'sellerPhoneLayout'", RelativeLayout.class);
    target.serviceLabelTv = Utils.findRequiredViewAsType(source, R.id.service_label_tv, "field 'serviceLabelTv'", TextView.class);
    target.serviceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'serviceNameTv'", TextView.class);
    // The service phone follows the same pattern as the seller phone: a cast to TextView, then a
    // debounced listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.service_phone_tv, "field 'servicePhoneTv' and method 'onClick'");
    target.servicePhoneTv = Utils.castView(view, R.id.service_phone_tv, "field 'servicePhoneTv'", TextView.class);
    viewServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.servicePhoneEmptyTv = Utils.findRequiredViewAsType(source, R.id.service_phone_empty_tv, "field 'servicePhoneEmptyTv'", TextView.class);
    target.servicePhoneLayout = Utils.findRequiredViewAsType(source, R.id.service_phone_layout, "field 'servicePhoneLayout'", RelativeLayout.class);
    target.complainLabelTv = Utils.findRequiredViewAsType(source, R.id.complain_label_tv, "field 'complainLabelTv'", TextView.class);
    target.complainNameTv = Utils.findRequiredViewAsType(source, R.id.complain_name_tv, "field 'complainNameTv'", TextView.class);
    // The first complaint phone text is bound as a field only; of the two complaint phones, only
    // the second gets a listener that reaches onClick.
    target.complain1PhoneTv = Utils.findRequiredViewAsType(source, R.id.complain1_phone_tv, "field 'complain1PhoneTv'", TextView.class);
    target.complainPhone1 = Utils.findRequiredViewAsType(source, R.id.complain_phone1, "field 'complainPhone1'", LinearLayout.class);
    // castView throws if complain2_phone_tv is not a TextView, which happens before its listener
    // is set.
    view = Utils.findRequiredView(source, R.id.complain2_phone_tv, "field 'complain2PhoneTv' and method 'onClick'");
    target.complain2PhoneTv = Utils.castView(view, R.id.complain2_phone_tv, "field 'complain2PhoneTv'", TextView.class);
    viewComplain2Phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.complainPhone2 = Utils.findRequiredViewAsType(source, R.id.complain_phone2, "field 'complainPhone2'", LinearLayout.class);
    target.complainPhoneEmptyTv = Utils.findRequiredViewAsType(source, R.id.complain_phone_empty_tv, "field 'complainPhoneEmptyTv'", TextView.class);
    target.complainPhoneLayout = Utils.findRequiredViewAsType(source, R.id.complain_phone_layout, "field 'complainPhoneLayout'", RelativeLayout.class);
    // The shared empty layout is checked as a LinearLayout, unlike the per-section layouts, which
    // are RelativeLayouts.
    target.contactEmptyLayout = Utils.findRequiredViewAsType(source, R.id.contact_empty_layout, "field 'contactEmptyLayout'", LinearLayout.class);
    // The back view is only a click target; it has no activity field, so viewBack is its one
    // reference in this binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the eighteen field clearings below keep a
    // reference to the activity.
    T target = this.target;

    super.unbind();

    target.sellerNameTv = null;
    target.sellerPhoneTv = null;
    target.sellerPhoneEmptyTv = null;
    target.sellerPhoneLayout = null;
    target.serviceLabelTv = null;
    target.serviceNameTv = null;
    target.servicePhoneTv = null;
    target.servicePhoneEmptyTv = null;
    target.servicePhoneLayout = null;
    target.complainLabelTv = null;
    target.complainNameTv = null;
    target.complain1PhoneTv = null;
    target.complainPhone1 = null;
    target.complain2PhoneTv = null;
    target.complainPhone2 = null;
    target.complainPhoneEmptyTv = null;
    target.complainPhoneLayout = null;
    target.contactEmptyLayout = null;

    // Each anonymous listener captures target, so removing all four here releases the activity
    // from the views. unbind should run once, since these fields are null afterwards.
    viewSellerPhone.setOnClickListener(null);
    viewSellerPhone = null;
    viewServicePhone.setOnClickListener(null);
    viewServicePhone = null;
    viewComplain2Phone.setOnClickListener(null);
    viewComplain2Phone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

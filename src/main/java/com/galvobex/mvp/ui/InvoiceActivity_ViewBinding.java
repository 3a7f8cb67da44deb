/*
 * Binds the invoice screen's views to fields of the target activity and sends clicks on the normal
 * and special title rows to the target's onClick, then undoes all of it on unbind. The constructor
 * finds each view by resource id under the source view and casts it to the field's type.
 * ButterKnife's lookup throws, quoting the description string, when a view is missing or has the
 * wrong type. The two clickable views are also kept in this object's own fields. That lets unbind
 * detach their listeners after the target's fields are nulled.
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

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept separately because unbind nulls target.normalTitleLayout before it removes this view's
   * listener.
   */
  private View normalTitleView;

  private View specialTitleView;

  @UiThread
  public InvoiceActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so views it binds are set before the invoice-specific ones.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.invoice_normal_title_layout, "field 'normalTitleLayout' and method 'onClick'");
    target.normalTitleLayout = Utils.castView(view, R.id.invoice_normal_title_layout, "field 'normalTitleLayout'", RelativeLayout.class);
    normalTitleView = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both title rows call the same target method, which has to tell them apart by v's id.
        target.onClick(v);
      }
    });
    target.invoiceNormalState = Utils.findRequiredViewAsType(source, R.id.invoice_normal_state, "field 'invoiceNormalState'", TextView.class);
    target.invoiceNormalContentLayout = Utils.findRequiredViewAsType(source, R.id.invoice_normal_content_layout, "field 'invoiceNormalContentLayout'", LinearLayout.class);
    target.invoiceNormalName = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name_normal, "field 'invoiceNormalName'", TextView.class);
    target.invoiceNormalNum = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number_normal, "field 'invoiceNormalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_special_title_layout, "field 'specialTitleLayout' and method 'onClick'");
    target.specialTitleLayout = Utils.castView(view, R.id.invoice_special_title_layout, "field 'specialTitleLayout'", RelativeLayout.class);
    specialTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.invoiceSpecialState = Utils.findRequiredViewAsType(source, R.id.invoice_special_state, "field 'invoiceSpecialState'", TextView.class);
    target.invoiceSpecialContentLayout = Utils.findRequiredViewAsType(source, R.id.invoice_special_content_layout, "field 'invoiceSpecialContentLayout'", LinearLayout.class);
    target.invoiceSpecialName = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name_special, "field 'invoiceSpecialName'", TextView.class);
    target.invoiceSpecialNum = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number_special, "field 'invoiceSpecialNum'", TextView.class);
    target.invoiceSpecialAddress = Utils.findRequiredViewAsType(source, R.id.invoice_registered_address_special, "field 'invoiceSpecialAddress'", TextView.class);
    target.invoiceSpecialPhone = Utils.findRequiredViewAsType(source, R.id.invoice_registered_phone_special, "field 'invoiceSpecialPhone'", TextView.class);
    target.invoiceSpecialBank = Utils.findRequiredViewAsType(source, R.id.invoice_opening_bank_special, "field 'invoiceSpecialBank'", TextView.class);
    target.invoiceSpecialAccount = Utils.findRequiredViewAsType(source, R.id.invoice_bank_account_special, "field 'invoiceSpecialAccount'", TextView.class);
    // Bound as a plain View, so no cast or type check is done.
    target.identificationNumberNormalView = Utils.findRequiredView(source, R.id.invoice_identification_number_normal_view, "field 'identificationNumberNormalView'");
  }

  @Override
  public void unbind() {
    // Copied before super.unbind so the fields below are cleared on this same target, whatever the
    // base does with its reference.
    T target = this.target;
    super.unbind();

    target.normalTitleLayout = null;
    target.invoiceNormalState = null;
    target.invoiceNormalContentLayout = null;
    target.invoiceNormalName = null;
    target.invoiceNormalNum = null;
    target.specialTitleLayout = null;
    target.invoiceSpecialState = null;
    target.invoiceSpecialContentLayout = null;
    target.invoiceSpecialName = null;
    target.invoiceSpecialNum = null;
    target.invoiceSpecialAddress = null;
    target.invoiceSpecialPhone = null;
    target.invoiceSpecialBank = null;
    target.invoiceSpecialAccount = null;
    target.identificationNumberNormalView = null;

    // Removing the listeners drops their hold on target, since each anonymous listener captures
    // it.
    normalTitleView.setOnClickListener(null);
    normalTitleView = null;
    specialTitleView.setOnClickListener(null);
    specialTitleView = null;
  }
}

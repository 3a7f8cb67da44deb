/*
 * Binds the views of AppointInvoiceActivity's layout to that activity's fields, and routes clicks
 * on three views to its onClick, using ButterKnife. bind creates a ViewBinderHolder. The holder's
 * constructor lets the base binding run first, then looks up each view by resource id and assigns
 * it to the target. unbind undoes this: it nulls those fields and detaches the click listeners.
 * The holder keeps its own references to the three clickable views because two of them have no
 * field on the activity, and unbind dereferences them, so it must run once per holder.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class AppointInvoiceActivity$$ViewBinder<T extends AppointInvoiceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call returns a fresh holder; whoever called bind keeps it and later calls unbind
    // on that same holder to release the views.
    return new ViewBinderHolder<T>(target, finder, source);
  }

  protected static class ViewBinderHolder<T extends AppointInvoiceActivity> extends BaseActivityBinding<T> {
    /**
     * The appoint_licence view, kept only so unbind can remove its listener, since the activity
     * stores no field for it.
     */
    private View appointLicenceView;

    /**
     * The appoint_ckbox view, kept for the same reason as the licence view: the activity has no
     * field for it.
     */
    private View appointCkboxView;

    /**
     * The confirm button, also assigned to invoiceAppointBtn; this separate reference lets unbind
     * clear its listener after the activity field is nulled.
     */
    private View confirmBtnView;

    protected ViewBinderHolder(final T target, Finder finder, Object source) {
      // The base binding runs first, so base-class views are bound before this class's own fields
      // are assigned.
      super(target, finder, source);
      // Each findRequiredViewAsType call throws if the id is missing from the layout or the view
      // is not of the given class, and the quoted field name appears in the error, so a layout
      // mismatch fails here at bind time instead of as a null later.
      target.appointTitleLayout = finder.findRequiredViewAsType(source, R.id.invoice_appoint_title_layout, "field 'appointTitleLayout'", LinearLayout.class);
      target.invoiceAppointState = finder.findRequiredViewAsType(source, R.id.invoice_appoint_state, "field 'invoiceAppointState'", TextView.class);
      target.invoiceCotentLayout = finder.findRequiredViewAsType(source, R.id.invoice_content_layout, "field 'invoiceCotentLayout'", LinearLayout.class);
      target.invoiceUnitNameTitle = finder.findRequiredViewAsType(source, R.id.invoice_unit_name_title, "field 'invoiceUnitNameTitle'", TextView.class);
      target.invoiceUnitName = finder.findRequiredViewAsType(source, R.id.invoice_unit_name, "field 'invoiceUnitName'", EditText.class);
      target.invoiceIdentificationNumTitle = finder.findRequiredViewAsType(source, R.id.invoice_identification_number_title, "field 'invoiceIdentificationNumTitle'", TextView.class);
      target.invoiceIdentificationNum = finder.findRequiredViewAsType(source, R.id.invoice_identification_number, "field 'invoiceIdentificationNum'", EditText.class);
      target.invoiceSpecialLinear = finder.findRequiredViewAsType(source, R.id.invoice_special_linear, "field 'invoiceSpecialLinear'", LinearLayout.class);
      target.invoiceRegisteredAddressTitle = finder.findRequiredViewAsType(source, R.id.invoice_registered_address_title, "field 'invoiceRegisteredAddressTitle'", TextView.class);
      target.invoiceRegisteredAddress = finder.findRequiredViewAsType(source, R.id.invoice_registered_address, "field 'invoiceRegisteredAddress'", EditText.class);
      target.invoiceRegisteredPhoneTitle = finder.findRequiredViewAsType(source, R.id.invoice_registered_phone_title, "field 'invoiceRegisteredPhoneTitle'", TextView.class);
      target.invoiceRegisteredPhone = finder.findRequiredViewAsType(source, R.id.invoice_registered_phone, "field 'invoiceRegisteredPhone'", EditText.class);
      target.invoiceOpeningBankTitle = finder.findRequiredViewAsType(source, R.id.invoice_opening_bank_title, "field 'invoiceOpeningBankTitle'", TextView.class);
      target.invoiceOpeningBank = finder.findRequiredViewAsType(source, R.id.invoice_opening_bank, "field 'invoiceOpeningBank'", EditText.class);
      target.invoiceBankAccountTitle = finder.findRequiredViewAsType(source, R.id.invoice_bank_account_title, "field 'invoiceBankAccountTitle'", TextView.class);
      target.invoiceBankAccount = finder.findRequiredViewAsType(source, R.id.invoice_bank_account, "field 'invoiceBankAccount'", EditText.class);
      target.invoiceExplain = finder.findRequiredViewAsType(source, R.id.invoice_explain, "field 'invoiceExplain'", TextView.class);
      target.invoiceAppointExplain = finder.findRequiredViewAsType(source, R.id.invoice_appoint_explain, "field 'invoiceAppointExplain'", TextView.class);
      // The confirm button is looked up once and serves as both the field and the click source,
      // which is why its description names both the field and the onClick method.
      View view = finder.findRequiredView(source, R.id.invoice_appoint_confirm_btn, "field 'invoiceAppointBtn' and method 'onClick'");
      target.invoiceAppointBtn = finder.castView(view, R.id.invoice_appoint_confirm_btn, "field 'invoiceAppointBtn'");
      confirmBtnView = view;
      // The debouncing listener ignores a click that arrives right after one it has just handled,
      // then forwards to the activity's single onClick, which tells the three views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.invoiceLicenceLayout = finder.findRequiredViewAsType(source, R.id.appoint_licence_layout, "field 'invoiceLicenceLayout'", LinearLayout.class);
      target.holdView = finder.findRequiredView(source, R.id.appiont_hold_view, "field 'holdView'");
      target.identificationNumberView = finder.findRequiredView(source, R.id.invoice_identification_number_view, "field 'identificationNumberView'");
      target.identificationNumberFlag = finder.findRequiredViewAsType(source, R.id.invoice_identification_number_flag, "field 'identificationNumberFlag'", TextView.class);
      // Looked up only to receive clicks; nothing is assigned on the activity for this view.
      view = finder.findRequiredView(source, R.id.appoint_ckbox, "method 'onClick'");
      appointCkboxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.appoint_licence, "method 'onClick'");
      appointLicenceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied to a local before super.unbind() so this method still has it for
      // clearing fields, whatever the base unbind does to the inherited field.
      T target = this.target;
      super.unbind();
      target.appointTitleLayout = null;
      target.invoiceAppointState = null;
      target.invoiceCotentLayout = null;
      target.invoiceUnitNameTitle = null;
      target.invoiceUnitName = null;
      target.invoiceIdentificationNumTitle = null;
      target.invoiceIdentificationNum = null;
      target.invoiceSpecialLinear = null;
      target.invoiceRegisteredAddressTitle = null;
      target.invoiceRegisteredAddress = null;
      target.invoiceRegisteredPhoneTitle = null;
      target.invoiceRegisteredPhone = null;
      target.invoiceOpeningBankTitle = null;
      target.invoiceOpeningBank = null;
      target.invoiceBankAccountTitle = null;
      target.invoiceBankAccount = null;
      target.invoiceExplain = null;
      target.invoiceAppointExplain = null;
      target.invoiceAppointBtn = null;
      target.invoiceLicenceLayout = null;
      target.holdView = null;
      target.identificationNumberView = null;
      target.identificationNumberFlag = null;

      // Removing the listeners drops the anonymous listener objects, which hold the target
      // activity, from views that may outlive it.
      confirmBtnView.setOnClickListener(null);
      confirmBtnView = null;
      appointCkboxView.setOnClickListener(null);
      appointCkboxView = null;
      appointLicenceView.setOnClickListener(null);
      appointLicenceView = null;
    }
  }
}

/*
 * Binds the special invoice form's views into a SpecialInvoiceFragment: the status banner and its
 * description, the editable company and bank fields, the notice and submit areas, the licence
 * section, the clear icons next to the inputs and the licence checkbox. No listeners are attached
 * here, so any clicks and text watching must be set up by the fragment itself. unbind clears every
 * field and then drops the target, so it can run only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SpecialInvoiceFragment_ViewBinding<T extends SpecialInvoiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialInvoiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here, and the quoted
    // text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.statusDescribe = Utils.findRequiredViewAsType(source, R.id.status_describe, "field 'statusDescribe'", TextView.class);
    // The company name, tax number, address, phone, bank and account number are EditText fields,
    // so the layout must declare these ids as editable text.
    target.invoice_unit_name = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name, "field 'invoice_unit_name'", EditText.class);
    target.invoice_identification_number = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number, "field 'invoice_identification_number'", EditText.class);
    target.invoice_registered_address = Utils.findRequiredViewAsType(source, R.id.invoice_registered_address, "field 'invoice_registered_address'", EditText.class);
    target.invoice_registered_phone = Utils.findRequiredViewAsType(source, R.id.invoice_registered_phone, "field 'invoice_registered_phone'", EditText.class);
    // The bank type is bound as a plain TextView rather than an EditText, so its value is set by
    // code rather than typed.
    target.invoice_opening_bank_type = Utils.findRequiredViewAsType(source, R.id.invoice_opening_bank_type, "field 'invoice_opening_bank_type'", TextView.class);
    target.invoice_opening_bank = Utils.findRequiredViewAsType(source, R.id.invoice_opening_bank, "field 'invoice_opening_bank'", EditText.class);
    target.invoice_bank_account = Utils.findRequiredViewAsType(source, R.id.invoice_bank_account, "field 'invoice_bank_account'", EditText.class);
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // This area is bound only as a LinearLayout; the submit_invoice text further down is a
    // separate view.
    target.submit_view = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'submit_view'", LinearLayout.class);
    target.appoint_licence_layout = Utils.findRequiredViewAsType(source, R.id.appoint_licence_layout, "field 'appoint_licence_layout'", LinearLayout.class);
    target.appoint_licence = Utils.findRequiredViewAsType(source, R.id.appoint_licence, "field 'appoint_licence'", LinearLayout.class);
    target.submit_invoice = Utils.findRequiredViewAsType(source, R.id.submit_invoice, "field 'submit_invoice'", TextView.class);
    // The clear icons are bound as plain ImageViews, with no click handling here; the fragment
    // decides what each one clears.
    target.clear_phone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clear_phone'", ImageView.class);
    target.clear_unit_name = Utils.findRequiredViewAsType(source, R.id.clear_unit_name, "field 'clear_unit_name'", ImageView.class);
    target.clear_identification_number = Utils.findRequiredViewAsType(source, R.id.clear_identification_number, "field 'clear_identification_number'", ImageView.class);
    target.clear_register_address = Utils.findRequiredViewAsType(source, R.id.clear_register_address, "field 'clear_register_address'", ImageView.class);
    target.clear_register_bank_name = Utils.findRequiredViewAsType(source, R.id.clear_register_bank_name, "field 'clear_register_bank_name'", ImageView.class);
    target.clear_register_bank_number = Utils.findRequiredViewAsType(source, R.id.clear_register_bank_number, "field 'clear_register_bank_number'", ImageView.class);
    // The checkbox is bound by type only; its checked state is read or watched by the fragment.
    target.appoint_ckbox = Utils.findRequiredViewAsType(source, R.id.appoint_ckbox, "field 'appoint_ckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the null check and the clearing below use the same
    // reference.
    T target = this.target;
    // A second unbind throws here, because this.target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.tvStatus = null;
    target.statusDescribe = null;
    target.invoice_unit_name = null;
    target.invoice_identification_number = null;
    target.invoice_registered_address = null;
    target.invoice_registered_phone = null;
    target.invoice_opening_bank_type = null;
    target.invoice_opening_bank = null;
    target.invoice_bank_account = null;
    target.notice_view = null;
    target.tv_notice = null;
    target.submit_view = null;
    target.appoint_licence_layout = null;
    target.appoint_licence = null;
    target.submit_invoice = null;
    target.clear_phone = null;
    target.clear_unit_name = null;
    target.clear_identification_number = null;
    target.clear_register_address = null;
    target.clear_register_bank_name = null;
    target.clear_register_bank_number = null;
    target.appoint_ckbox = null;

    // Dropping the target both releases the fragment and makes any later unbind fail the check
    // above.
    this.target = null;
  }
}

/*
 * Looks up the invoice form's views inside a root view and stores them in the target fragment's
 * fields, then clears those same fields on unbind so the fragment stops holding the view tree. The
 * constructor does every lookup at once and unbind undoes them. The binding keeps the target
 * between the two calls, and unbind can only run once because it nulls that reference at the end.
 * Every lookup is required, so if the layout lacks any of these ids, or gives one a different
 * widget class, construction fails instead of a later use.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Generic over T so the binding can serve the fragment type or a subclass of it, with the target
 * field typed to match.
 */
public class OrdinaryInvoiceFragment_ViewBinding<T extends OrdinaryInvoiceFragment> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Must run on the main thread because it reads from the view hierarchy; source is the root whose
   * descendants are searched, target the object whose fields get filled.
   */
  @UiThread
  public OrdinaryInvoiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class and assigns it;
    // the quoted text only appears in the error raised when the id is absent or the view has
    // another type.
    target.invoice_unit_name_normal = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name_normal, "field 'invoice_unit_name_normal'", EditText.class);
    target.invoice_identification_number_normal = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number_normal, "field 'invoice_identification_number_normal'", EditText.class);
    target.register_address = Utils.findRequiredViewAsType(source, R.id.register_address, "field 'register_address'", EditText.class);
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
    // register_bank_type is bound as a plain TextView, unlike the editable bank fields around it,
    // so the layout must use a TextView or a subclass at that id.
    target.register_bank_type = Utils.findRequiredViewAsType(source, R.id.register_bank_type, "field 'register_bank_type'", TextView.class);
    target.register_bank_name = Utils.findRequiredViewAsType(source, R.id.register_bank_name, "field 'register_bank_name'", EditText.class);
    target.register_bank_number = Utils.findRequiredViewAsType(source, R.id.register_bank_number, "field 'register_bank_number'", EditText.class);
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.submit_view = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'submit_view'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.statusDescribe = Utils.findRequiredViewAsType(source, R.id.status_describe, "field 'statusDescribe'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LinearLayout.class);
    target.openOther = Utils.findRequiredViewAsType(source, R.id.open_other, "field 'openOther'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.other_view, "field 'otherView'", LinearLayout.class);
    // The clear_* image views are bound only as fields; no click listener is attached here, so any
    // click handling for them has to be set up outside this binding.
    target.clear_phone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clear_phone'", ImageView.class);
    target.mid_message = Utils.findRequiredViewAsType(source, R.id.mid_message, "field 'mid_message'", TextView.class);
    target.clear_unit_name = Utils.findRequiredViewAsType(source, R.id.clear_unit_name, "field 'clear_unit_name'", ImageView.class);
    target.clear_identification_number = Utils.findRequiredViewAsType(source, R.id.clear_identification_number, "field 'clear_identification_number'", ImageView.class);
    target.clear_register_address = Utils.findRequiredViewAsType(source, R.id.clear_register_address, "field 'clear_register_address'", ImageView.class);
    target.clear_register_bank_name = Utils.findRequiredViewAsType(source, R.id.clear_register_bank_name, "field 'clear_register_bank_name'", ImageView.class);
    target.clear_register_bank_number = Utils.findRequiredViewAsType(source, R.id.clear_register_bank_number, "field 'clear_register_bank_number'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the views, so the view tree can be
    // collected even while the fragment instance itself is still alive.
    target.invoice_unit_name_normal = null;
    target.invoice_identification_number_normal = null;
    target.register_address = null;
    target.register_phone = null;
    target.register_bank_type = null;
    target.register_bank_name = null;
    target.register_bank_number = null;
    target.notice_view = null;
    target.tv_notice = null;
    target.submit_view = null;
    target.tvStatus = null;
    target.statusDescribe = null;
    target.statusView = null;
    target.openOther = null;
    target.otherView = null;
    target.clear_phone = null;
    target.mid_message = null;
    target.clear_unit_name = null;
    target.clear_identification_number = null;
    target.clear_register_address = null;
    target.clear_register_bank_name = null;
    target.clear_register_bank_number = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}

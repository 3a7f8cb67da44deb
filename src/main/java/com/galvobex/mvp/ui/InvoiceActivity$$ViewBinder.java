/*
 * Binds InvoiceActivity's views. The unbinder's constructor looks up each required view in source
 * by resource id, stores it in the matching field of the activity, and wires the two title layouts
 * so their clicks go to the activity's onClick. Both bind entry points reach createUnbinder, so
 * every binding goes through InvoiceActivityUnbinder. unbind reverses this: it nulls the
 * activity's fields and detaches the two click listeners the constructor attached. Binding must
 * happen before the activity touches any of these fields, and the fields are null again once
 * unbind has run.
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

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // The target arrives typed as BaseActivity and is cast to T, so the same unbinder is built
    // whether binding starts here or in bind.
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new InvoiceActivityUnbinder<>(target, finder, source);
  }

  protected static class InvoiceActivityUnbinder<T extends InvoiceActivity> extends BaseActivityBinding<T> {
    /**
     * Kept only so unbind can remove the click listener attached to the normal title layout; the
     * activity's own field is nulled separately.
     */
    private View normalTitleView;

    private View specialTitleView;

    protected InvoiceActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails with an exception that includes this description when the id is
      // absent from source, so a layout without this view cannot bind at all.
      view = finder.findRequiredView(source, R.id.invoice_normal_title_layout, "field 'normalTitleLayout' and method 'onClick'");
      target.normalTitleLayout = finder.castView(view, R.id.invoice_normal_title_layout, "field 'normalTitleLayout'");
      normalTitleView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
      // view, so onClick can tell the two title layouts apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.invoiceNormalState = finder.findRequiredViewAsType(source, R.id.invoice_normal_state, "field 'invoiceNormalState'", TextView.class);
      target.invoiceNormalContentLayout = finder.findRequiredViewAsType(source, R.id.invoice_normal_content_layout, "field 'invoiceNormalContentLayout'", LinearLayout.class);
      target.invoiceNormalName = finder.findRequiredViewAsType(source, R.id.invoice_unit_name_normal, "field 'invoiceNormalName'", TextView.class);
      target.invoiceNormalNum = finder.findRequiredViewAsType(source, R.id.invoice_identification_number_normal, "field 'invoiceNormalNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.invoice_special_title_layout, "field 'specialTitleLayout' and method 'onClick'");
      target.specialTitleLayout = finder.castView(view, R.id.invoice_special_title_layout, "field 'specialTitleLayout'");
      specialTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.invoiceSpecialState = finder.findRequiredViewAsType(source, R.id.invoice_special_state, "field 'invoiceSpecialState'", TextView.class);
      target.invoiceSpecialContentLayout = finder.findRequiredViewAsType(source, R.id.invoice_special_content_layout, "field 'invoiceSpecialContentLayout'", LinearLayout.class);
      target.invoiceSpecialName = finder.findRequiredViewAsType(source, R.id.invoice_unit_name_special, "field 'invoiceSpecialName'", TextView.class);
      target.invoiceSpecialNum = finder.findRequiredViewAsType(source, R.id.invoice_identification_number_special, "field 'invoiceSpecialNum'", TextView.class);
      target.invoiceSpecialAddress = finder.findRequiredViewAsType(source, R.id.invoice_registered_address_special, "field 'invoiceSpecialAddress'", TextView.class);
      target.invoiceSpecialPhone = finder.findRequiredViewAsType(source, R.id.invoice_registered_phone_special, "field 'invoiceSpecialPhone'", TextView.class);
      target.invoiceSpecialBank = finder.findRequiredViewAsType(source, R.id.invoice_opening_bank_special, "field 'invoiceSpecialBank'", TextView.class);
      target.invoiceSpecialAccount = finder.findRequiredViewAsType(source, R.id.invoice_bank_account_special, "field 'invoiceSpecialAccount'", TextView.class);
      // Looked up as a plain View with no type check, unlike the TextView and LinearLayout fields
      // above.
      target.identificationNumberNormalView = finder.findRequiredView(source, R.id.invoice_identification_number_normal_view, "field 'identificationNumberNormalView'");
    }

    @Override public void unbind() {
      // The target is captured before super.unbind() runs, so the field clearing below works on
      // that captured object.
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
      // Listeners are detached from the retained views, so after unbind a click on either layout
      // no longer reaches the activity.
      normalTitleView.setOnClickListener(null);
      normalTitleView = null;
      specialTitleView.setOnClickListener(null);
      specialTitleView = null;
    }
  }
}

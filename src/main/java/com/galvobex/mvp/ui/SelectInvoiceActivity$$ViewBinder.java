/*
 * Binds SelectInvoiceActivity's form views through ButterKnife. The nested binding's constructor
 * looks up each view in source by id and stores it on the activity's fields. It also routes clicks
 * on the normal-type, special-type and confirm views to the activity's onClick. Those three views
 * are kept in the binding as well, so that unbind can detach their listeners after clearing the
 * activity fields. The binding must be created once the layout holding these ids is in place, and
 * unbind reverses it.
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

/**
 * Generic over the activity type so subclasses of SelectInvoiceActivity can reuse the same
 * binding; both entry points cast the target and delegate to bindTarget.
 */
public class SelectInvoiceActivity$$ViewBinder<T extends SelectInvoiceActivity> extends BaseActivity$$ViewBinder {
    @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return bindTarget(finder, (T) target, source);
    }

    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (T) target, source);
    }

    /**
     * Creating the ActivityBinder performs every lookup and listener assignment immediately; the
     * returned Unbinder is the only handle for reversing them.
     */
    public Unbinder bindTarget(Finder finder, T target, Object source) {
        return new ActivityBinder<>(target, finder, source);
    }

    /**
     * Extends the base activity binding, and super(target, finder, source) runs before the lookups
     * here, so whatever the base binds is in place first and is released by super.unbind.
     */
    protected static class ActivityBinder<T extends SelectInvoiceActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        /**
         * References to the three clickable views, held only so unbind can remove their listeners;
         * all three are null after unbind.
         */
        private View typeNormalView;
        private View typeSpecialView;
        private View confirmView;

        protected ActivityBinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            // Each required lookup fails with the quoted description if source has no view with
            // that id or the view has the wrong type, so a layout lacking any of these ids cannot
            // be bound.
            target.invoiceTypeLinear = finder.findRequiredViewAsType(source, R.id.invoice_type_linear, "field 'invoiceTypeLinear'", LinearLayout.class);
            // Clickable views are first found as a plain View, so the same object can be cast into
            // the typed field and also given a click listener.
            View typeNormal = finder.findRequiredView(source, R.id.invoice_type_normal, "field 'invoiceTypeNormal' and method 'onClick'");
            target.invoiceTypeNormal = finder.castView(typeNormal, R.id.invoice_type_normal, "field 'invoiceTypeNormal'");
            typeNormalView = typeNormal;
            // The debouncing listener ignores repeat clicks fired in quick succession and forwards
            // the rest to onClick, which tells the three views apart by id.
            typeNormal.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    target.onClick(v);
                }
            });
            View typeSpecial = finder.findRequiredView(source, R.id.invoice_type_special, "field 'invoiceTypeSpecial' and method 'onClick'");
            target.invoiceTypeSpecial = finder.castView(typeSpecial, R.id.invoice_type_special, "field 'invoiceTypeSpecial'");
            typeSpecialView = typeSpecial;
            typeSpecial.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    target.onClick(v);
                }
            });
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
            View confirm = finder.findRequiredView(source, R.id.invoice_confirm_btn, "field 'invoiceCofirmBtn' and method 'onClick'");
            target.invoiceCofirmBtn = finder.castView(confirm, R.id.invoice_confirm_btn, "field 'invoiceCofirmBtn'");
            confirmView = confirm;
            confirm.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.invoiceTakeCareExplain = finder.findRequiredViewAsType(source, R.id.invoice_appoint_explain, "field 'invoiceTakeCareExplain'", TextView.class);
            // identificationNumberView is bound as a plain View because the activity only changes
            // its visibility.
            target.identificationNumberView = finder.findRequiredView(source, R.id.invoice_identification_number_view, "field 'identificationNumberView'");
            target.identificationNumberFlag = finder.findRequiredViewAsType(source, R.id.invoice_identification_number_flag, "field 'identificationNumberFlag'", TextView.class);
        }

        @Override public void unbind() {
            // The target is taken into a local before super.unbind() runs, so the activity fields
            // can still be cleared through it afterwards.
            SelectInvoiceActivity activity = (SelectInvoiceActivity) target;
            super.unbind();
            // Nulling each field drops the activity's references to the view tree; any code that
            // reads these fields after unbind sees null.
            activity.invoiceTypeLinear = null;
            activity.invoiceTypeNormal = null;
            activity.invoiceTypeSpecial = null;
            activity.invoiceCotentLayout = null;
            activity.invoiceUnitNameTitle = null;
            activity.invoiceUnitName = null;
            activity.invoiceIdentificationNumTitle = null;
            activity.invoiceIdentificationNum = null;
            activity.invoiceSpecialLinear = null;
            activity.invoiceRegisteredAddressTitle = null;
            activity.invoiceRegisteredAddress = null;
            activity.invoiceRegisteredPhoneTitle = null;
            activity.invoiceRegisteredPhone = null;
            activity.invoiceOpeningBankTitle = null;
            activity.invoiceOpeningBank = null;
            activity.invoiceBankAccountTitle = null;
            activity.invoiceBankAccount = null;
            activity.invoiceExplain = null;
            activity.invoiceCofirmBtn = null;
            activity.invoiceTakeCareExplain = null;
            activity.identificationNumberView = null;
            activity.identificationNumberFlag = null;

            // Removing the listeners breaks the path from each view back to the activity through
            // the listener that captured target; the stored views are null after this first call,
            // so unbind must run only once.
            typeNormalView.setOnClickListener(null);
            typeNormalView = null;
            typeSpecialView.setOnClickListener(null);
            typeSpecialView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
        }
    }
}

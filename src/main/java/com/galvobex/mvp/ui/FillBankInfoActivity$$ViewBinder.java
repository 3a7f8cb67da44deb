/*
 * Binds the views of the bank-information screen to FillBankInfoActivity's fields and sends clicks
 * on three of them to its onClick method, using ButterKnife's Finder to look views up in the given
 * source. Every bind entry point ends in bindView, which builds a Binding. The Binding's
 * constructor runs the base binding first and then sets this screen's fields. It keeps the three
 * clickable views so unbind can detach their listeners after nulling every field it set.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FillBankInfoActivity$$ViewBinder<T extends FillBankInfoActivity>
        extends BaseActivity$$ViewBinder {
    /**
     * Both overrides cast the untyped target to T and delegate, so a target that is not a
     * FillBankInfoActivity fails here with a ClassCastException.
     */
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity activity, Object source) {
        return bindView(finder, (T) activity, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindView(finder, (T) target, source);
    }

    public Unbinder bindView(Finder finder, T target, Object source) {
        return new FillBankInfoActivity$$ViewBinder.Binding<>(target, finder, source);
    }

    protected static class Binding<T extends FillBankInfoActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        /**
         * Each of these fields holds one view that got a click listener, kept only so unbind can
         * remove that listener.
         */
        private View view2131230865;
        private View view2131230867;
        private View view2131231022;

        protected Binding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredViewAsType throws if the id is absent or the view has another type; the
            // quoted text names the field in that error.
            target.bankEt = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
            target.bankAccountEt = finder.findRequiredViewAsType(source, R.id.bank_account_et, "field 'bankAccountEt'", EditText.class);
            target.accountNameEt = finder.findRequiredViewAsType(source, R.id.account_name_et, "field 'accountNameEt'", EditText.class);
            target.bankCertificateTv = finder.findRequiredViewAsType(source, R.id.bank_certificate_tv, "field 'bankCertificateTv'", TextView.class);
            // One lookup serves both the field and the click handler: the view is cast into the
            // field and then given the listener, and the description names both uses.
            View view = finder.findRequiredView(source, R.id.bank_certificate_view, "field 'bankCertificateView' and method 'onClick'");
            target.bankCertificateView = (LinearLayout) finder.castView(view, R.id.bank_certificate_view, "field 'bankCertificateView'");
            view2131230865 = view;
            // DebouncingOnClickListener drops a second click that arrives before the first is
            // handled, so rapid taps reach onClick only once.
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    }
            );
            view = finder.findRequiredView(source, R.id.bank_certificate_iv, "field 'bankCertificateIv' and method 'onClick'");
            target.bankCertificateIv = (ImageView) finder.castView(view, R.id.bank_certificate_iv, "field 'bankCertificateIv'");
            view2131230867 = view;
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    }
            );
            target.fillBankInfoErrorView = finder.findRequiredViewAsType(source, R.id.fill_bank_info_error_view, "field 'fillBankInfoErrorView'", LinearLayout.class);
            target.fillBankInfoErrorEt = finder.findRequiredViewAsType(source, R.id.fill_bank_info_error_et, "field 'fillBankInfoErrorEt'", TextView.class);
            view = finder.findRequiredView(source, R.id.clear_pic, "field 'clearPicView' and method 'onClick'");
            target.clearPicView = (ImageView) finder.castView(view, R.id.clear_pic, "field 'clearPicView'");
            view2131231022 = view;
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    }
            );
            target.blankView = finder.findRequiredView(source, R.id.blank, "field 'blankView'");
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind() runs, so the fields below can
            // still be cleared through it.
            T target = this.target;

            super.unbind();

            target.bankEt = null;
            target.bankAccountEt = null;
            target.accountNameEt = null;
            target.bankCertificateTv = null;
            target.bankCertificateView = null;
            target.bankCertificateIv = null;
            target.fillBankInfoErrorView = null;
            target.fillBankInfoErrorEt = null;
            target.clearPicView = null;
            target.blankView = null;

            // Listeners are detached before the stored views are released, so the views stop
            // holding the anonymous listeners that capture target.
            view2131230865.setOnClickListener(null);
            view2131230865 = null;
            view2131230867.setOnClickListener(null);
            view2131230867 = null;
            view2131231022.setOnClickListener(null);
            view2131231022 = null;
        }
    }
}

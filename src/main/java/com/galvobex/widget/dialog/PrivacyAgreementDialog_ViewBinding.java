/*
 * Binds a privacy dialog's title and explanation text views into fields of the dialog, and routes
 * the agree and disagree buttons to its clickView method. unbind clears the two fields and both
 * listeners, then drops target, so any later unbind throws.
 */
package com.galvobex.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PrivacyAgreementDialog_ViewBinding<T extends PrivacyAgreementDialog> implements Unbinder {
    protected T target;

    private View viewAgree;

    private View viewDisagree;

    @UiThread
    public PrivacyAgreementDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the view and also checks that it is a TextView, failing
        // with the quoted field name if either step fails.
        target.privacyAgreementDialogTitle = Utils.findRequiredViewAsType(source, R.id.privacy_agreement_dialog_title, "field 'privacyAgreementDialogTitle'", TextView.class);
        target.privacyAgreementDialogExplain = Utils.findRequiredViewAsType(source, R.id.privacy_agreement_dialog_explain, "field 'privacyAgreementDialogExplain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.privacy_agreement_dialog_agree_bt, "method 'clickView'");
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // Both buttons call the same clickView, which can only tell them apart by the clicked view
        // v it receives.
        view = Utils.findRequiredView(source, R.id.privacy_agreement_dialog_no_bt, "method 'clickView'");
        viewDisagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The dialog's own fields are cleared here too, so after unbind the dialog holds no view
        // references set by this binding.
        target.privacyAgreementDialogTitle = null;
        target.privacyAgreementDialogExplain = null;

        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewDisagree.setOnClickListener(null);
        viewDisagree = null;

        this.target = null;
    }
}

/*
 * Binds the dialog's title, refuse and arrow views from an inflated source view into the target's
 * fields and sends taps on refuse and arrow to the target's clickView. The constructor runs on the
 * UI thread once per source view, and unbind undoes every field and listener it set. Unbinding is
 * allowed once only: a second call finds target already null and throws.
 */
package com.galvobex.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BlueToothDialog_ViewBinding<T extends BlueToothDialog> implements Unbinder {
    protected T target;

    /**
     * The raw views are kept here so unbind can detach their listeners after the target's fields
     * have been cleared.
     */
    private View refuseView;
    private View arrowView;

    @UiThread
    public BlueToothDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.complianceTopDialogTitle = Utils.findRequiredViewAsType(source, R.id.compliance_top_dialog_title, "field 'complianceTopDialogTitle'", TextView.class);
        View view;
        // A missing refuse id makes the lookup fail at bind time instead of leaving the field
        // null.
        view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'clickView'");
        target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
        refuseView = view;
        // The debouncing listener drops a quick second tap, so clickView is not run twice for one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // Arrow shares clickView with refuse, so clickView has to tell the two apart from the view
        // it is given.
        view = Utils.findRequiredView(source, R.id.arrow, "field 'arrow' and method 'clickView'");
        target.arrow = Utils.castView(view, R.id.arrow, "field 'arrow'", TextView.class);
        arrowView = view;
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

        target.complianceTopDialogTitle = null;
        target.refuse = null;
        target.arrow = null;

        // Listeners are removed before the references are dropped, so these anonymous listeners,
        // which capture target, stop keeping the dialog reachable.
        refuseView.setOnClickListener(null);
        refuseView = null;
        arrowView.setOnClickListener(null);
        arrowView = null;

        this.target = null;
    }
}

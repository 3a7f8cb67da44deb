/*
 * Wires the close and agree views in a dialog's layout to the dialog's clickView handler, and
 * later undoes that wiring. The constructor looks up both views and keeps them so unbind can
 * detach their listeners. unbind can run only once, because it nulls target and a second call then
 * throws.
 */
package com.galvobex.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GetPermissionsDialog_ViewBinding<T extends GetPermissionsDialog> implements Unbinder {
    protected T target;

    private View viewClose;

    private View viewAgree;

    @UiThread
    public GetPermissionsDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the
        // view's purpose in that error message.
        view = Utils.findRequiredView(source, R.id.get_permissions_dialog_close, "method 'clickView'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_permissions_dialog_agree_bt, "method 'clickView'");
        viewAgree = view;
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

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;

        this.target = null;
    }
}

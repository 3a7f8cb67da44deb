/*
 * Wires the dialog's cancel and open-setting buttons to the target's onClickView without assigning
 * any target fields. The views are found in the inflated source on the UI thread. unbind removes
 * both listeners and clears the target, and throws if it is called a second time.
 */
package com.galvobex.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CancelReturnDialog_ViewBinding<T extends CancelReturnDialog> implements Unbinder {
    protected T target;

    /**
     * These references exist only so unbind can reach the views again; the target itself holds no
     * field for them.
     */
    private View cancelView;
    private View openSettingView;

    @UiThread
    public CancelReturnDialog_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Both lookups are required, so the layout must contain both ids or binding fails.
        view = Utils.findRequiredView(source, R.id.notification_permission_dialog_cancel, "method 'onClickView'");
        cancelView = view;
        // Both buttons route to onClickView, which must branch on the passed view's id; debouncing
        // drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notification_permission_dialog_open_setting, "method 'onClickView'");
        openSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the listeners releases the captured target, and nulling target makes any later
        // unbind call throw.
        cancelView.setOnClickListener(null);
        cancelView = null;
        openSettingView.setOnClickListener(null);
        openSettingView = null;

        this.target = null;
    }
}

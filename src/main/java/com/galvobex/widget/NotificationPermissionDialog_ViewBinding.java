package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Wires both dialog buttons to onClickView through a debouncing listener, keeping the views so
 * unbind can detach them.
 */
public class NotificationPermissionDialog_ViewBinding<T extends NotificationPermissionDialog> implements Unbinder {
    protected T target;
    private View cancelView;
    private View openSettingView;

    @UiThread
    public NotificationPermissionDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The message names the method because these views are bound only for their click handler,
        // not kept as fields.
        view = Utils.findRequiredView(source, R.id.notification_permission_dialog_cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.notification_permission_dialog_open_setting, "method 'onClickView'");
        openSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    /**
     * Removes both click listeners before dropping the views, so the dialog gets no clicks after
     * unbind; a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        cancelView.setOnClickListener(null);
        cancelView = null;
        openSettingView.setOnClickListener(null);
        openSettingView = null;

        this.target = null;
    }
}

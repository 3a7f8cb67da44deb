/*
 * Binds LoadingActivity's views: the constructor looks up required views, stores debugRootView on
 * the target and attaches debouncing click listeners that forward to onClickBtn, and unbind
 * reverses this.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Binds the debug selector root and the environment picker's three buttons. All three buttons call
 * onClickBtn, which must tell them apart by id.
 */
public class LoadingActivity_ViewBinding<T extends LoadingActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * These three views are kept only so unbind can detach their listeners.
     */
    private View debugOkView;
    private View debugTestView;
    private View debugVersionView;

    @UiThread
    public LoadingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails if the id is absent from the layout; the description string names
        // the field or method in that error.
        target.debugRootView = Utils.findRequiredView(source, R.id.loading_debug_select_view, "field 'debugRootView'");
        view = Utils.findRequiredView(source, R.id.environment_ok, "method 'onClickBtn'");
        debugOkView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtn(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.environment_test, "method 'onClickBtn'");
        debugTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtn(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.environment_version, "method 'onClickBtn'");
        debugVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtn(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind so debugRootView can still be
        // cleared afterwards.
        T target = this.target;
        super.unbind();

        target.debugRootView = null;

        // Removing the listeners stops these views from calling onClickBtn on the activity after
        // unbinding.
        debugOkView.setOnClickListener(null);
        debugOkView = null;
        debugTestView.setOnClickListener(null);
        debugTestView = null;
        debugVersionView.setOnClickListener(null);
        debugVersionView = null;
    }
}

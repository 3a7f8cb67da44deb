/*
 * Binds LinageApplyActivity's logo, apply button and root view after the parent activity binding.
 * Clicks on three views are routed to onClickView through debouncing listeners: the apply button,
 * a close view and an outer root view. Each clickable view is kept in its own field so unbind can
 * detach its listener after the parent binding and the activity fields are cleared.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LinageApplyActivity_ViewBinding<T extends LinageApplyActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * These three fields hold the clickable views, so their listeners can be removed in unbind
     * even though only the apply button has a field on the activity.
     */
    private View applyButtonView;
    private View closeView;
    private View allRootView;

    @UiThread
    public LinageApplyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.linageApplyLogo = Utils.findRequiredViewAsType(source, R.id.linage_apply_logo, "field 'linageApplyLogo'", ImageView.class);
        target.linageApplyBt = Utils.castView(view = Utils.findRequiredView(source, R.id.linage_apply_bt, "field 'linageApplyBt' and method 'onClickView'"), R.id.linage_apply_bt, "field 'linageApplyBt'", Button.class);
        applyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // This root view is bound as a plain View with no click handler, unlike the outer root
        // view bound below.
        target.linageApplyRootView = Utils.findRequiredView(source, R.id.linage_apply_root_view, "field 'linageApplyRootView'");
        view = Utils.findRequiredView(source, R.id.linage_apply_close, "method 'onClickView'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // The outer root view has a click handler but no activity field, so only this binding
        // holds it.
        view = Utils.findRequiredView(source, R.id.linage_apply_all_root_view, "method 'onClickView'");
        allRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the activity fields can still be nulled afterwards.
        T target = this.target;
        super.unbind();

        target.linageApplyLogo = null;
        target.linageApplyBt = null;
        target.linageApplyRootView = null;

        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        allRootView.setOnClickListener(null);
        allRootView = null;
    }
}

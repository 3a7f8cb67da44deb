/*
 * Connects the cancel and continue buttons of CheckOrderClickBackDialog to its onClickView method,
 * and disconnects them on unbind. Both buttons are looked up as required views and get a
 * debouncing listener that passes the clicked view to onClickView, which tells the two apart. The
 * button references are kept so unbind can remove the listeners.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderClickBackDialog_ViewBinding<T extends CheckOrderClickBackDialog> implements Unbinder {
    protected T target;

    private View cancelButton;
    private View continueButton;

    @UiThread
    public CheckOrderClickBackDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the source has no view with this id, and the message names
        // the bound method.
        view = Utils.findRequiredView(source, R.id.check_order_click_back_dialog_cancel, "method 'onClickView'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_order_click_back_dialog_continue, "method 'onClickView'");
        continueButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once: a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The listeners are removed before the references are dropped, so the buttons no longer
        // hold the anonymous listeners that point to the target.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        continueButton.setOnClickListener(null);
        continueButton = null;

        this.target = null;
    }
}

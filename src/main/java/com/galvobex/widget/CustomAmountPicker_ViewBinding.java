/*
 * Connects a CustomAmountPicker to the views in its layout. The constructor looks up each view by
 * id in source and stores it in the target's fields. It gives the five clickable views (month,
 * default, up, down and dismiss) listeners that all forward to target.onViewClicked with the
 * clicked view. The binder keeps its own references to those five views, so unbind can detach
 * their listeners after the target's fields are cleared. Construct it on the UI thread once the
 * layout exists, and call unbind at most once.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CustomAmountPicker_ViewBinding<T extends CustomAmountPicker> implements Unbinder {
    protected T target;
    /**
     * Kept apart from target.rlMonth because unbind nulls the target's fields first and still
     * needs these views to remove their listeners.
     */
    private View rlMonthView;
    private View rlDefaultView;
    private View rlUpView;
    private View rlDownView;
    private View dismissClickView;

    @UiThread
    public CustomAmountPicker_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the untyped lookup, so the same View can be
        // cast into the target field and also be given a listener.
        View view;
        target.arrow0 = Utils.findRequiredViewAsType(source, R.id.arrow0, "field 'arrow0'", ImageView.class);
        // findRequiredView throws if the id is absent from source, and the quoted description
        // names the field and method in that error; castView fails the same way when the view is
        // not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
        target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
        rlMonthView = view;
        // The debouncing listener drops a click that arrives before the main thread has run the
        // re-enable it posts after the previous click, so a fast double tap reaches onViewClicked
        // once; the handler receives the view itself and must tell the rows apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_default, "field 'rlDefault' and method 'onViewClicked'");
        target.rlDefault = Utils.castView(view, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
        rlDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onViewClicked'");
        target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
        rlUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'arrow3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_down, "field 'rlDown' and method 'onViewClicked'");
        target.rlDown = Utils.castView(view, R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
        rlDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The dismiss view is stored without a cast, so any View class under that id is accepted;
        // it shares the rows' click handler.
        view = Utils.findRequiredView(source, R.id.dismiss_view, "field 'dismissView' and method 'onViewClicked'");
        target.dismissView = view;
        dismissClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four text views get no listeners, so unbind only has to null them.
        target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
        target.monthText = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'monthText'", TextView.class);
        target.ascText = Utils.findRequiredViewAsType(source, R.id.ascText, "field 'ascText'", TextView.class);
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so callers must keep track of whether they
        // have already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.arrow0 = null;
        target.rlMonth = null;
        target.arrow1 = null;
        target.rlDefault = null;
        target.arrow2 = null;
        target.rlUp = null;
        target.arrow3 = null;
        target.rlDown = null;
        target.dismissView = null;
        target.defaultText = null;
        target.monthText = null;
        target.ascText = null;
        target.descText = null;

        // Removing each listener drops the anonymous class's captured reference to target, so the
        // picker is no longer reachable through these views.
        rlMonthView.setOnClickListener(null);
        rlMonthView = null;
        rlDefaultView.setOnClickListener(null);
        rlDefaultView = null;
        rlUpView.setOnClickListener(null);
        rlUpView = null;
        rlDownView.setOnClickListener(null);
        rlDownView = null;
        dismissClickView.setOnClickListener(null);
        dismissClickView = null;

        // Cleared last; this null is what the guard above tests on a repeated call.
        this.target = null;
    }
}

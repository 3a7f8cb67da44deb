/*
 * Binds KeepListOftenBuyFragment's views with ButterKnife. The constructor looks up each required
 * view in the inflated layout, assigns it to the fragment's fields, and wires the error layout's
 * home link to onViewClicked through a debouncing click listener. unbind reverses this by nulling
 * the fields and detaching the listener, and it may run only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class KeepListOftenBuyFragment_ViewBinding<T extends KeepListOftenBuyFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the home link's click listener after the fragment's own field has
     * been nulled.
     */
    private View errorHomeView;

    @UiThread
    public KeepListOftenBuyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, so the layout must contain all five bound ids.
        target.keepListRv = Utils.findRequiredViewAsType(source, R.id.keep_list_rv, "field 'keepListRv'", XRecyclerView.class);
        target.often_goto_top = Utils.findRequiredViewAsType(source, R.id.often_goto_top, "field 'often_goto_top'", ImageView.class);
        target.keepListErrorDescribeTv = Utils.findRequiredViewAsType(source, R.id.keep_list_error_describe_tv, "field 'keepListErrorDescribeTv'", TextView.class);
        // The home link needs both a field and a click method, so it is found once as a plain
        // View, cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv' and method 'onViewClicked'");
        target.keepListErrorHomeTv = Utils.castView(view, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'", TextView.class);
        errorHomeView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the click to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.keepListErrorLayout = Utils.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.keepListRv = null;
        target.often_goto_top = null;
        target.keepListErrorDescribeTv = null;
        target.keepListErrorHomeTv = null;
        target.keepListErrorLayout = null;

        errorHomeView.setOnClickListener(null);
        errorHomeView = null;

        this.target = null;
    }
}

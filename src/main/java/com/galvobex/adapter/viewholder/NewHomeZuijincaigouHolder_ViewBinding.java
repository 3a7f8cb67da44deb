/*
 * Looks up a holder's recycler view and "check more" view in an item view, then releases them. The
 * constructor routes debounced clicks to the target's onClick, and unbind clears everything once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewHomeZuijincaigouHolder_ViewBinding<T extends NewHomeZuijincaigouHolder> implements Unbinder {
    protected T target;

    private View checkMoreView;

    @UiThread
    public NewHomeZuijincaigouHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.zuijincaigouRx = Utils.findRequiredViewAsType(source, R.id.zuijincaigou_rx, "field 'zuijincaigouRx'", RecyclerView.class);
        checkMoreView = Utils.findRequiredView(source, R.id.check_more_tv, "method 'onClick'");
        // Debouncing drops taps that follow another too closely, so rapid taps call onClick once.
        checkMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already released, so a second unbind fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.zuijincaigouRx = null;
        // Clearing the listener drops its captured target, so the holder is no longer held.
        checkMoreView.setOnClickListener(null);
        checkMoreView = null;
        this.target = null;
    }
}

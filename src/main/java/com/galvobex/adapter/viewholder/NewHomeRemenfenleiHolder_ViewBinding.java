/*
 * Binds the hot-category holder: it stores the holder's RecyclerView and routes clicks on the
 * check-more layout to the holder's onClick. unbind reverses both and throws on a second call.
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

public class NewHomeRemenfenleiHolder_ViewBinding<T extends NewHomeRemenfenleiHolder> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View checkMoreView;

    @UiThread
    public NewHomeRemenfenleiHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.check_more_ll, "method 'onClick'");
        checkMoreView = view;
        // The debouncing listener ignores clicks that arrive after one click until the main thread
        // re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        // Removing the listener stops clicks from reaching a holder whose fields have been
        // cleared.
        checkMoreView.setOnClickListener(null);
        checkMoreView = null;

        this.target = null;
    }
}

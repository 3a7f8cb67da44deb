/*
 * Binds SearchHistoryFragment's annotated view fields and its delete-record click handler to a
 * view tree. The constructor looks each view up by id and casts it, and unbind reverses every
 * binding.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SearchHistoryFragment_ViewBinding<T extends SearchHistoryFragment> implements Unbinder {
    protected T target;

    private View seekDeleteRecordView;

    @UiThread
    public SearchHistoryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of the wrong type; the quoted field
        // name goes into that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llSearchDescover = Utils.findRequiredViewAsType(source, R.id.ll_search_descover, "field 'llSearchDescover'", LinearLayout.class);
        target.rlSearchDiscover = Utils.findRequiredViewAsType(source, R.id.rl_search_discover, "field 'rlSearchDiscover'", RecyclerView.class);
        seekDeleteRecordView = Utils.findRequiredView(source, R.id.seek_delete_record_tv, "method 'onClick'");
        // The debouncing listener drops repeat clicks that arrive before the current one finishes,
        // so one quick double tap clears the history once.
        seekDeleteRecordView.setOnClickListener(new DebouncingOnClickListener() {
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
        // target is nulled at the end, so a second unbind call fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.llSearchDescover = null;
        target.rlSearchDiscover = null;

        // Removing the listener stops the delete view from keeping a reference to the fragment
        // after unbinding.
        seekDeleteRecordView.setOnClickListener(null);
        seekDeleteRecordView = null;

        this.target = null;
    }
}

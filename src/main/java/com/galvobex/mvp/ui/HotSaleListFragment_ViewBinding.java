/*
 * Attaches a HotSaleListFragment's recycler view and its empty and non-empty containers from the
 * given root, and each lookup fails if its id is missing. unbind nulls those three fields and the
 * stored target. Because of the target check, a second unbind throws IllegalStateException instead
 * of running again.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HotSaleListFragment_ViewBinding<T extends HotSaleListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HotSaleListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.unEmptyView = Utils.findRequiredView(source, R.id.unempty_ll, "field 'unEmptyView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_fl, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.unEmptyView = null;
        target.emptyView = null;

        this.target = null;
    }
}

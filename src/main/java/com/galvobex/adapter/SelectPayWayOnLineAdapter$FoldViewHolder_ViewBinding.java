/*
 * Binds FoldViewHolder.foldRootView to the fold_root_view id in the inflated row and fails if that
 * view is missing; unbind nulls the field and then the stored holder, so a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectPayWayOnLineAdapter$FoldViewHolder_ViewBinding<T extends SelectPayWayOnLineAdapter.FoldViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectPayWayOnLineAdapter$FoldViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.foldRootView = Utils.findRequiredView(source, R.id.fold_root_view, "field 'foldRootView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.foldRootView = null;

        this.target = null;
    }
}

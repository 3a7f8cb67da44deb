/*
 * Connects MultiProductSecKillViewHolder's title view and RecyclerView fields to the views in an
 * item layout, and clears them again. The constructor looks each one up by id in source and fails
 * if it is missing or of the wrong type. unbind nulls both fields and drops the target.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.NewHomeHolderTitleView;

public class MultiProductSecKillViewHolder_ViewBinding<T extends MultiProductSecKillViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MultiProductSecKillViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.multiProductSecTitleView = Utils.findRequiredViewAsType(source, R.id.multi_product_sec_title_view, "field 'multiProductSecTitleView'", NewHomeHolderTitleView.class);
        target.multiProductSecRv = Utils.findRequiredViewAsType(source, R.id.multi_product_sec_rv, "field 'multiProductSecRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.multiProductSecTitleView = null;
        target.multiProductSecRv = null;

        this.target = null;
    }
}

/*
 * Binds the name TextView of a FindPassWordThinkAdapter.ItemViewHolder, the one field the adapter
 * writes each enterprise name into, and clears it on unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Unlike the FillInfoAdapter bindings, this class is final and not generic, so it serves
 * ItemViewHolder only and its unbind carries no CallSuper rule.
 */
public final class FindPassWordThinkAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private FindPassWordThinkAdapter.ItemViewHolder target;

    @UiThread
    public FindPassWordThinkAdapter$ItemViewHolder_ViewBinding(FindPassWordThinkAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        FindPassWordThinkAdapter.ItemViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;

        this.target = null;
    }
}

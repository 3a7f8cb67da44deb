/*
 * Connects OftenSearchKeyViewHolder's label and keyword RecyclerView fields to the views with
 * matching ids in the source layout, and clears those fields again on unbind.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OftenSearchKeyViewHolder_ViewBinding<T extends OftenSearchKeyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OftenSearchKeyViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.tvOftenSearchText = Utils.findRequiredViewAsType(source, R.id.tv_often_search_text, "field 'tvOftenSearchText'", TextView.class);
        target.oftenSearchItemRv = Utils.findRequiredViewAsType(source, R.id.often_search_item_recycle_view, "field 'oftenSearchItemRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only the first unbind succeeds; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOftenSearchText = null;
        target.oftenSearchItemRv = null;
        this.target = null;
    }
}

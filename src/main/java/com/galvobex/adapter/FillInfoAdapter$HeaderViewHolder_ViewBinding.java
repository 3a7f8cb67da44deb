/*
 * Binds the single title TextView of a FillInfoAdapter.HeaderViewHolder and clears it on unbind,
 * which may be called only once per instance.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$HeaderViewHolder_ViewBinding<T extends FillInfoAdapter.HeaderViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$HeaderViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws an IllegalStateException mentioning itemHeaderTitle if the layout lacks
        // item_header_title or that view is not a TextView.
        target.itemHeaderTitle = Utils.findRequiredViewAsType(source, R.id.item_header_title, "field 'itemHeaderTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local so that the null check and the clearing use one
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemHeaderTitle = null;

        this.target = null;
    }
}

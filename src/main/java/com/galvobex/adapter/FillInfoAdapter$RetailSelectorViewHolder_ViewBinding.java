/*
 * Looks up the title and value TextViews of a FillInfoAdapter.RetailSelectorViewHolder under the
 * item view and stores them on the holder. unbind sets both to null and drops the holder, and a
 * second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$RetailSelectorViewHolder_ViewBinding<T extends FillInfoAdapter.RetailSelectorViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$RetailSelectorViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemSelectorTitle = Utils.findRequiredViewAsType(source, R.id.item_selector_title, "field 'itemSelectorTitle'", TextView.class);
        // Expects item_selector_value to be a TextView. An EditText also passes this type check,
        // because EditText extends TextView.
        target.itemSelectorValue = Utils.findRequiredViewAsType(source, R.id.item_selector_value, "field 'itemSelectorValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemSelectorTitle = null;
        target.itemSelectorValue = null;

        this.target = null;
    }
}

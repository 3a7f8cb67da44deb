/*
 * Fills the title and value TextViews of a FillInfoAdapter.SelectorViewHolder from ids
 * item_selector_title and item_selector_value, the same pair the retail selector binding reads,
 * and clears them in unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Declared generic so that a subclass of SelectorViewHolder can be bound with this class. unbind
 * is marked CallSuper, so subclasses that override it must still call it.
 */
public class FillInfoAdapter$SelectorViewHolder_ViewBinding<T extends FillInfoAdapter.SelectorViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$SelectorViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemSelectorTitle = Utils.findRequiredViewAsType(source, R.id.item_selector_title, "field 'itemSelectorTitle'", TextView.class);
        target.itemSelectorValue = Utils.findRequiredViewAsType(source, R.id.item_selector_value, "field 'itemSelectorValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemSelectorTitle = null;
        target.itemSelectorValue = null;

        // A null target is the cleared state tested above.
        this.target = null;
    }
}

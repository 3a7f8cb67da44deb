/*
 * Binds the title, value and sign TextViews of a FillInfoAdapter.HeaderSelectorViewHolder from its
 * layout and later releases them. The constructor runs on the UI thread with the inflated item
 * view as source. unbind nulls the three fields and the stored holder, and it throws if called
 * again after that.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$HeaderSelectorViewHolder_ViewBinding<T extends FillInfoAdapter.HeaderSelectorViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$HeaderSelectorViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Uses the same title and sign ids as the header input binding, so both layouts must
        // define item_header_selector_title and item_header_sign.
        target.itemHeaderSelectorTitle = Utils.findRequiredViewAsType(source, R.id.item_header_selector_title, "field 'itemHeaderSelectorTitle'", TextView.class);
        target.itemHeaderSelectorValue = Utils.findRequiredViewAsType(source, R.id.item_header_selector_value, "field 'itemHeaderSelectorValue'", TextView.class);
        target.itemHeaderSign = Utils.findRequiredViewAsType(source, R.id.item_header_sign, "field 'itemHeaderSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemHeaderSelectorTitle = null;
        target.itemHeaderSelectorValue = null;
        target.itemHeaderSign = null;

        // Clearing target last is what makes a repeated unbind fail the null check above.
        this.target = null;
    }
}

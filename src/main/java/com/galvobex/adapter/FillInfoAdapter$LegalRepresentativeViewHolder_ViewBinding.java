/*
 * Attaches the sign, title and value views of a FillInfoAdapter.LegalRepresentativeViewHolder from
 * its item view, and releases them once through unbind. The sign comes from item_selector_sign,
 * while title and value use the input ids, so the layout must contain all three.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$LegalRepresentativeViewHolder_ViewBinding<T extends FillInfoAdapter.LegalRepresentativeViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$LegalRepresentativeViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // The field itemSign is read from id item_selector_sign, so field names here do not follow
        // the id names.
        target.itemSign = Utils.findRequiredViewAsType(source, R.id.item_selector_sign, "field 'itemSign'", TextView.class);
        target.itemInputTitle = Utils.findRequiredViewAsType(source, R.id.item_input_title, "field 'itemInputTitle'", TextView.class);
        target.itemInputValue = Utils.findRequiredViewAsType(source, R.id.item_input_value, "field 'itemInputValue'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All three fields are nulled before the holder reference is dropped, so the holder keeps
        // no views after unbind.
        target.itemSign = null;
        target.itemInputTitle = null;
        target.itemInputValue = null;

        this.target = null;
    }
}

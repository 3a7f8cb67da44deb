/*
 * Performs the same three lookups as the legal representative binding (sign, title and an EditText
 * value), but for a FillInfoAdapter.RetailInputViewHolder. Construction sets the holder's fields.
 * unbind nulls them and then the stored target.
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

public class FillInfoAdapter$RetailInputViewHolder_ViewBinding<T extends FillInfoAdapter.RetailInputViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$RetailInputViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Any of these three calls throws an IllegalStateException that quotes the field name when
        // the id is absent from source or the view has another class.
        target.itemSign = Utils.findRequiredViewAsType(source, R.id.item_selector_sign, "field 'itemSign'", TextView.class);
        target.itemInputTitle = Utils.findRequiredViewAsType(source, R.id.item_input_title, "field 'itemInputTitle'", TextView.class);
        target.itemInputValue = Utils.findRequiredViewAsType(source, R.id.item_input_value, "field 'itemInputValue'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemSign = null;
        target.itemInputTitle = null;
        target.itemInputValue = null;

        this.target = null;
    }
}

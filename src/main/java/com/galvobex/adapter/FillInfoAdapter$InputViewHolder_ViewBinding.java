/*
 * Connects a FillInfoAdapter.InputViewHolder to its title TextView and value EditText, looked up
 * by id under the inflated item view, and detaches both on unbind. The holder reference is kept
 * only so that unbind can reach it. After unbind it is null, and any further unbind throws.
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

public class FillInfoAdapter$InputViewHolder_ViewBinding<T extends FillInfoAdapter.InputViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$InputViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemInputTitle = Utils.findRequiredViewAsType(source, R.id.item_input_title, "field 'itemInputTitle'", TextView.class);
        // itemInputValue is typed as EditText, so the view with id item_input_value must be an
        // EditText or the type check throws.
        target.itemInputValue = Utils.findRequiredViewAsType(source, R.id.item_input_value, "field 'itemInputValue'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemInputTitle = null;
        target.itemInputValue = null;

        this.target = null;
    }
}

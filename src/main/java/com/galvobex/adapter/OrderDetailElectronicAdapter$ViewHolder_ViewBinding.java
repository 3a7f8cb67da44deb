/*
 * Binds the name text and divider of an OrderDetailElectronicAdapter.ViewHolder to its item view
 * and clears them on unbind. Both lookups are required, and a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderDetailElectronicAdapter$ViewHolder_ViewBinding<T extends OrderDetailElectronicAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OrderDetailElectronicAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, if the name id is missing or is not a TextView.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The divider is only looked up as a plain View, so any view type with that id works.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.divider = null;

        // Dropping the holder reference makes later unbind calls fail the null check.
        this.target = null;
    }
}

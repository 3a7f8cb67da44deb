/*
 * Binds the category-name view of a HomeCategoryLeftAdapter row into the holder's tvName. The
 * constructor throws if tv_name is missing or is not a TextView, and unbind clears the field once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeCategoryLeftAdapter$ViewHolder_ViewBinding<T extends HomeCategoryLeftAdapter.ViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public HomeCategoryLeftAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a repeat call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvName = null;
        this.target = null;
    }
}

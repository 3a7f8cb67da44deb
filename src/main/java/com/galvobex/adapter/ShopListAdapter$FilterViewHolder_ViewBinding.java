/*
 * Looks up the filter row's layout, icon and text views in a given view by resource id and stores
 * them in the holder's fields, then sets those fields back to null on unbind. Each lookup throws
 * if the id is absent or the view has another type.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopListAdapter$FilterViewHolder_ViewBinding<T extends ShopListAdapter.FilterViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShopListAdapter$FilterViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", ViewGroup.class);
        target.filterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageView.class);
        target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once: the target reference is dropped at the end, so a second call
        // finds null and throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.filterLayout = null;
        target.filterIcon = null;
        target.filterText = null;

        this.target = null;
    }
}

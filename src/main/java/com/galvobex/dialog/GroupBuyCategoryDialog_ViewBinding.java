/*
 * Fills the popup's category recycler and frame layout fields from an inflated source view. It
 * attaches no listeners. unbind nulls both fields and then the target, so a repeated unbind
 * throws.
 */
package com.galvobex.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public  class GroupBuyCategoryDialog_ViewBinding<T extends GroupBuyCategoryDialog> implements Unbinder {
    protected T target;


    @UiThread
    public GroupBuyCategoryDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so a missing id or a view of another class
        // fails here rather than later.
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard rejects a second unbind, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_category = null;
        target.frame_layout = null;

        this.target = null;
    }
}

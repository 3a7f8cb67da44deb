/*
 * Binds the image, name, divider and item views of one type row to
 * AfterSalesChooseTypeAdapter.ViewHolder, then clears them. The constructor fills the target's
 * fields by id from the row view. unbind nulls them and releases the target, and a second unbind
 * throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesChooseTypeAdapter$ViewHolder_ViewBinding<T extends AfterSalesChooseTypeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AfterSalesChooseTypeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The divider is found as a plain View with no type check, because the holder only toggles
        // its visibility.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.image = null;
        target.name = null;
        target.divider = null;
        target.item = null;

        this.target = null;
    }
}

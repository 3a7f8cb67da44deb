/*
 * Connects NewAddressOptAdapter.NewAddressOptViewHolder to its row: itemName as a TextView,
 * itemFlag as an ImageView and divider as a plain View. Lookups are by id within source and throw
 * if a view is missing or of the wrong type. unbind nulls the three fields and then target, so a
 * second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewAddressOptAdapter$NewAddressOptViewHolder_ViewBinding<T extends NewAddressOptAdapter.NewAddressOptViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NewAddressOptAdapter$NewAddressOptViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemName = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_item_name, "field 'itemName'", TextView.class);
        target.itemFlag = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_item_flag, "field 'itemFlag'", ImageView.class);
        // findRequiredView checks only that the view exists, because the field is typed as View.
        target.divider = Utils.findRequiredView(source, R.id.collect_goods_address_item_flag_divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemName = null;
        target.itemFlag = null;
        target.divider = null;

        this.target = null;
    }
}

/*
 * Binds the four address views of an order-check row onto the holder's fields, and later clears
 * them. The constructor looks up each view by id in source and fails if one is missing or has the
 * wrong type. unbind reverses this and may run only once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.RoundedRelativeLayout;

public class CheckOrderAdapter$AddressViewHolder_ViewBinding<T extends CheckOrderAdapter.AddressViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CheckOrderAdapter$AddressViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source, so the row layout must contain all four ids.
        target.mCheckOrderAddressName = Utils.findRequiredViewAsType(source, R.id.check_oder_address_name, "field 'mCheckOrderAddressName'", TextView.class);
        target.mCheckOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.check_oder_address_phone, "field 'mCheckOrderAddressPhone'", TextView.class);
        target.mCheckOrderAddressDetail = Utils.findRequiredViewAsType(source, R.id.check_oder_address_detail, "field 'mCheckOrderAddressDetail'", TextView.class);
        target.mCheckOrderRoundedRelativeLayout = Utils.findRequiredViewAsType(source, R.id.check_oder_address_root_view, "field 'mCheckOrderRoundedRelativeLayout'", RoundedRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckOrderAddressName = null;
        target.mCheckOrderAddressPhone = null;
        target.mCheckOrderAddressDetail = null;
        target.mCheckOrderRoundedRelativeLayout = null;

        this.target = null;
    }
}

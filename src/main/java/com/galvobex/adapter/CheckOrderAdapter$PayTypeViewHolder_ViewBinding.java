/*
 * Binds the single pay-type text view of its row to the holder and clears it on unbind; a second
 * unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$PayTypeViewHolder_ViewBinding<T extends CheckOrderAdapter.PayTypeViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CheckOrderAdapter$PayTypeViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if source has no view with this id, or if that view is not a TextView.
        target.mCheckOrderPayType = Utils.findRequiredViewAsType(source, R.id.check_order_pay_type, "field 'mCheckOrderPayType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckOrderPayType = null;

        this.target = null;
    }
}

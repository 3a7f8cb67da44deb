/*
 * Links CollectPriceSupplyDialog's two view fields to views inside the inflated layout, and clears
 * them again on unbind.
 */
package com.galvobex.live.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPriceSupplyDialog_ViewBinding<T extends CollectPriceSupplyDialog> implements Unbinder {
    protected T target;

    @UiThread
    public CollectPriceSupplyDialog_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup throws instead of leaving the field null if the layout lacks the id.
        target.dismissLayout = Utils.findRequiredView(source, R.id.dismissLayout, "field 'dismissLayout'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast because the first one already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dismissLayout = null;
        target.recyclerView = null;

        this.target = null;
    }
}

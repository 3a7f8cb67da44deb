/*
 * Assigns the two views of one shop row to a LiveCouponShopAdapter.ViewHolder and clears them on
 * unbind; each lookup throws if its id is missing from the row layout.
 */
package com.galvobex.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LiveCouponShopAdapter$ViewHolder_ViewBinding<T extends LiveCouponShopAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public LiveCouponShopAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind can run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llItem = null;
        target.tvName = null;

        this.target = null;
    }
}

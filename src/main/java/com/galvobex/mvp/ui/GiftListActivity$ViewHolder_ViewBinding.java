/*
 * Binds the three views of one gift list row into a ViewHolder and releases them again. It has no
 * base binding, so it holds and clears the target itself.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GiftListActivity$ViewHolder_ViewBinding<T extends GiftListActivity.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public GiftListActivity$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.giftTitle = Utils.findRequiredViewAsType(source, R.id.gift_list_title, "field 'giftTitle'", TextView.class);
        target.giftDetailsRule = Utils.findRequiredViewAsType(source, R.id.gift_list_details_rule, "field 'giftDetailsRule'", TextView.class);
        target.giftRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_list_details_recycler_view, "field 'giftRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // this.target is set to null at the end of unbind, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.giftTitle = null;
        target.giftDetailsRule = null;
        target.giftRecyclerView = null;

        this.target = null;
    }
}

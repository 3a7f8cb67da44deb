/*
 * Connects a MyAssetListAdapter.CouponViewHolder to its item view. The constructor finds seven
 * required child views of source by id, checks each against a widget type such as TextView,
 * RecyclerView or RelativeLayout, and assigns them to the holder's fields. unbind sets the same
 * seven fields to null and releases the holder. Because target doubles as the cleared flag, unbind
 * may run only once after construction.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MyAssetListAdapter$CouponViewHolder_ViewBinding<T extends MyAssetListAdapter.CouponViewHolder> implements
        Unbinder {
    /**
     * Null once unbind has run.
     */
    protected T target;

    @UiThread
    public MyAssetListAdapter$CouponViewHolder_ViewBinding(T target,
                                                           View source) {
        this.target = target;

        target.asset_sellername = Utils.findRequiredViewAsType(source, R.id.asset_sellername, "field 'asset_sellername'", TextView.class);
        target.asset_rebate_amount = Utils.findRequiredViewAsType(source, R.id.asset_rebate_amount, "field 'asset_rebate_amount'", TextView.class);
        // shoplist is looked up as a RecyclerView, so the layout's view with that id must be one,
        // or the lookup fails naming the field.
        target.shoplist = Utils.findRequiredViewAsType(source, R.id.shoplist, "field 'shoplist'", RecyclerView.class);
        target.open_list = Utils.findRequiredViewAsType(source, R.id.open_list, "field 'open_list'", ImageView.class);
        target.openview = Utils.findRequiredViewAsType(source, R.id.openview, "field 'openview'", RelativeLayout.class);
        target.asset_sellername_view = Utils.findRequiredViewAsType(source, R.id.asset_sellername_view, "field 'asset_sellername_view'", LinearLayout.class);
        target.open_text = Utils.findRequiredViewAsType(source, R.id.open_text, "field 'open_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.asset_sellername = null;
        target.asset_rebate_amount = null;
        target.shoplist = null;
        target.open_list = null;
        target.openview = null;
        target.asset_sellername_view = null;
        target.open_text = null;

        this.target = null;
    }
}

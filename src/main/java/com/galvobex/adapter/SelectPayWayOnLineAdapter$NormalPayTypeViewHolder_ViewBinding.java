/*
 * Binds the six view fields of a normal pay-type row holder to their ids in the inflated row,
 * casting the image and text views to their declared types. unbind clears the same fields and then
 * the stored holder, which makes a repeated unbind throw.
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

public class SelectPayWayOnLineAdapter$NormalPayTypeViewHolder_ViewBinding<T extends SelectPayWayOnLineAdapter.NormalPayTypeViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectPayWayOnLineAdapter$NormalPayTypeViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The item view and the bottom line are bound without a type check because only generic
        // View calls are made on them; the other fields are cast.
        target.mSelectPayWayOnlineItemView = Utils.findRequiredView(source, R.id.select_pay_way_online_view, "field 'mSelectPayWayOnlineItemView'");
        target.mSelectPayWayOnlineImg = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_img, "field 'mSelectPayWayOnlineImg'", ImageView.class);
        target.mSelectPayWayOnlineName = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_name, "field 'mSelectPayWayOnlineName'", TextView.class);
        target.mSelectPayWayOnlineExplain = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_explain, "field 'mSelectPayWayOnlineExplain'", TextView.class);
        target.mSelectPayWayOnlineCheckBox = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_check, "field 'mSelectPayWayOnlineCheckBox'", ImageView.class);
        target.mSelectPayWayOnlineBottomLine = Utils.findRequiredView(source, R.id.select_pay_way_online_bottom_line, "field 'mSelectPayWayOnlineBottomLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the fields the constructor filled are nulled, so the holder keeps no views from the
        // detached row.
        target.mSelectPayWayOnlineItemView = null;
        target.mSelectPayWayOnlineImg = null;
        target.mSelectPayWayOnlineName = null;
        target.mSelectPayWayOnlineExplain = null;
        target.mSelectPayWayOnlineCheckBox = null;
        target.mSelectPayWayOnlineBottomLine = null;

        this.target = null;
    }
}

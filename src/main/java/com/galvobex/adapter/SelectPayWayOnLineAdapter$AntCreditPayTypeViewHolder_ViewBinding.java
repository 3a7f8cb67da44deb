/*
 * Binds the fields of an ant-credit row holder to the views of its inflated row, then clears them
 * again on unbind. The constructor stores the holder and looks up each id in source through Utils,
 * which also casts the views that need a specific type. unbind nulls each field the constructor
 * set, and then the stored holder, so a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectPayWayOnLineAdapter$AntCreditPayTypeViewHolder_ViewBinding<T extends SelectPayWayOnLineAdapter.AntCreditPayTypeViewHolder> implements Unbinder {
    /**
     * The holder whose fields are being filled; it becomes null after unbind, and unbind checks
     * for that to reject a repeated call.
     */
    protected T target;

    @UiThread
    public SelectPayWayOnLineAdapter$AntCreditPayTypeViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, while the AsType calls also cast the result; the
        // quoted field name goes into the error message if a lookup fails.
        target.mSelectAntCreditPayWayItemView = Utils.findRequiredView(source, R.id.select_ant_credit_pay_way_online_title_view, "field 'mSelectAntCreditPayWayItemView'");
        target.mSelectAntCreditPayWayImg = Utils.findRequiredViewAsType(source, R.id.select_ant_credit_pay_way_online_img, "field 'mSelectAntCreditPayWayImg'", ImageView.class);
        target.mSelectAntCreditPayWayName = Utils.findRequiredViewAsType(source, R.id.select_ant_credit_pay_way_online_name, "field 'mSelectAntCreditPayWayName'", TextView.class);
        target.mSelectAntCreditPayWayExplain = Utils.findRequiredViewAsType(source, R.id.select_ant_credit_pay_way_online_explain, "field 'mSelectAntCreditPayWayExplain'", TextView.class);
        target.mSelectAntCreditPayWayCheckBox = Utils.findRequiredViewAsType(source, R.id.select_ant_credit_pay_way_online_check, "field 'mSelectAntCreditPayWayCheckBox'", ImageView.class);
        target.mSelectAntCreditPayWayBottomLine = Utils.findRequiredView(source, R.id.select_ant_credit_pay_way_online_bottom_line, "field 'mSelectAntCreditPayWayBottomLine'");
        target.mSelectAntCreditPayWayRecycler = Utils.findRequiredViewAsType(source, R.id.select_ant_credit_pay_way_online_recycler, "field 'mSelectAntCreditPayWayRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSelectAntCreditPayWayItemView = null;
        target.mSelectAntCreditPayWayImg = null;
        target.mSelectAntCreditPayWayName = null;
        target.mSelectAntCreditPayWayExplain = null;
        target.mSelectAntCreditPayWayCheckBox = null;
        target.mSelectAntCreditPayWayBottomLine = null;
        target.mSelectAntCreditPayWayRecycler = null;

        // The holder reference is cleared last, after every field is already null.
        this.target = null;
    }
}

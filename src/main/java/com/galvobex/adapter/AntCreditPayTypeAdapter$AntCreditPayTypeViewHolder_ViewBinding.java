/*
 * Looks up the four views of a pay-type row by id and stores them in AntCreditPayTypeViewHolder.
 * The container uses Utils.findRequiredView and the others use typed lookups, all of which fail
 * when a view is missing. unbind nulls the fields and may be called only once.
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

public class AntCreditPayTypeAdapter$AntCreditPayTypeViewHolder_ViewBinding<T extends AntCreditPayTypeAdapter.AntCreditPayTypeViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AntCreditPayTypeAdapter$AntCreditPayTypeViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The field is declared as a plain View, so no type check or cast is requested.
        target.mAntCreditPayItemView = Utils.findRequiredView(source, R.id.ant_credit_pay_item_view, "field 'mAntCreditPayItemView'");
        target.mAntCreditPayItemSelectedFlag = Utils.findRequiredViewAsType(source, R.id.ant_credit_pay_item_selected_flag, "field 'mAntCreditPayItemSelectedFlag'", ImageView.class);
        target.mAntCreditPayItemTitle = Utils.findRequiredViewAsType(source, R.id.ant_credit_pay_item_title, "field 'mAntCreditPayItemTitle'", TextView.class);
        target.mAntCreditPayItemExplain = Utils.findRequiredViewAsType(source, R.id.ant_credit_pay_item_explain, "field 'mAntCreditPayItemExplain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAntCreditPayItemView = null;
        target.mAntCreditPayItemSelectedFlag = null;
        target.mAntCreditPayItemTitle = null;
        target.mAntCreditPayItemExplain = null;

        // Dropping the reference marks this binding as cleared.
        this.target = null;
    }
}

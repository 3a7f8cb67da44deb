/*
 * Fills the footer row's five view fields on the holder from source, and clears them again in
 * unbind. Two are checked as TextView and three are kept as plain View. The constructor throws on
 * the first id that source lacks.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$LeavingMsgViewHolder_ViewBinding<T extends CheckOrderAdapter.LeavingMsgViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CheckOrderAdapter$LeavingMsgViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mCheckOrderProductTips = Utils.findRequiredViewAsType(source, R.id.check_order_product_footer_tips, "field 'mCheckOrderProductTips'", TextView.class);
        target.mCheckOrderFirstMarketingTopLineView = Utils.findRequiredView(source, R.id.check_order_first_marketing_top_line, "field 'mCheckOrderFirstMarketingTopLineView'");
        target.mCheckOrderFirstMarketingView = Utils.findRequiredView(source, R.id.check_order_first_marketing_view, "field 'mCheckOrderFirstMarketingView'");
        target.mCheckOrderFirstMarketingTips = Utils.findRequiredViewAsType(source, R.id.check_order_first_marketing_tips, "field 'mCheckOrderFirstMarketingTips'", TextView.class);
        // The field name and the id name differ here, so search by the id when tracing this view
        // in layouts.
        target.checkOrderLeavingMsgView = Utils.findRequiredView(source, R.id.check_order_product_footer_view, "field 'checkOrderLeavingMsgView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, because the last step below sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckOrderProductTips = null;
        target.mCheckOrderFirstMarketingTopLineView = null;
        target.mCheckOrderFirstMarketingView = null;
        target.mCheckOrderFirstMarketingTips = null;
        target.checkOrderLeavingMsgView = null;

        this.target = null;
    }
}

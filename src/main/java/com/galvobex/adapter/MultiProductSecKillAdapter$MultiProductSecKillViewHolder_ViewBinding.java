/*
 * Connects a MultiProductSecKillViewHolder to its item view. The constructor looks up eight child
 * views of source by id, checks each against a fixed widget type, and stores them in the holder's
 * fields. unbind nulls those same fields and then drops the holder. The target field is the only
 * state shared by the two calls, so unbind must follow construction and may run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MultiProductSecKillAdapter$MultiProductSecKillViewHolder_ViewBinding<T extends MultiProductSecKillAdapter.MultiProductSecKillViewHolder> implements
        Unbinder {
    /**
     * Holder whose fields were filled; it stays set until unbind, and null here marks the bindings
     * as cleared.
     */
    protected T target;

    @UiThread
    public MultiProductSecKillAdapter$MultiProductSecKillViewHolder_ViewBinding(T target,
                                                                                View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is absent under
        // source or the view is not of the given class, so the layout must contain all eight ids
        // with these types.
        target.multiSecKillImg = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_img, "field 'multiSecKillImg'", ImageView.class);
        target.multiSecKillLeftImg = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_left_img, "field 'multiSecKillLeftImg'", ImageView.class);
        target.multiSecKillSoldOut = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_sold_out, "field 'multiSecKillSoldOut'", ImageView.class);
        target.multiSecKillName = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_name, "field 'multiSecKillName'", TextView.class);
        target.multiSecKillPrice = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_price, "field 'multiSecKillPrice'", TextView.class);
        target.multiSecKillDefaultPrice = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_default_price, "field 'multiSecKillDefaultPrice'", TextView.class);
        target.multiSecKillPriceView = Utils.findRequiredViewAsType(source, R.id.multi_sec_kill_price_view, "field 'multiSecKillPriceView'", LinearLayout.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.multiSecKillImg = null;
        target.multiSecKillLeftImg = null;
        target.multiSecKillSoldOut = null;
        target.multiSecKillName = null;
        target.multiSecKillPrice = null;
        target.multiSecKillDefaultPrice = null;
        target.multiSecKillPriceView = null;
        target.discountPrice = null;

        this.target = null;
    }
}

/*
 * Looks up each view of a WrongShipViewHolder row by id, stores it in the matching holder field,
 * and clears those fields again on unbind. The constructor uses Utils.findRequiredViewAsType,
 * which fails when a view is absent or of another type and names the quoted field in the message.
 * unbind may run only once per binding: it nulls its own target reference, so a second call throws
 * IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesWrongShipAdapter$WrongShipViewHolder_ViewBinding<T extends AfterSalesWrongShipAdapter.WrongShipViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public AfterSalesWrongShipAdapter$WrongShipViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.cb_rp = Utils.findRequiredViewAsType(source, R.id.cb_rp, "field 'cb_rp'", CheckBox.class);
        target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
        target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
        // The layout id is spelled tv_applocation_number but fills the field
        // tv_application_number. This pairing must match the @BindView on the holder and the id in
        // the layout.
        target.tv_application_number = Utils.findRequiredViewAsType(source, R.id.tv_applocation_number, "field 'tv_application_number'", EditText.class);
        target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
        target.ll_item_return = Utils.findRequiredViewAsType(source, R.id.ll_item_return, "field 'll_item_return'", LinearLayout.class);
        target.tvWrongShip = Utils.findRequiredViewAsType(source, R.id.tv_wrong_ship, "field 'tvWrongShip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is read into a local and checked first, so a second unbind throws instead of
        // writing to a missing holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_number = null;
        target.tv_product_name = null;
        target.cb_rp = null;
        target.iv_plus = null;
        target.iv_minus = null;
        target.tv_application_number = null;
        target.iv_product_img = null;
        target.tvMaxNum = null;
        target.ll_item_return = null;
        target.tvWrongShip = null;

        // Dropping the reference marks this binding as cleared.
        this.target = null;
    }
}

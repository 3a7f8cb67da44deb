/*
 * Binds the six views of one chosen-product row to the fields of
 * AfterSalesChooseProductAdapter.ViewHolder, then clears them again. The constructor finds each
 * view by id in the row view and writes it into the target. unbind nulls the same fields and drops
 * the target, so it can succeed only once.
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

public class AfterSalesChooseProductAdapter$ViewHolder_ViewBinding<T extends AfterSalesChooseProductAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AfterSalesChooseProductAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws an error naming the field if the id is absent or the view
        // has another type, so the row layout must contain all six ids.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvBatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_batch_number, "field 'tvBatchNumber'", TextView.class);
        target.tvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tvProductNumber'", TextView.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.ll_item_return, "field 'item'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared and throws, instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.icon = null;
        target.ivProductImg = null;
        target.tvProductName = null;
        target.tvBatchNumber = null;
        target.tvProductNumber = null;
        target.item = null;

        this.target = null;
    }
}

/*
 * Looks up the invoice row's views by id in source, stores them on the holder, and clears them on
 * unbind. Three entries are stored as plain View. The rest are checked against TextView,
 * RelativeLayout, ImageView or LinearLayout, so a layout that swaps one of those types fails when
 * the holder is built.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$InvoiceViewHolder_ViewBinding<T extends CheckOrderAdapter.InvoiceViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CheckOrderAdapter$InvoiceViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mCheckOrderInvoiceView = Utils.findRequiredView(source, R.id.check_order_invoice_view, "field 'mCheckOrderInvoiceView'");
        target.mCheckOrderInvoice = Utils.findRequiredViewAsType(source, R.id.check_order_invoice, "field 'mCheckOrderInvoice'", TextView.class);
        target.mCheckOrderInvoiceTipsView = Utils.findRequiredView(source, R.id.invoice_change_tips_view, "field 'mCheckOrderInvoiceTipsView'");
        //销售合同
        target.salesContract=Utils.findRequiredViewAsType(source, R.id.check_sales_contract, "field 'salesContract'", TextView.class);
        // Each required lookup throws IllegalStateException with the quoted field name when the id
        // is absent, so every id below must exist in the row even when it is hidden.
        target.view_goods = Utils.findRequiredViewAsType(source, R.id.view_goods, "field 'view_goods'", RelativeLayout.class);
        target.mWithTheCoods = Utils.findRequiredViewAsType(source, R.id.with_the_goods, "field 'mWithTheCoods'", ImageView.class);
        target.mWithTheCoodsView = Utils.findRequiredViewAsType(source, R.id.with_the_goods_view, "field 'mWithTheCoodsView'", LinearLayout.class);
        target.mNotWithTheCoods = Utils.findRequiredViewAsType(source, R.id.not_with_the_goods, "field 'mNotWithTheCoods'", ImageView.class);
        target.mNotWithTheCoodsView = Utils.findRequiredViewAsType(source, R.id.not_with_the_goods_view, "field 'mNotWithTheCoodsView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared binding cannot be unbound again; the second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckOrderInvoiceView = null;
        target.mCheckOrderInvoice = null;
        target.mCheckOrderInvoiceTipsView = null;
        // salesContract is cleared along with the others, so the holder keeps no view after
        // release.
        target.salesContract=null;
        target.view_goods = null;
        target.mWithTheCoods = null;
        target.mWithTheCoodsView = null;
        target.mNotWithTheCoods = null;
        target.mNotWithTheCoodsView = null;

        this.target = null;
    }
}

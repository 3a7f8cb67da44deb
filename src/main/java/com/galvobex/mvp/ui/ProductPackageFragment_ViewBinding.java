/*
 * Looks up the package fragment's views by resource id in `source`, stores them in the target's
 * fields, and sends clicks on the buy button to `target.onClick`. The constructor does all the
 * binding in one pass; `unbind` reverses it by clearing every field it set and detaching the click
 * listener. `this.target` is the state both methods share: non-null from construction until the
 * first `unbind`, which sets it to null so that a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductPackageFragment_ViewBinding<T extends ProductPackageFragment> implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses null here to detect a
     * repeated call.
     */
    protected T target;

    /**
     * The buy button is kept here separately from the target's field so unbind can detach its
     * listener.
     */
    private View buyPackageView;

    @UiThread
    public ProductPackageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.useDescTv = Utils.findRequiredViewAsType(source, R.id.use_desc, "field 'useDescTv'", TextView.class);
        target.packageProdcutRv = Utils.findRequiredViewAsType(source, R.id.package_product_rv, "field 'packageProdcutRv'", RecyclerView.class);
        target.packagePriceTv = Utils.findRequiredViewAsType(source, R.id.package_price_tv, "field 'packagePriceTv'", TextView.class);
        target.savedPriceTv = Utils.findRequiredViewAsType(source, R.id.saved_price_tv, "field 'savedPriceTv'", TextView.class);
        View view;
        // One lookup serves both the field binding and the click binding; the description string
        // names both, so a failure message points at either use.
        view = Utils.findRequiredView(source, R.id.buy_package_tv, "field 'buyPackageTv' and method 'onClick'");
        target.buyPackageTv = Utils.castView(view, R.id.buy_package_tv, "field 'buyPackageTv'", TextView.class);
        buyPackageView = view;
        // The anonymous listener captures the constructor's final `target` parameter rather than
        // `this.target`, so it keeps a reference to the fragment until it is detached in unbind.
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View, so no cast is made and any view type under this id is accepted.
        target.productTotalBuy = Utils.findRequiredView(source, R.id.product_total_buy, "field 'productTotalBuy'");
        target.productTotalMinus = Utils.findRequiredViewAsType(source, R.id.product_total_minus, "field 'productTotalMinus'", TextView.class);
        target.productTotalPlus = Utils.findRequiredViewAsType(source, R.id.product_total_plus, "field 'productTotalPlus'", TextView.class);
        target.productTotalInput = Utils.findRequiredViewAsType(source, R.id.product_total_input, "field 'productTotalInput'", EditText.class);
        target.llPackageDesc = Utils.findRequiredViewAsType(source, R.id.ll_package_desc, "field 'llPackageDesc'", LinearLayout.class);
        target.can_buy_view = Utils.findRequiredViewAsType(source, R.id.can_buy_view, "field 'can_buy_view'", RelativeLayout.class);
        target.can_buy_num = Utils.findRequiredViewAsType(source, R.id.can_buy_num, "field 'can_buy_num'", TextView.class);
    }

    /**
     * Overriding binders must call this method so the target's fields and the listener are
     * released.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.useDescTv = null;
        target.packageProdcutRv = null;
        target.packagePriceTv = null;
        target.savedPriceTv = null;
        target.buyPackageTv = null;
        target.productTotalBuy = null;
        target.productTotalMinus = null;
        target.productTotalPlus = null;
        target.productTotalInput = null;
        target.llPackageDesc = null;
        target.can_buy_view = null;
        target.can_buy_num = null;

        // Detaching the listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment; clearing `target` alone would not do that.
        buyPackageView.setOnClickListener(null);
        buyPackageView = null;

        // Done last, so the cleared-state check above succeeds only once.
        this.target = null;
    }
}

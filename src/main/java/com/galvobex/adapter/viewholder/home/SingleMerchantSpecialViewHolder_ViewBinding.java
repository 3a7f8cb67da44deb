/*
 * Wires the views of a merchant special home row into the matching fields of its view holder and
 * clears them again. The constructor looks up each id in the given root view and stores the result
 * on the target. unbind nulls those fields and the stored target, so it can run only once per
 * binding.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class SingleMerchantSpecialViewHolder_ViewBinding<T extends SingleMerchantSpecialViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SingleMerchantSpecialViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails with an error that quotes the given field description when
        // the id is missing from the layout. The typed calls also fail when the view is not of the
        // requested class.
        target.merchantSpecialRootView = Utils.findRequiredView(source, R.id.merchant_special_view_holder_root_view, "field 'merchantSpecialRootView'");
        target.merchantSpecialTitle = Utils.findRequiredViewAsType(source, R.id.merchant_special_title, "field 'merchantSpecialTitle'", AutofitTextView.class);
        target.merchantSpecialSubTitle = Utils.findRequiredViewAsType(source, R.id.merchant_special_subtitle, "field 'merchantSpecialSubTitle'", AutofitTextView.class);
        target.merchantSpecialItemRv = Utils.findRequiredViewAsType(source, R.id.merchant_special_recycle_view, "field 'merchantSpecialItemRv'", RecyclerView.class);
        target.merchantSpecialBottomLine = Utils.findRequiredView(source, R.id.merchant_special_bottom_line, "field 'merchantSpecialBottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.merchantSpecialRootView = null;
        target.merchantSpecialTitle = null;
        target.merchantSpecialSubTitle = null;
        target.merchantSpecialItemRv = null;
        target.merchantSpecialBottomLine = null;

        this.target = null;
    }
}

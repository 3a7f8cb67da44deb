/*
 * Connects the four view fields of a ReturnProductViewHolder to the image and three text views of
 * a return product item, and releases them in unbind. The constructor must run on the UI thread,
 * and unbind may be called only once per binding.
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

public class ReturnProductAdapter$ReturnProductViewHolder_ViewBinding<T extends ReturnProductAdapter.ReturnProductViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ReturnProductAdapter$ReturnProductViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // Each view is looked up by id and cast to the field's type; the quoted field name only
        // describes a missing view.
        target.iv_product_img = Utils.findRequiredViewAsType(view, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tv_buy_num = Utils.findRequiredViewAsType(view, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
        target.tvReturnNum = Utils.findRequiredViewAsType(view, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling it twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the holder's references to the item views.
        target.iv_product_img = null;
        target.tvProductName = null;
        target.tv_buy_num = null;
        target.tvReturnNum = null;

        this.target = null;
    }
}

/*
 * Binds the single shopname TextView of a MyAssetListAdapter.ShopViewHolder by id from source. On
 * unbind it nulls that field and the held target, so a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MyAssetListAdapter$ShopViewHolder_ViewBinding<T extends MyAssetListAdapter.ShopViewHolder> implements
        Unbinder {
    protected T target;

    @UiThread
    public MyAssetListAdapter$ShopViewHolder_ViewBinding(T target,
                                                           View source) {
        this.target = target;

        // Fails naming shopname when the id is missing or the view is not a TextView.
        target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.shopname = null;

        this.target = null;
    }
}

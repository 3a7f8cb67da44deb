/*
 * Binds the six TextView fields of MyAssetNotArrivedAdapter.CouponViewHolder to views in an item
 * layout, and releases them again. The constructor looks up each view by id inside source and
 * stores it on the holder. unbind clears those same fields and drops the holder reference, so it
 * can run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MyAssetNotArrivedAdapter$CouponViewHolder_ViewBinding<T extends MyAssetNotArrivedAdapter.CouponViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MyAssetNotArrivedAdapter$CouponViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView; the quoted field name appears in that error message.
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvAssetNum = Utils.findRequiredViewAsType(source, R.id.tv_asset_num, "field 'tvAssetNum'", TextView.class);
        target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
        target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
        target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call ends here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvShopName = null;
        target.tvOrderId = null;
        target.tvAssetNum = null;
        target.tvArrivedTime = null;
        target.tvHoliday = null;
        target.tvOrderDetail = null;

        this.target = null;
    }
}

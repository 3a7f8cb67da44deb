package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Binds the views of a NewCouponView to its fields; every lookup is required, so a missing id or
 * wrong view type throws while binding.
 */
public class NewCouponView_ViewBinding<T extends NewCouponView> implements Unbinder {
    protected T target;

    @UiThread
    public NewCouponView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup names the field in its message so a missing or mistyped view in the layout
        // points straight at the field that needed it.
        target.ivCouponBg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_bg, "field 'ivCouponBg'", ImageView.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        target.tvDenomination = Utils.findRequiredViewAsType(source, R.id.tv_denomination, "field 'tvDenomination'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvCheckProducts = Utils.findRequiredViewAsType(source, R.id.tv_check_products, "field 'tvCheckProducts'", TextView.class);
        target.tvLimitPriceAndName = Utils.findRequiredViewAsType(source, R.id.tv_limit_price_and_name, "field 'tvLimitPriceAndName'", TextView.class);
        target.tvBeginEnd = Utils.findRequiredViewAsType(source, R.id.tv_begin_end, "field 'tvBeginEnd'", TextView.class);
        target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivDesc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
        target.tvLimitInfo = Utils.findRequiredViewAsType(source, R.id.tv_limit_info, "field 'tvLimitInfo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
        // The field cb is bound to check_order_coupon_item_cb, an id whose name differs from the
        // field, so renaming either side must keep this pairing.
        target.cb = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_item_cb, "field 'cb'", ImageView.class);
        target.tvCanNotUseReason = Utils.findRequiredViewAsType(source, R.id.tv_can_not_use_reason, "field 'tvCanNotUseReason'", TextView.class);
    }

    /**
     * Clears every bound field so the target no longer holds views, then drops the target; a
     * second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivCouponBg = null;
        target.tvRmb = null;
        target.tvDenomination = null;
        target.tvTag = null;
        target.tvCheckProducts = null;
        target.tvLimitPriceAndName = null;
        target.tvBeginEnd = null;
        target.llDesc = null;
        target.tvDesc = null;
        target.ivDesc = null;
        target.tvLimitInfo = null;
        target.recyclerView = null;
        target.llExpand = null;
        target.cb = null;
        target.tvCanNotUseReason = null;

        // Setting target to null last is what makes a repeated unbind fail fast instead of
        // clearing fields twice.
        this.target = null;
    }
}

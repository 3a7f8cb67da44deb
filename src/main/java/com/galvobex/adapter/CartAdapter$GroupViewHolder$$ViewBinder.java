/*
 * Looks up the seventeen views of a cart group header with ButterKnife and stores them in a
 * GroupViewHolder: separator, checkbox, provider name, counts, shopping links, icons, freight
 * texts and coupon area. bind narrows the target and hands it to bindHolder. The Unbinder returned
 * there performs all lookups at construction and keeps the holder so that unbind can null the same
 * seventeen fields. Between those two calls the holder's fields point at live views, so the
 * Unbinder must be kept and unbound once for each bind.
 */
package com.galvobex.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class CartAdapter$GroupViewHolder$$ViewBinder<T extends CartAdapter.GroupViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // A ClassCastException here means the target was not a GroupViewHolder, and no view has
        // been looked up yet.
        return bindHolder(finder, (T) (CartAdapter.GroupViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new GroupViewHolderUnbinder<>(target, finder, source);
    }

    protected static class GroupViewHolderUnbinder<T extends CartAdapter.GroupViewHolder> implements Unbinder {
        protected T target;

        protected GroupViewHolderUnbinder(T target, Finder finder, Object source) {
            // The holder is stored before the lookups, but it is only reachable through the
            // Unbinder after the constructor returns without an exception.
            this.target = target;

            // cartSepView and couponLineView use findRequiredView and stay plain Views. Every
            // other field is cast to CheckBox, LinearLayout, TextView or ImageView and throws if
            // the view has another type.
            target.cartSepView = finder.findRequiredView(source, R.id.order_main_sep_view, "field 'cartSepView'");
            // The string argument only names the field in the error raised when this id is missing
            // under source.
            target.cartGroupCheckbox = finder.findRequiredViewAsType(source, R.id.order_group_checkbox, "field 'cartGroupCheckbox'", CheckBox.class);
            target.orderGroupProviderView = finder.findRequiredViewAsType(source, R.id.order_group_provider_view, "field 'orderGroupProviderView'", LinearLayout.class);
            target.cartGroupProviderName = finder.findRequiredViewAsType(source, R.id.order_group_provider_name, "field 'cartGroupProviderName'", TextView.class);
            target.cartGroupLimit = finder.findRequiredViewAsType(source, R.id.order_group_count, "field 'cartGroupLimit'", TextView.class);
            target.orderGroupCountLayout = finder.findRequiredViewAsType(source, R.id.order_group_count_layout, "field 'orderGroupCountLayout'", LinearLayout.class);
            target.gotoShopping = finder.findRequiredViewAsType(source, R.id.goto_shopping, "field 'gotoShopping'", TextView.class);
            target.proprietaryDefaultIv = finder.findRequiredViewAsType(source, R.id.proprietary_default_iv, "field 'proprietaryDefaultIv'", ImageView.class);
            target.proprietaryTv = finder.findRequiredViewAsType(source, R.id.proprietary_tv, "field 'proprietaryTv'", TextView.class);
            target.arrowRightIv = finder.findRequiredViewAsType(source, R.id.arrow_right_iv, "field 'arrowRightIv'", ImageView.class);
            target.rulesFreightTv = finder.findRequiredViewAsType(source, R.id.rules_freight_tv, "field 'rulesFreightTv'", TextView.class);
            target.freightLayout = finder.findRequiredViewAsType(source, R.id.freight_layout, "field 'freightLayout'", LinearLayout.class);
            target.freightInfoTv = finder.findRequiredViewAsType(source, R.id.freight_info_tv, "field 'freightInfoTv'", TextView.class);
            target.freeFreightInfoTv = finder.findRequiredViewAsType(source, R.id.free_freight_info_tv, "field 'freeFreightInfoTv'", TextView.class);
            target.freightGotoShopping = finder.findRequiredViewAsType(source, R.id.freight_goto_shopping, "field 'freightGotoShopping'", TextView.class);
            target.couponLl = finder.findRequiredViewAsType(source, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
            // After this last lookup every field is non-null, because each required lookup either
            // returns a view or throws.
            target.couponLineView = finder.findRequiredView(source, R.id.coupon_line_view, "field 'couponLineView'");
        }

        public void unbind() {
            T target = this.target;
            // Reaching this branch means unbind was already called, so the call fails loudly
            // instead of clearing nothing.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.cartSepView = null;
                target.cartGroupCheckbox = null;
                target.orderGroupProviderView = null;
                target.cartGroupProviderName = null;
                target.cartGroupLimit = null;
                target.orderGroupCountLayout = null;
                target.gotoShopping = null;
                target.proprietaryDefaultIv = null;
                target.proprietaryTv = null;
                target.arrowRightIv = null;
                target.rulesFreightTv = null;
                target.freightLayout = null;
                target.freightInfoTv = null;
                target.freeFreightInfoTv = null;
                target.freightGotoShopping = null;
                target.couponLl = null;
                target.couponLineView = null;
                // The holder reference is dropped last, after its fields, which also marks this
                // Unbinder as used.
                this.target = null;
            }
        }
    }
}

/*
 * Binds nine views of a single-package row in HomeFragmentProductAdapter into its
 * SinglePackageViewHolder. These are the product image and its BaseTagTextView name, the
 * add-to-cart area with its count and cart image, the price, and the three text views found by
 * tv_time, tv_start_buy and tv_limit_buy. Every view is required and type-checked, so a layout
 * missing any of them makes the constructor throw. unbind sets the nine fields and the target to
 * null and rejects a second call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class HomeFragmentProductAdapter$SinglePackageViewHolder_ViewBinding<T extends HomeFragmentProductAdapter.SinglePackageViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public HomeFragmentProductAdapter$SinglePackageViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.productIconIv = Utils.findRequiredViewAsType(view, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
        // The name view is checked against BaseTagTextView rather than TextView, so the layout
        // must declare that widget class at product_name_tv.
        target.productNameTv = Utils.findRequiredViewAsType(view, R.id.product_name_tv, "field 'productNameTv'", BaseTagTextView.class);
        target.rel_add_cart = Utils.findRequiredViewAsType(view, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
        target.cart_num = Utils.findRequiredViewAsType(view, R.id.cart_num, "field 'cart_num'", TextView.class);
        target.cartIv = Utils.findRequiredViewAsType(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        target.priceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartBug = Utils.findRequiredViewAsType(view, R.id.tv_start_buy, "field 'tvStartBug'", TextView.class);
        target.tvLimitBuy = Utils.findRequiredViewAsType(view, R.id.tv_limit_buy, "field 'tvLimitBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A null target means this binding has already been unbound.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.productIconIv = null;
        target.productNameTv = null;
        target.rel_add_cart = null;
        target.cart_num = null;
        target.cartIv = null;
        target.priceTv = null;
        target.tvTime = null;
        target.tvStartBug = null;
        target.tvLimitBuy = null;
        this.target = null;
    }
}

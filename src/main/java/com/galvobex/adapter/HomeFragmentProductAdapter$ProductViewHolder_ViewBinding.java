/*
 * Binds the thirteen views of a product row in HomeFragmentProductAdapter into its
 * ProductViewHolder. These are the layout containers, the product and cart images, the name view
 * of type BaseTagTextView, several price and label text views, and the cart count and add-to-cart
 * area. Each lookup uses findRequiredViewAsType, which throws with the quoted field text when the
 * id is missing or the view is not of the given class. The row layout must therefore contain all
 * thirteen ids. unbind sets the same thirteen fields and the target to null, and throws on a
 * second call.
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
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class HomeFragmentProductAdapter$ProductViewHolder_ViewBinding<T extends HomeFragmentProductAdapter.ProductViewHolder> implements Unbinder {

    /**
     * The holder being filled. It is kept so that unbind can clear its fields, and it is null once
     * unbind has run.
     */
    protected T target;

    @UiThread
    public HomeFragmentProductAdapter$ProductViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // A lookup that throws ends the constructor, so every field after the missing view is left
        // unset.
        target.productView = Utils.findRequiredViewAsType(view, R.id.product_view, "field 'productView'", LinearLayout.class);
        target.productIconIv = Utils.findRequiredViewAsType(view, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
        target.cartIv = Utils.findRequiredViewAsType(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(view, R.id.product_name_tv, "field 'productNameTv'", BaseTagTextView.class);
        target.tvPriceTag = Utils.findRequiredViewAsType(view, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.marketTv = Utils.findRequiredViewAsType(view, R.id.market_tv, "field 'marketTv'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(view, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvVipIcon = Utils.findRequiredViewAsType(view, R.id.tv_vip_icon, "field 'tvVipIcon'", TextView.class);
        target.ycPrice = Utils.findRequiredViewAsType(view, R.id.yc_price, "field 'ycPrice'", TextView.class);
        target.cart_num = Utils.findRequiredViewAsType(view, R.id.cart_num, "field 'cart_num'", TextView.class);
        target.activityLabelView = Utils.findRequiredViewAsType(view, R.id.product_activity_label, "field 'activityLabelView'", LinearLayout.class);
        target.rel_add_cart = Utils.findRequiredViewAsType(view, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the view fields lets the row's views be released even while the holder object
        // is still referenced.
        target.productView = null;
        target.productIconIv = null;
        target.cartIv = null;
        target.productNameTv = null;
        target.tvPriceTag = null;
        target.priceTv = null;
        target.marketTv = null;
        target.tvVipPrice = null;
        target.tvVipIcon = null;
        target.ycPrice = null;
        target.cart_num = null;
        target.activityLabelView = null;
        target.rel_add_cart = null;
        this.target = null;
    }
}

/*
 * Fills a product row holder's six view fields (icon, promotion tag, name, unit, current price and
 * old price) from the row view by resource id, and sets them back to null on unbind. The
 * constructor is meant for the UI thread. Each ButterKnife lookup throws if the id is absent or
 * the view has another type, so the row layout must contain all six views.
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

public class ShopListAdapter$ProductHolder_ViewBinding<T extends ShopListAdapter.ProductHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShopListAdapter$ProductHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field names only appear in the lookup's error message, so they should match
        // the holder's field names.
        target.productIcon = Utils.findRequiredViewAsType(source, R.id.shop_product_icon, "field 'productIcon'", ImageView.class);
        target.productPromotion = Utils.findRequiredViewAsType(source, R.id.shop_product_promotion, "field 'productPromotion'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.shop_product_name, "field 'productName'", TextView.class);
        target.productUnit = Utils.findRequiredViewAsType(source, R.id.shop_product_unit, "field 'productUnit'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.shop_product_price, "field 'productPrice'", TextView.class);
        target.productPriceOld = Utils.findRequiredViewAsType(source, R.id.shop_product_price_old, "field 'productPriceOld'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.productIcon = null;
        target.productPromotion = null;
        target.productName = null;
        target.productUnit = null;
        target.productPrice = null;
        target.productPriceOld = null;

        // Clearing the target last makes any later unbind call hit the null check above and throw.
        this.target = null;
    }
}

/*
 * Wires the nine view fields of a cart row holder to views found by resource id, and later clears
 * them. bind hands off to createUnbinder, whose returned unbinder does every lookup in its
 * constructor and keeps the holder so that unbind can null the same nine fields once; a second
 * unbind call throws.
 */
package com.galvobex.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;
import com.galvobex.widget.CartNumberView;
import com.galvobex.widget.ProductImageView;

/**
 * It sits in the holder's package because the fields it writes on MyViewHolder2 have no access
 * modifier.
 */
public class CartProductAdapter$MyViewHolder2$$ViewBinder<T extends CartProductAdapter.MyViewHolder2> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return createUnbinder(finder, target, source);
    }

    /**
     * bind only forwards here, so a subclass that overrides this method changes what bind returns.
     */
    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new CartViewHolderUnbinder<>(target, finder, source);
    }

    protected static class CartViewHolderUnbinder<T extends CartProductAdapter.MyViewHolder2> implements Unbinder {
        protected T target;

        protected CartViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup searches source for the id and casts the view to the given class; the
            // quoted text names the field in the error raised when a required view is missing or
            // has another type.
            target.productImageView = finder.findRequiredViewAsType(source, R.id.cart_product_image, "field 'productImageView'", ProductImageView.class);
            target.productName = finder.findRequiredViewAsType(source, R.id.cart_product_name, "field 'productName'", TextView.class);
            target.productSpec = finder.findRequiredViewAsType(source, R.id.cart_product_spec, "field 'productSpec'", TextView.class);
            target.productFactoryName = finder.findRequiredViewAsType(source, R.id.cart_product_factory, "field 'productFactoryName'", TextView.class);
            target.productPrice = finder.findRequiredViewAsType(source, R.id.cart_product_price, "field 'productPrice'", TextView.class);
            target.productStockCount = finder.findRequiredViewAsType(source, R.id.cart_product_stock_count, "field 'productStockCount'", TextView.class);
            target.cartNumberView = finder.findRequiredViewAsType(source, R.id.cart_product_number, "field 'cartNumberView'", CartNumberView.class);
            target.productCheckBox = finder.findRequiredViewAsType(source, R.id.cart_product_checkbox, "field 'productCheckBox'", CheckBox.class);
            target.productDisable = finder.findRequiredViewAsType(source, R.id.cart_product_disable, "field 'productDisable'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target reference doubles as the bound flag: null means unbind has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.productImageView = null;
            target.productName = null;
            target.productSpec = null;
            target.productFactoryName = null;
            target.productPrice = null;
            target.productStockCount = null;
            target.cartNumberView = null;
            target.productCheckBox = null;
            target.productDisable = null;

            this.target = null;
        }
    }
}

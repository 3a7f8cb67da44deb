/*
 * Binds the eight views of a ChildrenProductViewHolder with ButterKnife: an image, a name, a
 * factory, a price, a label, a quantity, a disabled marker and a product label. bind casts the
 * target and delegates to bindHolder. The Unbinder created there assigns every field in its
 * constructor and clears each of them in unbind. Unlike the ProductViewHolder binding, it looks up
 * no checkbox, quantity stepper or divider, and it types the cart_product_tj_label view as a
 * TextView.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class CartAdapter$ChildrenProductViewHolder$$ViewBinder<T extends CartAdapter.ChildrenProductViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // The cast rejects any target that is not a ChildrenProductViewHolder before any field is
        // touched.
        return bindHolder(finder, (T) (CartAdapter.ChildrenProductViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new ChildrenProductViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ChildrenProductViewHolderUnbinder<T extends CartAdapter.ChildrenProductViewHolder> implements Unbinder {
        protected T target;

        protected ChildrenProductViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The lookups run in order. If one throws because its id is missing or its view has
            // the wrong type, the fields before it stay assigned and the holder is left partly
            // bound.
            target.productImageView = finder.findRequiredViewAsType(source, R.id.cart_product_image, "field 'productImageView'", ProductImageView.class);
            target.productName = finder.findRequiredViewAsType(source, R.id.cart_product_name, "field 'productName'", TextView.class);
            target.productFactoryName = finder.findRequiredViewAsType(source, R.id.cart_product_factory, "field 'productFactoryName'", TextView.class);
            target.productPrice = finder.findRequiredViewAsType(source, R.id.cart_product_price, "field 'productPrice'", TextView.class);
            // The same cart_product_tj_label id is requested as a TextView here, so the inflated
            // view must be a TextView or a subclass of it.
            target.productTjLabel = finder.findRequiredViewAsType(source, R.id.cart_product_tj_label, "field 'productTjLabel'", TextView.class);
            target.productQuantity = finder.findRequiredViewAsType(source, R.id.cart_product_quantity, "field 'productQuantity'", TextView.class);
            target.productDisable = finder.findRequiredViewAsType(source, R.id.cart_product_disable, "field 'productDisable'", TextView.class);
            target.productLabel = finder.findRequiredViewAsType(source, R.id.cart_exchange_product_label, "field 'productLabel'", TextView.class);
        }

        public void unbind() {
            T target = this.target;
            // A second unbind on the same Unbinder throws, because the first call cleared
            // this.target.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.productImageView = null;
                target.productName = null;
                target.productFactoryName = null;
                target.productPrice = null;
                target.productTjLabel = null;
                target.productQuantity = null;
                target.productDisable = null;
                target.productLabel = null;
                this.target = null;
            }
        }
    }
}

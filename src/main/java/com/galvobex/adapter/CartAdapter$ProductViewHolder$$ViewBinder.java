/*
 * Connects the thirteen views of a cart product row to a ProductViewHolder through ButterKnife,
 * including a checkbox, a CartNumberView quantity control and a divider. bind casts the target to
 * the holder type and calls bindHolder. The Unbinder built there fills each field in its
 * constructor and later nulls all thirteen. Several ids are shared with the
 * ChildrenProductViewHolder binding, but each lookup is limited to the given source view.
 */
package com.galvobex.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;
import com.galvobex.widget.CartNumberView;
import com.galvobex.widget.LabelView;
import com.galvobex.widget.ProductImageView;

public class CartAdapter$ProductViewHolder$$ViewBinder<T extends CartAdapter.ProductViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // The cast throws ClassCastException for any target that is not a ProductViewHolder.
        return bindHolder(finder, (T) (CartAdapter.ProductViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new ProductViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ProductViewHolderUnbinder<T extends CartAdapter.ProductViewHolder> implements Unbinder {
        protected T target;

        protected ProductViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each call finds the view by id under source and casts it to the given class. A
            // missing id or a wrong view type throws and stops the binding at that field.
            target.productImageView = finder.findRequiredViewAsType(source, R.id.cart_product_image, "field 'productImageView'", ProductImageView.class);
            target.productName = finder.findRequiredViewAsType(source, R.id.cart_product_name, "field 'productName'", TextView.class);
            target.productSpec = finder.findRequiredViewAsType(source, R.id.cart_product_spec, "field 'productSpec'", TextView.class);
            target.productFactoryName = finder.findRequiredViewAsType(source, R.id.cart_product_factory, "field 'productFactoryName'", TextView.class);
            target.productPrice = finder.findRequiredViewAsType(source, R.id.cart_product_price, "field 'productPrice'", TextView.class);
            target.productStockCount = finder.findRequiredViewAsType(source, R.id.cart_product_stock_count, "field 'productStockCount'", TextView.class);
            target.cartNumberView = finder.findRequiredViewAsType(source, R.id.cart_product_number, "field 'cartNumberView'", CartNumberView.class);
            target.productCheckBox = finder.findRequiredViewAsType(source, R.id.cart_product_checkbox, "field 'productCheckBox'", CheckBox.class);
            target.productDisable = finder.findRequiredViewAsType(source, R.id.cart_product_disable, "field 'productDisable'", TextView.class);
            // Here cart_product_tj_label must be a LabelView, whereas the child-product binding
            // only asks for a TextView under the same id.
            target.productTjLabel = finder.findRequiredViewAsType(source, R.id.cart_product_tj_label, "field 'productTjLabel'", LabelView.class);
            target.productLabel = finder.findRequiredViewAsType(source, R.id.cart_exchange_product_label, "field 'productLabel'", TextView.class);
            target.limitByNum = finder.findRequiredViewAsType(source, R.id.limit_by_num, "field 'limitByNum'", TextView.class);
            // productDivider needs no particular type, so findRequiredView only checks that the
            // view exists.
            target.productDivider = finder.findRequiredView(source, R.id.product_cart_divider, "field 'productDivider'");
        }

        public void unbind() {
            T target = this.target;
            // unbind is single use: the first call nulls this.target, so any later call throws
            // IllegalStateException.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.productImageView = null;
                target.productName = null;
                target.productSpec = null;
                target.productFactoryName = null;
                target.productPrice = null;
                target.productStockCount = null;
                target.cartNumberView = null;
                target.productCheckBox = null;
                target.productDisable = null;
                target.productTjLabel = null;
                target.productLabel = null;
                target.limitByNum = null;
                target.productDivider = null;
                // The view fields are nulled first, so the holder keeps no views even when it
                // outlives this Unbinder.
                this.target = null;
            }
        }
    }
}

/*
 * Connects a product row holder to the views in its layout: the constructor looks up each view by
 * id in the source view and writes it into the matching holder field, and unbind later sets every
 * one of those fields back to null. The holder is kept in target between the two calls, so unbind
 * must follow construction and can run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;

/**
 * T is bounded to the product holder so this class can assign its view fields directly, which
 * needs those fields to be non-private.
 */
public class ProductDetailSuggestAdapter$ProductViewHolder_ViewBinding<T extends ProductDetailSuggestAdapter.ProductViewHolder> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are cleared.
     */
    protected T target;

    @UiThread
    public ProductDetailSuggestAdapter$ProductViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if source has no view with the id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
        target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.productSpecTv = Utils.findRequiredViewAsType(source, R.id.product_spec_tv, "field 'productSpecTv'", TextView.class);
        target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiryDate, "field 'expiryDate'", TextView.class);
        target.product_activity_label = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'product_activity_label'", ProductListLabelView.class);
        target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
        target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
        target.priceLogo = Utils.findRequiredViewAsType(source, R.id.priceLogo, "field 'priceLogo'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        // The status field is filled from the view with id aptitude_tv, so the id and the field
        // name differ and must stay paired when the layout changes.
        target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        // The subtract and add controls are typed as ImageView, so cart_sub_tv and cart_add_tv
        // must be an ImageView or a subclass.
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.cart_sub_tv, "field 'subTextView'", ImageView.class);
        target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cart_number_et, "field 'numberEditView'", EditText.class);
        target.addTextView = Utils.findRequiredViewAsType(source, R.id.cart_add_tv, "field 'addTextView'", ImageView.class);
        target.cartSubAddLl = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubAddLl'", LinearLayout.class);
        // This lookup has no type check; any View with this id is accepted.
        target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // After these assignments the holder no longer references any of the row's views.
        target.productView = null;
        target.productIconIv = null;
        target.productNameTv = null;
        target.productSpecTv = null;
        target.expiryDate = null;
        target.product_activity_label = null;
        target.producerNameTv = null;
        target.providerNameTv = null;
        target.priceLogo = null;
        target.unit = null;
        target.productStatus = null;
        target.priceTv = null;
        target.cartIv = null;
        target.subTextView = null;
        target.numberEditView = null;
        target.addTextView = null;
        target.cartSubAddLl = null;
        target.mProductItemAddCarView = null;

        // This is cleared last, so any later call to unbind hits the guard above and throws.
        this.target = null;
    }
}

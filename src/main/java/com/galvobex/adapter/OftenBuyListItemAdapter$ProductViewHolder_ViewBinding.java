/*
 * Binds the product row's views to the fields of an OftenBuyListItemAdapter.ProductViewHolder and
 * later clears them. The constructor looks up each view by resource id in the given source view
 * and assigns it to the matching holder field. unbind nulls the same fields and drops the holder
 * reference, so an instance can bind and release exactly once.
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

/**
 * Type parameter T lets the binding fill any ProductViewHolder subclass; the holder's fields must
 * be reachable from this package.
 */
public class OftenBuyListItemAdapter$ProductViewHolder_ViewBinding<T extends OftenBuyListItemAdapter.ProductViewHolder> implements Unbinder {
    /**
     * The bound holder, or null once unbind has run; unbind uses the null to detect a second call.
     */
    protected T target;

    /**
     * Every lookup here is required: ButterKnife's findRequiredViewAsType fails with an exception
     * naming the field when the id is missing from the source view or the view has another type,
     * so the row layout must contain all these ids.
     */
    @UiThread
    public OftenBuyListItemAdapter$ProductViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
        target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
        target.mSearchOftenBugShopFlag = Utils.findRequiredViewAsType(source, R.id.search_often_buy_shop_flag, "field 'mSearchOftenBugShopFlag'", TextView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.productSpecTv = Utils.findRequiredViewAsType(source, R.id.product_spec_tv, "field 'productSpecTv'", TextView.class);
        target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
        target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
        // The field is filled from the aptitude_tv id, not from an id matching its name, so layout
        // changes must keep aptitude_tv.
        target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
        target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        // findRequiredView returns a plain View with no type check, so line,
        // mProductsItemNonPurchaseView, mProductItemAddCarView and divider only need to exist in
        // the layout.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The cart_sub_tv and cart_add_tv views are cast to ImageView, so those layout elements
        // must be ImageViews despite the TextView-style field names.
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.cart_sub_tv, "field 'subTextView'", ImageView.class);
        target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cart_number_et, "field 'numberEditView'", EditText.class);
        target.addTextView = Utils.findRequiredViewAsType(source, R.id.cart_add_tv, "field 'addTextView'", ImageView.class);
        target.cartSubAddLl = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubAddLl'", LinearLayout.class);
        target.mProductsItemNonPurchaseView = Utils.findRequiredView(source, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
        target.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
        target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        target.produceTimeLl = Utils.findRequiredViewAsType(source, R.id.produce_time_ll, "field 'produceTimeLl'", LinearLayout.class);
        target.produceTimeTv = Utils.findRequiredViewAsType(source, R.id.produce_time_tv, "field 'produceTimeTv'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
        target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
        target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently succeeding, because target was set to null by
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is nulled here, so a field added there needs a
        // matching line in this list.
        target.productView = null;
        target.productIconIv = null;
        target.mSearchOftenBugShopFlag = null;
        target.productNameTv = null;
        target.productSpecTv = null;
        target.producerNameTv = null;
        target.providerNameTv = null;
        target.productStatus = null;
        target.priceTv = null;
        target.marketTv = null;
        target.cartIv = null;
        target.line = null;
        target.subTextView = null;
        target.numberEditView = null;
        target.addTextView = null;
        target.cartSubAddLl = null;
        target.mProductsItemNonPurchaseView = null;
        target.mProductsItemNonPurchaseMsg = null;
        target.mProductItemAddCarView = null;
        target.descText = null;

        target.timeLayout = null;
        target.produceTimeLl = null;
        target.produceTimeTv = null;
        target.divider = null;
        target.deadLineLi = null;
        target.deadLineTv = null;

        target.priceLogo = null;

        // Releasing the holder reference lets it be collected and arms the already-cleared check
        // above.
        this.target = null;
    }
}

/*
 * Binds the product-row views of a view holder: the constructor finds each required view by
 * resource id inside the given source view and stores it in the matching holder field, and unbind
 * sets all of those fields back to null. Every lookup is required, so a layout missing any listed
 * id, or holding a view of another type for a typed lookup, fails during construction instead of
 * leaving a null field. The binding keeps the holder in target between the two calls. Calling
 * unbind a second time throws.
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
import com.galvobex.widget.ActivityLabelView;
import com.galvobex.widget.ProductImageView;

/**
 * VH is bounded by ProductViewHolder, so any subclass of that holder can be bound here, and target
 * keeps that exact type.
 */
public class ProductsAdapter4OftenBuy$ProductViewHolder_ViewBinding<VH extends ProductsAdapter4OftenBuy.ProductViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind clears it; null means the bindings are gone.
     */
    protected VH target;

    /**
     * Marked for the UI thread because it reads the view hierarchy and writes view references into
     * the holder.
     */
    @UiThread
    public ProductsAdapter4OftenBuy$ProductViewHolder_ViewBinding(VH target, View source) {
        // The holder is saved before the lookups, so it is already stored even if a later lookup
        // throws partway through.
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class; the
        // quoted text names the field in the error message when the view is missing or of the
        // wrong type.
        target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ActivityLabelView.class);
        target.cuxiao = Utils.findRequiredViewAsType(source, R.id.tv_product_cuxiao, "field 'cuxiao'", TextView.class);
        target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
        target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
        target.mOftenBuyShopFlag = Utils.findRequiredViewAsType(source, R.id.often_buy_shop_flag, "field 'mOftenBuyShopFlag'", TextView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.productSpecTv = Utils.findRequiredViewAsType(source, R.id.product_spec_tv, "field 'productSpecTv'", TextView.class);
        target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
        target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
        target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
        // findRequiredView applies no cast and returns a plain View, so this field and the others
        // set this way accept any kind of view that has the id.
        target.productStatusJhd = Utils.findRequiredView(source, R.id.aptitude_tv_jhd, "field 'productStatusJhd'");
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
        target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
        target.minPackageNumber = Utils.findRequiredViewAsType(source, R.id.scattered_packaging_tv, "field 'minPackageNumber'", TextView.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        target.produceTimeLl = Utils.findRequiredViewAsType(source, R.id.produce_time_ll, "field 'produceTimeLl'", LinearLayout.class);
        target.produceTimeTv = Utils.findRequiredViewAsType(source, R.id.produce_time_tv, "field 'produceTimeTv'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
        target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
        // Despite their names, the decrement and increment controls are looked up as ImageView, so
        // the layout must use an ImageView for them at these ids.
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.cart_sub_tv, "field 'subTextView'", ImageView.class);
        target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cart_number_et, "field 'numberEditView'", EditText.class);
        target.addTextView = Utils.findRequiredViewAsType(source, R.id.cart_add_tv, "field 'addTextView'", ImageView.class);
        target.cartSubAddLl = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubAddLl'", LinearLayout.class);
        target.fullSubtractionView = Utils.findRequiredView(source, R.id.full_subtraction_view, "field 'fullSubtractionView'");
        target.fullSubtractionExplain = Utils.findRequiredViewAsType(source, R.id.full_subtraction_explain, "field 'fullSubtractionExplain'", TextView.class);
        target.getMore = Utils.findRequiredViewAsType(source, R.id.full_subtraction_get_more, "field 'getMore'", ImageView.class);
        target.mProductsItemNonPurchaseView = Utils.findRequiredView(source, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
        target.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
        target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
        target.tv_often_text = Utils.findRequiredViewAsType(source, R.id.tv_often_text, "field 'tv_often_text'", TextView.class);
        target.rv_often_title = Utils.findRequiredView(source, R.id.rv_often_title, "field 'rv_often_title'");
        target.often_title_line = Utils.findRequiredView(source, R.id.often_title_line, "field 'often_title_line'");
        // This is the last lookup; once it returns, every field listed above is non-null.
        target.often_title_padding = Utils.findRequiredView(source, R.id.often_title_padding, "field 'often_title_padding'");
    }

    /**
     * CallSuper means a subclass that overrides unbind must still call this version, or the holder
     * fields would not be cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and all the clearing steps work on the
        // same reference.
        VH target = this.target;
        // Guards against a second unbind: after the first call target is null, so a repeated call
        // stops here instead of clearing fields on nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the holder's references to views that were bound to it, so
        // those views are not kept reachable through the holder.
        target.activityLabelView = null;
        target.cuxiao = null;
        target.productView = null;
        target.productIconIv = null;
        target.mOftenBuyShopFlag = null;
        target.productNameTv = null;
        target.productSpecTv = null;
        target.producerNameTv = null;
        target.providerNameTv = null;
        target.productStatus = null;
        target.productStatusJhd = null;
        target.priceTv = null;
        target.marketTv = null;
        target.cartIv = null;
        target.line = null;
        target.priceLogo = null;
        target.minPackageNumber = null;
        target.timeLayout = null;
        target.produceTimeLl = null;
        target.produceTimeTv = null;
        target.divider = null;
        target.deadLineLi = null;
        target.deadLineTv = null;
        target.subTextView = null;
        target.numberEditView = null;
        target.addTextView = null;
        target.cartSubAddLl = null;
        target.fullSubtractionView = null;
        target.fullSubtractionExplain = null;
        target.getMore = null;
        target.mProductsItemNonPurchaseView = null;
        target.mProductsItemNonPurchaseMsg = null;
        target.mProductItemAddCarView = null;
        target.descText = null;
        target.tv_often_text = null;
        target.rv_often_title = null;
        target.often_title_line = null;
        target.often_title_padding = null;

        // Clearing target last is what arms the guard above, and it also drops the binding's own
        // reference to the holder.
        this.target = null;
    }
}

/*
 * Attaches the view fields of a CentralizedPurchasingAdapter.ProductViewHolder to the child views
 * of an inflated row, and later clears them. The constructor looks up each child by resource id in
 * source, casts it to the field's declared type and assigns it straight to the holder. unbind
 * nulls exactly the same fields and then drops its own reference to the holder. The calls must
 * come in that order: construct once, unbind once, because a second unbind finds target already
 * null and throws.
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
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelViewCP;
import com.galvobex.widget.baseproduct.BaseTagTextView;

/**
 * The type parameter lets a subclass of ProductViewHolder reuse this binder. The fields are
 * written directly, so each bound field on the holder must be reachable from this package and not
 * private.
 */
public class CentralizedPurchasingAdapter$ProductViewHolder_ViewBinding<T extends CentralizedPurchasingAdapter.ProductViewHolder> implements Unbinder {

    /**
     * Set by the constructor and cleared at the end of unbind. A null value is what marks the
     * binding as released.
     */
    protected T target;

    /**
     * Runs on the main thread because it reads views from the inflated hierarchy.
     */
    @UiThread
    public CentralizedPurchasingAdapter$ProductViewHolder_ViewBinding(T target, View source) {
        // Stored before the lookups so that unbind can reach the same holder later.
        this.target = target;

        // If an id is missing from source, or its view is not of the given class,
        // findRequiredViewAsType throws, and the quoted field name appears in that message. Any
        // layout change must therefore keep every id below present with a matching type.
        target.listLabel = Utils.findRequiredViewAsType(source, R.id.list_label, "field 'listLabel'", LinearLayout.class);
        target.other_status = Utils.findRequiredViewAsType(source, R.id.other_status, "field 'other_status'", TextView.class);
        target.arrival_notice = Utils.findRequiredViewAsType(source, R.id.arrival_notice, "field 'arrival_notice'", TextView.class);
        target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
        target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", BaseTagTextView.class);
        // The field name and the layout id differ here, so renaming either one needs care to keep
        // the pair in step.
        target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
        target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
        target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
        // The layout must declare this id as a ProductListLabelViewCP, or the cast check fails.
        target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelViewCP.class);
        target.salePriceAndProfitLi = Utils.findRequiredViewAsType(source, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
        target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.tvLabelTj = Utils.findRequiredViewAsType(source, R.id.tv_label_tj, "field 'tvLabelTj'", TextView.class);
        target.floorPriceTag = Utils.findRequiredViewAsType(source, R.id.floor_price_tag, "field 'floorPriceTag'", TextView.class);
        target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
        target.vip_price = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vip_price'", TextView.class);
        target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        // The holder's numberEditView is bound to the cartNum id as a TextView. The adapter later
        // reads its text to get the quantity added to the cart.
        target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'numberEditView'", TextView.class);
        target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
        target.tvJbpShopName = Utils.findRequiredViewAsType(source, R.id.tv_jbp_shop_name, "field 'tvJbpShopName'", TextView.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.leftTxt = Utils.findRequiredViewAsType(source, R.id.left_txt, "field 'leftTxt'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.promotionView = Utils.findRequiredViewAsType(source, R.id.promotion_view, "field 'promotionView'", RelativeLayout.class);
        target.promotionNameView = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotionNameView'", TextView.class);
        target.buyPackage = Utils.findRequiredViewAsType(source, R.id.buy_package, "field 'buyPackage'", TextView.class);
        target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", RelativeLayout.class);
        target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
        target.salePriceView = Utils.findRequiredViewAsType(source, R.id.salePriceView, "field 'salePriceView'", LinearLayout.class);
        target.buy_num = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buy_num'", TextView.class);
        target.buy_num_view = Utils.findRequiredViewAsType(source, R.id.buy_num_view, "field 'buy_num_view'", LinearLayout.class);
        target.start_num = Utils.findRequiredViewAsType(source, R.id.start_num, "field 'start_num'", TextView.class);
        target.start_num_view = Utils.findRequiredViewAsType(source, R.id.start_num_view, "field 'start_num_view'", LinearLayout.class);
        target.nonPurchaseDes = Utils.findRequiredViewAsType(source, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
        target.tv_centralized_purchasing = Utils.findRequiredViewAsType(source, R.id.tv_centralized_purchasing, "field 'tv_centralized_purchasing'", TextView.class);
    }

    /**
     * CallSuper means a subclass that overrides unbind must call this version, so these fields
     * still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice: the second call sees the null left by the final line of
        // this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the views, so the holder no longer keeps the row's view tree
        // reachable once it is unbound.
        target.listLabel = null;
        target.other_status = null;
        target.arrival_notice = null;
        target.productIconIv = null;
        target.soldOut = null;
        target.productNameTv = null;
        target.producerNameTv = null;
        target.llDeadline = null;
        target.productDeadline = null;
        target.activityLabelView = null;
        target.salePriceAndProfitLi = null;
        target.priceLogo = null;
        target.priceTv = null;
        target.tvLabelTj = null;
        target.floorPriceTag = null;
        target.vipLogo = null;
        target.vip_price = null;
        target.marketTv = null;
        target.tvDiscountPrice = null;
        target.cartIv = null;
        target.numberEditView = null;
        target.providerNameTv = null;
        target.tvJbpShopName = null;
        target.imgCheck = null;
        target.leftTxt = null;
        target.rightTxt = null;
        target.promotionView = null;
        target.promotionNameView = null;
        target.buyPackage = null;
        target.productView = null;
        target.salePrice = null;
        target.salePriceView = null;
        target.buy_num = null;
        target.buy_num_view = null;
        target.start_num = null;
        target.start_num_view = null;
        target.nonPurchaseDes = null;
        target.tv_centralized_purchasing = null;

        // Cleared last, after every field is nulled, so an exception partway through would leave
        // target set.
        this.target = null;
    }
}

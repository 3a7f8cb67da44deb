/*
 * Binds the twenty-six views of a product row used by PayOnlineSuccessAdapter into a
 * ProductViewHolder, and clears them again. The constructor looks up each view by id in the row's
 * source view and writes it into the holder. unbind nulls exactly the same fields and drops the
 * holder reference. Binding must come before unbind, and unbind works only once, because the
 * cleared target makes a second call throw.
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
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

public class PayOnlineSuccessAdapter$ProductViewHolder_ViewBinding<T extends PayOnlineSuccessAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. It fails on the first required id that source lacks, so the row
   * layout has to contain every id listed below.
   */
  @UiThread
  public PayOnlineSuccessAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    // Saved first so unbind can reach the holder later; a failing lookup below still leaves this
    // reference set and the holder partly assigned.
    this.target = target;

    // Each typed lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view there is not an instance of the given class.
    target.enterShop = Utils.findRequiredViewAsType(source, R.id.enterShop, "field 'enterShop'", LinearLayout.class);
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    // The view at product_icon_iv must be a ProductImageView or a subclass of it, not just any
    // ImageView, or the type check throws.
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    // The same rule applies here with TagTextView, and with ProductListLabelView at
    // product_activity_label further down.
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
    // The untyped lookups here and for mProductItemAddCarView return plain Views without a cast,
    // so any widget type at those ids passes.
    target.mProductsItemNonPurchaseView = Utils.findRequiredView(source, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
    target.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.tvUnLogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tvUnLogin'", TextView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.productDesc, "field 'productDesc'", TextView.class);
    target.rel_add_cart = Utils.findRequiredViewAsType(source, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
    target.llJbp = Utils.findRequiredViewAsType(source, R.id.ll_jbp, "field 'llJbp'", LinearLayout.class);
    target.tvJbpShopName = Utils.findRequiredViewAsType(source, R.id.tv_jbp_shop_name, "field 'tvJbpShopName'", TextView.class);
  }

  /**
   * Overrides must call this version, otherwise the holder keeps its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound; the second call fails loudly here
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field assigned in the constructor, in the same order. When a view is added to or
    // removed from the constructor, this list has to change with it.
    target.enterShop = null;
    target.cartIv = null;
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.deadLineTv = null;
    target.producerNameTv = null;
    target.providerNameTv = null;
    target.priceTv = null;
    target.marketTv = null;
    target.cartNum = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;
    target.mProductsItemNonPurchaseView = null;
    target.mProductsItemNonPurchaseMsg = null;
    target.mProductItemAddCarView = null;
    target.descText = null;
    target.priceLogo = null;
    target.tvUnLogin = null;
    target.activityLabelView = null;
    target.tv_tejia = null;
    target.productDesc = null;
    target.rel_add_cart = null;
    target.llJbp = null;
    target.tvJbpShopName = null;

    // Dropping the holder reference is the step that makes the null check above fail on any later
    // call.
    this.target = null;
  }
}

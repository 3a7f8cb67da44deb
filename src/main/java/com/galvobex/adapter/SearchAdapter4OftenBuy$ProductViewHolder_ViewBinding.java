/*
 * Connects each view field of the product row holder to the matching view inside an inflated row,
 * and later clears those fields. The constructor looks up every id under source and assigns the
 * result to target, failing at once if a required view is missing. unbind nulls the same fields
 * and then drops target, so it works once per binding and throws on any later call.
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

/**
 * T is bounded to the row holder so its package-visible view fields can be written directly; the
 * binding keeps that holder until unbind.
 */
public class SearchAdapter4OftenBuy$ProductViewHolder_ViewBinding<T extends SearchAdapter4OftenBuy.ProductViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads the view hierarchy under source; each lookup is
   * required, so the row layout must contain every id listed below.
   */
  @UiThread
  public SearchAdapter4OftenBuy$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description goes into the exception thrown when the id is absent from
    // source or the view has another type, so a layout change fails here at bind time.
    target.cartIv = Utils.findRequiredViewAsType(source, R.id
        .cart_iv, "field 'cartIv'", ImageView.class);
    // line and the add-to-cart view are kept as plain View, so no type cast is checked for them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.productView = Utils.findRequiredViewAsType(source, R.id
        .product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id
        .product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.mSearchOftenBuyShopFlag = Utils.findRequiredViewAsType(source,
        R.id.search_often_buy_shop_flag, "field 'mSearchOftenBuyShopFlag'",
        TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id
        .product_name_tv, "field 'productNameTv'", TagTextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv,
        "field 'deadLineTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id
        .producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id
        .provider_name_tv, "field 'providerNameTv'", TextView.class);
    // productStatus is bound to the aptitude_tv id, which is the id the holder's click handler
    // tests before running its status-code actions.
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv,
        "field 'productStatus'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id
        .price_tv, "field 'priceTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv,
        "field 'marketTv'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo,
        "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo,
        "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price,
        "field 'ycPrice'", TextView.class);
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id
        .product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText,
        "field 'descText'", TextView.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num,
        "field 'cart_num'", TextView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source,
        R.id.product_activity_label, "field 'activityLabelView'",
        ProductListLabelView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia,
        "field 'tv_tejia'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo,
        "field 'priceLogo'", TextView.class);
    target.rel_add_cart = Utils.findRequiredViewAsType(source, R.id.rel_add_cart,
        "field 'rel_add_cart'", RelativeLayout.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price,
        "field 'discountPrice'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here, so the holder stops referring to the row's
    // views.
    target.cartIv = null;
    target.line = null;
    target.productView = null;
    target.productIconIv = null;
    target.mSearchOftenBuyShopFlag = null;
    target.productNameTv = null;
    target.deadLineTv = null;
    target.producerNameTv = null;
    target.providerNameTv = null;
    target.productStatus = null;
    target.priceTv = null;
    target.marketTv = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;
    target.mProductItemAddCarView = null;
    target.descText = null;
    target.cart_num = null;
    target.activityLabelView = null;
    target.tv_tejia = null;
    target.priceLogo = null;
    target.rel_add_cart = null;
    target.discountPrice = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}

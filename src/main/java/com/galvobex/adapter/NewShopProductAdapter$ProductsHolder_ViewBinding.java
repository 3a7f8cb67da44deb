/*
 * Fills the twenty-eight view fields of a NewShopProductAdapter.ProductsHolder from one product
 * row's inflated layout. unbind nulls the same set of fields. The constructor runs on the UI
 * thread before the adapter touches any field. unbind works once and throws if it is called again.
 * Unlike the NewShopAllProductAdapter row binding, this one binds supply_name and has no cuxiao,
 * providerNameTv or deadLineLi, so the two row layouts carry different ids.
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

public class NewShopProductAdapter$ProductsHolder_ViewBinding<T extends NewShopProductAdapter.ProductsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewShopProductAdapter$ProductsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed. A row layout that lacks one of these ids, or holds a view
    // of a different class under it, makes construction throw. Renaming or removing an id
    // therefore needs a matching holder change.
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.minPackageNumber = Utils.findRequiredViewAsType(source, R.id.scattered_packaging_tv, "field 'minPackageNumber'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    target.addCartLayout = Utils.findRequiredViewAsType(source, R.id.add_cart_layout, "field 'addCartLayout'", LinearLayout.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    // productStatusJhd and line are read as plain View without a type check, so any View subclass
    // may sit behind those ids.
    target.productStatusJhd = Utils.findRequiredView(source, R.id.aptitude_tv_jhd, "field 'productStatusJhd'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.arrivalNoticeTv = Utils.findRequiredViewAsType(source, R.id.arrival_notice_tv, "field 'arrivalNoticeTv'", TextView.class);
    // mNewShopNonPurchaseView is untyped, while its message text is bound further down as a
    // TextView.
    target.mNewShopNonPurchaseView = Utils.findRequiredView(source, R.id.new_shop_item_non_purchase_view, "field 'mNewShopNonPurchaseView'");
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.mNewShopNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_msg, "field 'mNewShopNonPurchaseMsg'", TextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.nonPurchaseDes = Utils.findRequiredViewAsType(source, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
    // supply_name is the field that only this row binding has, read from the supply_name id as a
    // TextView.
    target.supply_name = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'supply_name'", TextView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.rel_add_cart = Utils.findRequiredViewAsType(source, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before the null check makes a repeated unbind throw
    // IllegalStateException without side effects.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list mirrors the constructor's assignments one for one. A field added there must be
    // nulled here too, or the holder keeps its view after unbind.
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.activityLabelView = null;
    target.producerNameTv = null;
    target.minPackageNumber = null;
    target.priceTv = null;
    target.marketTv = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;
    target.cartIv = null;
    target.addCartLayout = null;
    target.productStatus = null;
    target.productStatusJhd = null;
    target.line = null;
    target.arrivalNoticeTv = null;
    target.mNewShopNonPurchaseView = null;
    target.cart_num = null;
    target.mNewShopNonPurchaseMsg = null;
    target.deadLineTv = null;
    target.nonPurchaseDes = null;
    target.discountPrice = null;
    target.empty_view = null;
    target.supply_name = null;
    target.tv_tejia = null;
    target.priceLogo = null;
    target.rel_add_cart = null;

    // Nulling target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}

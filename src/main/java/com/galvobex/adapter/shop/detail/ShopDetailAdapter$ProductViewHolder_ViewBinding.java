/*
 * Connects a ProductViewHolder to its row layout: the constructor looks up each view by id under
 * the source view, checks its type and stores it in the matching holder field, and unbind sets all
 * those fields and the stored target back to null. The two methods must stay in step, so a view
 * added to or removed from one needs the same change in the other.
 */
package com.galvobex.adapter.shop.detail;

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

public class ShopDetailAdapter$ProductViewHolder_ViewBinding<T extends ShopDetailAdapter.ProductViewHolder> implements Unbinder {
  /**
   * The holder being bound; non-null from construction until unbind, whose null check relies on it
   * to detect a second call.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException naming the field if the id is
   * missing from source or the view has another type, so a layout that drops one of these ids
   * fails here when the row is created rather than later when the field is used.
   */
  @UiThread
  public ShopDetailAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    // The field productStatus is filled from the arrival_notice_tv id, so field name and id
    // differ; renaming one does not follow the other.
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.arrival_notice_tv, "field 'productStatus'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
    // This view and mProductItemAddCarView are looked up without a type check and stored as plain
    // View.
    target.mProductsItemNonPurchaseView = Utils.findRequiredView(source, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
    target.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.tvUnLogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tvUnLogin'", TextView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.tv_central_purchase = Utils.findRequiredViewAsType(source, R.id.tv_central_purchase, "field 'tv_central_purchase'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.productDesc, "field 'productDesc'", TextView.class);
    target.rel_add_cart = Utils.findRequiredViewAsType(source, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
    target.llJbp = Utils.findRequiredViewAsType(source, R.id.ll_jbp, "field 'llJbp'", LinearLayout.class);
    target.tvJbpShopName = Utils.findRequiredViewAsType(source, R.id.tv_jbp_shop_name, "field 'tvJbpShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
    target.cartIv = null;
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.deadLineTv = null;
    target.producerNameTv = null;
    target.providerNameTv = null;
    target.productStatus = null;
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
    target.tv_central_purchase = null;
    target.productDesc = null;
    target.rel_add_cart = null;
    target.llJbp = null;
    target.tvJbpShopName = null;

    // Nulling target last marks the binding as used up for the check above.
    this.target = null;
  }
}

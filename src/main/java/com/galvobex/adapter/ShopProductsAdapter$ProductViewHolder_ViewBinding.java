/*
 * Connects the views of a product row layout to the fields of a
 * ShopProductsAdapter.ProductViewHolder, and disconnects them on unbind. The constructor resolves
 * each field by resource id inside source, checking presence and, for typed fields, the view's
 * class. unbind later sets each of those same fields to null and releases the holder. The two
 * lists must stay in step, or a field bound here keeps its view reachable from the holder after
 * unbinding. Both methods are marked for the UI thread.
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

public class ShopProductsAdapter$ProductViewHolder_ViewBinding<T extends ShopProductsAdapter.ProductViewHolder> implements Unbinder {
  /**
   * The holder being filled; stored before any lookup so unbind can reach it, and nulled by unbind
   * to mark the binding as spent.
   */
  protected T target;

  /**
   * Lookups run top to bottom. The first id missing from source, or bound to a view of the wrong
   * class, stops construction with an IllegalStateException whose message includes the description
   * string, for example field 'priceTv'. Fields assigned before that lookup stay set.
   */
  @UiThread
  public ShopProductsAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Typed lookups cast to the class the holder declares, such as ProductImageView or
    // TagTextView, so the layout must use those classes or subclasses of them.
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    // line, productStatusJhd, fullSubtractionView and mProductItemAddCarView use findRequiredView,
    // so any View satisfies them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    // Field names do not always follow the ids: productStatus comes from aptitude_tv,
    // activityLabelView from product_activity_label and getMore from full_subtraction_get_more.
    // Search by id when matching layout to code.
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    target.productStatusJhd = Utils.findRequiredView(source, R.id.aptitude_tv_jhd, "field 'productStatusJhd'");
    target.unLoginText = Utils.findRequiredViewAsType(source, R.id.unLoginText, "field 'unLoginText'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
    target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.salePriceAndProfitLi = Utils.findRequiredViewAsType(source, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.supply_name = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'supply_name'", TextView.class);
    target.fullSubtractionView = Utils.findRequiredView(source, R.id.full_subtraction_view, "field 'fullSubtractionView'");
    target.fullSubtractionExplain = Utils.findRequiredViewAsType(source, R.id.full_subtraction_explain, "field 'fullSubtractionExplain'", TextView.class);
    target.getMore = Utils.findRequiredViewAsType(source, R.id.full_subtraction_get_more, "field 'getMore'", ImageView.class);
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.nonPurchaseDes = Utils.findRequiredViewAsType(source, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
    target.newShopItemNonPurchaseView = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_view, "field 'newShopItemNonPurchaseView'", LinearLayout.class);
    target.newShopItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_msg, "field 'newShopItemNonPurchaseMsg'", TextView.class);
    // empty_view is typed as an ImageView here, so the layout element with that id must be an
    // image view.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
    target.rel_add_cart = Utils.findRequiredViewAsType(source, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
    target.llJbp = Utils.findRequiredViewAsType(source, R.id.ll_jbp, "field 'llJbp'", LinearLayout.class);
    target.tvJbpShopName = Utils.findRequiredViewAsType(source, R.id.tv_jbp_shop_name, "field 'tvJbpShopName'", TextView.class);
    target.tvCommandMinBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_command_min_buy_number, "field 'tvCommandMinBuyNumber'", TextView.class);
    target.llNormalPrice = Utils.findRequiredViewAsType(source, R.id.ll_normal_price, "field 'llNormalPrice'", LinearLayout.class);
    target.llCommandPrice = Utils.findRequiredViewAsType(source, R.id.ll_command_price, "field 'llCommandPrice'", LinearLayout.class);
    target.tvCommandPrice = Utils.findRequiredViewAsType(source, R.id.tv_command_price, "field 'tvCommandPrice'", TextView.class);
    // Forty-one fields are bound in total, and unbind clears the same forty-one.
    target.tvCommandMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_command_market_price, "field 'tvCommandMarketPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails at once instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cartIv = null;
    target.line = null;
    target.activityLabelView = null;
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.producerNameTv = null;
    target.productStatus = null;
    target.productStatusJhd = null;
    target.unLoginText = null;
    target.priceTv = null;
    target.priceLogo = null;
    target.marketTv = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;
    target.deadLineLi = null;
    target.deadLineTv = null;
    target.cart_num = null;
    target.tv_tejia = null;
    target.salePriceAndProfitLi = null;
    target.salePrice = null;
    target.percent = null;
    target.supply_name = null;
    target.fullSubtractionView = null;
    target.fullSubtractionExplain = null;
    target.getMore = null;
    target.mProductItemAddCarView = null;
    target.tvDiscountPrice = null;
    target.nonPurchaseDes = null;
    target.newShopItemNonPurchaseView = null;
    target.newShopItemNonPurchaseMsg = null;
    target.empty_view = null;
    target.rel_add_cart = null;
    target.llJbp = null;
    target.tvJbpShopName = null;
    target.tvCommandMinBuyNumber = null;
    target.llNormalPrice = null;
    target.llCommandPrice = null;
    target.tvCommandPrice = null;
    target.tvCommandMarketPrice = null;

    // Dropping target last releases the holder and makes the check above reject another unbind.
    this.target = null;
  }
}

/*
 * Copies the child views of one product row in an order list into the matching fields of a
 * ProductViewHolder, and later clears them again. The constructor looks up each child by resource
 * id in the row's root view and stores it on the holder. unbind() sets the same fields back to
 * null, then drops the holder reference. A second unbind() call therefore fails instead of
 * silently doing nothing. Each field assigned in the constructor has a matching null assignment in
 * unbind(), so adding a field means editing both.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

/**
 * The type parameter lets this binding fill any ProductViewHolder subtype, and the Unbinder
 * interface lets the owner release the views without knowing which fields exist.
 */
public class OrderListAdapter$ProductViewHolder_ViewBinding<T extends OrderListAdapter.ProductViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() reads a null here as "already
   * cleared".
   */
  protected T holder;

  /**
   * Must run on the UI thread; view is the root of the inflated row, and each id is searched for
   * among it and its descendants.
   */
  @UiThread
  public OrderListAdapter$ProductViewHolder_ViewBinding(T holder, View view) {
    this.holder = holder;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException if the id is missing
    // from the row, and it also fails if the found view cannot be cast to the given class; the
    // quoted text names the field in that error message.
    holder.enterShop = Utils.findRequiredViewAsType(view, R.id.enterShop, "field 'enterShop'", LinearLayout.class);
    holder.cartIv = Utils.findRequiredViewAsType(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    // findRequiredView returns a plain View with no cast, so line and the other untyped fields
    // accept any widget type in the layout.
    holder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    holder.activityLabelView = Utils.findRequiredViewAsType(view, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    holder.productView = Utils.findRequiredViewAsType(view, R.id.product_view, "field 'productView'", LinearLayout.class);
    holder.productIconIv = Utils.findRequiredViewAsType(view, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    holder.soldOut = Utils.findRequiredViewAsType(view, R.id.soldOut, "field 'soldOut'", ImageView.class);
    holder.productNameTv = Utils.findRequiredViewAsType(view, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    // Field names do not always follow the layout ids (tv_factory_name feeds producerNameTv,
    // aptitude_tv feeds productStatus), so renaming an id means finding its field here by the id,
    // not by the name.
    holder.producerNameTv = Utils.findRequiredViewAsType(view, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
    holder.providerNameTv = Utils.findRequiredViewAsType(view, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    holder.productStatus = Utils.findRequiredViewAsType(view, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    holder.unLoginText = Utils.findRequiredViewAsType(view, R.id.unLoginText, "field 'unLoginText'", TextView.class);
    holder.priceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'priceTv'", TextView.class);
    holder.tvLabelTj = Utils.findRequiredViewAsType(view, R.id.tv_label_tj, "field 'tvLabelTj'", TextView.class);
    holder.priceLogo = Utils.findRequiredViewAsType(view, R.id.price_logo, "field 'priceLogo'", TextView.class);
    holder.marketTv = Utils.findRequiredViewAsType(view, R.id.market_tv, "field 'marketTv'", TextView.class);
    holder.vipLogo = Utils.findRequiredViewAsType(view, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    holder.tvCantBuy = Utils.findRequiredViewAsType(view, R.id.tv_cant_buy, "field 'tvCantBuy'", TextView.class);
    holder.llDeadline = Utils.findRequiredViewAsType(view, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    holder.productDeadline = Utils.findRequiredViewAsType(view, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    // Whatever widget the layout puts at cartNum must be a TextView or a subclass of one, or this
    // cast fails when the row is bound.
    holder.numberEditView = Utils.findRequiredViewAsType(view, R.id.cartNum, "field 'numberEditView'", TextView.class);
    holder.shareStockTv = Utils.findRequiredViewAsType(view, R.id.share_stock_tv, "field 'shareStockTv'", TextView.class);
    holder.salePriceAndProfitLi = Utils.findRequiredViewAsType(view, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
    holder.salePrice = Utils.findRequiredViewAsType(view, R.id.salePrice, "field 'salePrice'", TextView.class);
    holder.percent = Utils.findRequiredViewAsType(view, R.id.percent, "field 'percent'", TextView.class);
    holder.fullSubtractionView = Utils.findRequiredView(view, R.id.full_subtraction_view, "field 'fullSubtractionView'");
    holder.fullSubtractionExplain = Utils.findRequiredViewAsType(view, R.id.full_subtraction_explain, "field 'fullSubtractionExplain'", TextView.class);
    holder.getMore = Utils.findRequiredViewAsType(view, R.id.full_subtraction_get_more, "field 'getMore'", ImageView.class);
    holder.mProductsItemNonPurchaseView = Utils.findRequiredView(view, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
    holder.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(view, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
    holder.mProductItemAddCarView = Utils.findRequiredView(view, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    holder.tvDiscountPrice = Utils.findRequiredViewAsType(view, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    holder.nonPurchaseDes = Utils.findRequiredViewAsType(view, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
    // Two separate non-purchase views exist: this LinearLayout and the untyped
    // mProductsItemNonPurchaseView above, each with its own message TextView.
    holder.newShopItemNonPurchaseView = Utils.findRequiredViewAsType(view, R.id.new_shop_item_non_purchase_view, "field 'newShopItemNonPurchaseView'", LinearLayout.class);
    holder.newShopItemNonPurchaseMsg = Utils.findRequiredViewAsType(view, R.id.new_shop_item_non_purchase_msg, "field 'newShopItemNonPurchaseMsg'", TextView.class);
    holder.llJbp = Utils.findRequiredViewAsType(view, R.id.ll_jbp, "field 'llJbp'", LinearLayout.class);
    holder.tvJbpShopName = Utils.findRequiredViewAsType(view, R.id.tv_jbp_shop_name, "field 'tvJbpShopName'", TextView.class);
    holder.floorPriceTag = Utils.findRequiredViewAsType(view, R.id.floor_price_tag, "field 'floorPriceTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and all the clears use the same reference.
    T holder = this.holder;
    // A second unbind() lands here, because the first one set this.holder to null at the end.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field stops the holder from keeping the row's views reachable after
    // unbinding, so fields left out here would still hold their views.
    holder.enterShop = null;
    holder.cartIv = null;
    holder.line = null;
    holder.activityLabelView = null;
    holder.productView = null;
    holder.productIconIv = null;
    holder.soldOut = null;
    holder.productNameTv = null;
    holder.producerNameTv = null;
    holder.providerNameTv = null;
    holder.productStatus = null;
    holder.unLoginText = null;
    holder.priceTv = null;
    holder.tvLabelTj = null;
    holder.priceLogo = null;
    holder.marketTv = null;
    holder.vipLogo = null;
    holder.tvCantBuy = null;
    holder.llDeadline = null;
    holder.productDeadline = null;
    holder.numberEditView = null;
    holder.shareStockTv = null;
    holder.salePriceAndProfitLi = null;
    holder.salePrice = null;
    holder.percent = null;
    holder.fullSubtractionView = null;
    holder.fullSubtractionExplain = null;
    holder.getMore = null;
    holder.mProductsItemNonPurchaseView = null;
    holder.mProductsItemNonPurchaseMsg = null;
    holder.mProductItemAddCarView = null;
    holder.tvDiscountPrice = null;
    holder.nonPurchaseDes = null;
    holder.newShopItemNonPurchaseView = null;
    holder.newShopItemNonPurchaseMsg = null;
    holder.llJbp = null;
    holder.tvJbpShopName = null;
    holder.floorPriceTag = null;

    // Cleared last, after every field, so the binding no longer references the holder and a
    // repeated unbind() hits the exception above.
    this.holder = null;
  }
}

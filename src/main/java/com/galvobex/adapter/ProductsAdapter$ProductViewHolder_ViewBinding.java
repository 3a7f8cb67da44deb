/*
 * Binds the views of a row held by a ProductsAdapter.ProductViewHolder to that holder's fields by
 * resource id, and clears them again in unbind(). The constructor runs on the UI thread and stores
 * the holder. It then finds each id inside source and casts the view to the class given. A missing
 * id or mismatched class makes Butter Knife throw IllegalStateException naming the field, and
 * fields already set stay set. unbind() nulls the same forty-five fields in the same order, then
 * drops the holder, so any second call throws.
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
 * T is bounded by ProductViewHolder, so a subclass holder is bound by this same code and must keep
 * every field assigned below.
 */
public class ProductsAdapter$ProductViewHolder_ViewBinding<T extends ProductsAdapter.ProductViewHolder> implements Unbinder {
  /**
   * Null once unbind() has run; unbind() relies on that to reject a second call.
   */
  protected T target;

  /**
   * The lookups search only the view tree under source, so source must be the row root or another
   * view containing every id below; passing a child view can miss ids and throw.
   */
  @UiThread
  public ProductsAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind() can clear the same holder later.
    this.target = target;

    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    // Looked up as a plain View with no class check, like fullSubtractionView,
    // mProductsItemNonPurchaseView and mProductItemAddCarView below, so the layout may use any
    // view type for these four ids.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // enterShop must be a LinearLayout here, whereas the copy-product binding expects a TextView
    // for the same id; a layout change for either row must keep the class its own binding checks.
    target.enterShop = Utils.findRequiredViewAsType(source, R.id.enterShop, "field 'enterShop'", LinearLayout.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    // Field names do not always follow the id: tv_factory_name feeds producerNameTv, aptitude_tv
    // feeds productStatus, cartNum feeds numberEditView and full_subtraction_get_more feeds
    // getMore.
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    target.unLoginText = Utils.findRequiredViewAsType(source, R.id.unLoginText, "field 'unLoginText'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.tvLabelTj = Utils.findRequiredViewAsType(source, R.id.tv_label_tj, "field 'tvLabelTj'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.tvCantBuy = Utils.findRequiredViewAsType(source, R.id.tv_cant_buy, "field 'tvCantBuy'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'numberEditView'", TextView.class);
    target.salePriceAndProfitLi = Utils.findRequiredViewAsType(source, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.fullSubtractionView = Utils.findRequiredView(source, R.id.full_subtraction_view, "field 'fullSubtractionView'");
    target.fullSubtractionExplain = Utils.findRequiredViewAsType(source, R.id.full_subtraction_explain, "field 'fullSubtractionExplain'", TextView.class);
    target.getMore = Utils.findRequiredViewAsType(source, R.id.full_subtraction_get_more, "field 'getMore'", ImageView.class);
    target.mProductsItemNonPurchaseView = Utils.findRequiredView(source, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
    target.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.nonPurchaseDes = Utils.findRequiredViewAsType(source, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
    target.newShopItemNonPurchaseView = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_view, "field 'newShopItemNonPurchaseView'", LinearLayout.class);
    target.newShopItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_msg, "field 'newShopItemNonPurchaseMsg'", TextView.class);
    target.llJbp = Utils.findRequiredViewAsType(source, R.id.ll_jbp, "field 'llJbp'", LinearLayout.class);
    target.tvJbpShopName = Utils.findRequiredViewAsType(source, R.id.tv_jbp_shop_name, "field 'tvJbpShopName'", TextView.class);
    target.floorPriceTag = Utils.findRequiredViewAsType(source, R.id.floor_price_tag, "field 'floorPriceTag'", TextView.class);
    target.buyPackage = Utils.findRequiredViewAsType(source, R.id.buy_package, "field 'buyPackage'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.leftTxt = Utils.findRequiredViewAsType(source, R.id.left_txt, "field 'leftTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    // promotionView must be a RelativeLayout; any other container class in the layout fails the
    // cast check here.
    target.promotionView = Utils.findRequiredViewAsType(source, R.id.promotion_view, "field 'promotionView'", RelativeLayout.class);
    // For this holder promotion_name lands in promotionNameView, whereas the copy-product and
    // MpHook bindings put it in promotion_name and promotionName.
    target.promotionNameView = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotionNameView'", TextView.class);
    target.tv_central_purchase = Utils.findRequiredViewAsType(source, R.id.tv_central_purchase, "field 'tv_central_purchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() set target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing drops the holder's references to the row's views; code that reads these fields
    // afterwards gets null, so unbind() should follow the last use of the holder.
    target.cartIv = null;
    target.line = null;
    target.enterShop = null;
    target.activityLabelView = null;
    target.productView = null;
    target.productIconIv = null;
    target.soldOut = null;
    target.productNameTv = null;
    target.producerNameTv = null;
    target.providerNameTv = null;
    target.productStatus = null;
    target.unLoginText = null;
    target.priceTv = null;
    target.tvLabelTj = null;
    target.priceLogo = null;
    target.marketTv = null;
    target.vipLogo = null;
    target.tvCantBuy = null;
    target.llDeadline = null;
    target.productDeadline = null;
    target.numberEditView = null;
    target.salePriceAndProfitLi = null;
    target.salePrice = null;
    target.percent = null;
    target.fullSubtractionView = null;
    target.fullSubtractionExplain = null;
    target.getMore = null;
    target.mProductsItemNonPurchaseView = null;
    target.mProductsItemNonPurchaseMsg = null;
    target.mProductItemAddCarView = null;
    target.tvDiscountPrice = null;
    target.right_image = null;
    target.nonPurchaseDes = null;
    target.newShopItemNonPurchaseView = null;
    target.newShopItemNonPurchaseMsg = null;
    target.llJbp = null;
    target.tvJbpShopName = null;
    target.floorPriceTag = null;
    target.buyPackage = null;
    target.imgCheck = null;
    target.leftTxt = null;
    target.rightTxt = null;
    target.promotionView = null;
    target.promotionNameView = null;
    target.tv_central_purchase = null;

    // Set last; this is what makes the guard above reject later calls.
    this.target = null;
  }
}

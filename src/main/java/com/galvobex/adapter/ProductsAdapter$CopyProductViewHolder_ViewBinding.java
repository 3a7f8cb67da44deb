/*
 * Connects the child views of a row held by a ProductsAdapter.CopyProductViewHolder to that
 * holder's fields by resource id, using Butter Knife lookups, and later releases them. The
 * constructor must run on the UI thread with the row's view as source. It stores the holder, then
 * fills each field in turn. unbind() is the only other call. It nulls the same fields in the same
 * order and then drops the holder, so it can succeed only once per binding.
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
 * T is bounded by the holder class, so a subclass of CopyProductViewHolder is bound by this same
 * code and must keep every field assigned below; implementing Unbinder lets callers keep the
 * binding and release the views through that one interface.
 */
public class ProductsAdapter$CopyProductViewHolder_ViewBinding<T extends ProductsAdapter.CopyProductViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind(), which is how unbind() detects a second
   * call, and it is protected so a subclass of this binding can reach it.
   */
  protected T target;

  /**
   * Each lookup searches the view tree under source, so source must contain every id below; if an
   * id is absent, or its view is not of the class given, Butter Knife throws IllegalStateException
   * naming the field from the description string, and fields already assigned stay assigned.
   */
  @UiThread
  public ProductsAdapter$CopyProductViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind() can later clear the same holder's fields.
    this.target = target;

    // The view found is cast to the class given, so cart_iv must be an ImageView in the layout; a
    // mismatch fails here at bind time rather than when the field is first used.
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    // findRequiredView with no class returns a plain View, so line and the three other fields
    // looked up this way (fullSubtractionView, mProductsItemNonPurchaseView,
    // mProductItemAddCarView) accept whatever view type the layout uses.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.check_more = Utils.findRequiredViewAsType(source, R.id.check_more, "field 'check_more'", TextView.class);
    target.provider_view = Utils.findRequiredViewAsType(source, R.id.provider_view, "field 'provider_view'", LinearLayout.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    // Field names do not always follow the id: tv_factory_name feeds producerNameTv, aptitude_tv
    // feeds productStatus and cartNum feeds numberEditView, so renaming an id or a field means
    // editing the matching line here.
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
    target.nonPurchaseDes = Utils.findRequiredViewAsType(source, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
    target.newShopItemNonPurchaseView = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_view, "field 'newShopItemNonPurchaseView'", LinearLayout.class);
    target.newShopItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_msg, "field 'newShopItemNonPurchaseMsg'", TextView.class);
    target.floorPriceTag = Utils.findRequiredViewAsType(source, R.id.floor_price_tag, "field 'floorPriceTag'", TextView.class);
    // enterShop is typed TextView here, while ProductViewHolder's binding reads the same id as a
    // LinearLayout; each row's layout must supply the class its own binding checks.
    target.enterShop = Utils.findRequiredViewAsType(source, R.id.enterShop, "field 'enterShop'", TextView.class);
    target.promotion_name = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotion_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the clearing use one reference.
    T target = this.target;
    // After the first unbind() target is null, so a repeated call throws; callers must unbind each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the holder's fields drops its references to the row's views, so any code that reads
    // these fields after unbind() gets null.
    target.cartIv = null;
    target.line = null;
    target.check_more = null;
    target.provider_view = null;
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
    target.nonPurchaseDes = null;
    target.newShopItemNonPurchaseView = null;
    target.newShopItemNonPurchaseMsg = null;
    target.floorPriceTag = null;
    target.enterShop = null;
    target.promotion_name = null;

    // Cleared last; this is what makes the guard above reject every later call.
    this.target = null;
  }
}

/*
 * Fills the view fields of a HotListAdapter.ProductHolder from an inflated row and clears them
 * again later. The constructor looks up each view by resource id inside the given source view and
 * assigns it to the matching field of the target. Any id that is absent, or whose view has the
 * wrong class, raises an exception at that line. unbind sets those same fields to null and drops
 * the target reference, so it can succeed only once per binding.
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
import com.galvobex.widget.HotSellFlagView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

/**
 * The type bound accepts ProductHolder or any subclass of it. The fields written below must be
 * visible to this class, which it gets by sharing the holder's package.
 */
public class HotListAdapter$ProductHolder_ViewBinding<T extends HotListAdapter.ProductHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind. It is null afterwards, and that is how unbind
   * detects a repeated call.
   */
  protected T target;

  @UiThread
  public HotListAdapter$ProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup searches the source view's tree for the id. The quoted text names the
    // field in the exception message when the view is missing. The class argument is checked, so a
    // layout change that swaps the view's type fails here rather than at first use.
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    target.addCartLayout = Utils.findRequiredViewAsType(source, R.id.add_cart_layout, "field 'addCartLayout'", LinearLayout.class);
    // productView, productStatusJhd, mNewShopNonPurchaseView and topEmptyView use the untyped
    // lookup. They are bound as plain View with no class check.
    target.productView = Utils.findRequiredView(source, R.id.product_view, "field 'productView'");
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.cuxiao = Utils.findRequiredViewAsType(source, R.id.tv_product_cuxiao, "field 'cuxiao'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    // Field names and ids do not always match, for example minPackageNumber from
    // scattered_packaging_tv and productStatus from aptitude_tv. Rename an id or a field only
    // together with its line here and in unbind.
    target.minPackageNumber = Utils.findRequiredViewAsType(source, R.id.scattered_packaging_tv, "field 'minPackageNumber'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    target.productStatusJhd = Utils.findRequiredView(source, R.id.aptitude_tv_jhd, "field 'productStatusJhd'");
    target.arrivalNoticeTv = Utils.findRequiredViewAsType(source, R.id.arrival_notice_tv, "field 'arrivalNoticeTv'", TextView.class);
    target.mNewShopNonPurchaseView = Utils.findRequiredView(source, R.id.new_shop_item_non_purchase_view, "field 'mNewShopNonPurchaseView'");
    target.mNewShopNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.new_shop_item_non_purchase_msg, "field 'mNewShopNonPurchaseMsg'", TextView.class);
    target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.nonPurchaseDes = Utils.findRequiredViewAsType(source, R.id.non_purchase_des, "field 'nonPurchaseDes'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.rel_add_cart = Utils.findRequiredViewAsType(source, R.id.rel_add_cart, "field 'rel_add_cart'", RelativeLayout.class);
    target.salePriceAndProfitLi = Utils.findRequiredViewAsType(source, R.id.salePriceAndProfitLi, "field 'salePriceAndProfitLi'", LinearLayout.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.mHotSellFlagView = Utils.findRequiredViewAsType(source, R.id.hot_sell_item_flag, "field 'mHotSellFlagView'", HotSellFlagView.class);
    target.topEmptyView = Utils.findRequiredView(source, R.id.top_empty_view, "field 'topEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once, so the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the views be released while the holder object itself may still be
    // referenced. Any code that reads these fields after unbind gets null.
    target.cartIv = null;
    target.addCartLayout = null;
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.activityLabelView = null;
    target.cuxiao = null;
    target.producerNameTv = null;
    target.minPackageNumber = null;
    target.providerNameTv = null;
    target.priceTv = null;
    target.priceLogo = null;
    target.marketTv = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;
    target.productStatus = null;
    target.productStatusJhd = null;
    target.arrivalNoticeTv = null;
    target.mNewShopNonPurchaseView = null;
    target.mNewShopNonPurchaseMsg = null;
    target.deadLineLi = null;
    target.deadLineTv = null;
    target.nonPurchaseDes = null;
    target.discountPrice = null;
    target.cart_num = null;
    target.empty_view = null;
    target.tv_tejia = null;
    target.rel_add_cart = null;
    target.salePriceAndProfitLi = null;
    target.salePrice = null;
    target.percent = null;
    target.mHotSellFlagView = null;
    target.topEmptyView = null;

    // Cleared last, after all the fields, so the check above rejects any later call.
    this.target = null;
  }
}

/*
 * Wires a product row's views into the fields of a ManjianAndTejiaAdapter.ProductViewHolder and
 * later clears them. The constructor looks up each view by resource id inside the given row view
 * and stores it on the holder, so the row layout must contain every listed id. unbind drops those
 * references and then its own reference to the holder. The two calls must run in that order, and
 * unbind only once, since a second call finds no holder and throws.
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

/**
 * Generic over the holder type so that a subclass of the product holder can be bound by the same
 * code. target is protected so subclasses that override unbind can reach it.
 */
public class ManjianAndTejiaAdapter$ProductViewHolder_ViewBinding<T extends ManjianAndTejiaAdapter.ProductViewHolder> implements Unbinder {
  /**
   * Holder that receives the views. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Runs on the main thread because it touches views. Each lookup searches source by id and casts
   * the result to the listed class. A missing id, or a view of another class, stops construction
   * with an IllegalStateException whose message names the field through the quoted description, so
   * the layout and the field types must stay in step.
   */
  @UiThread
  public ManjianAndTejiaAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, and there is no rollback, so if one fails, the fields set before
    // it stay assigned on the holder.
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.cuxiao = Utils.findRequiredViewAsType(source, R.id.tv_product_cuxiao, "field 'cuxiao'", TextView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    // Field names don't follow the ids here: productStatus comes from aptitude_tv and
    // productStatusJhd from aptitude_tv_jhd, so renaming an id means editing this lookup, not the
    // field.
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    // Bound without a class, so the field only needs to accept a plain View. The same holds for
    // line, fullSubtractionView and the two purchase-state containers below.
    target.productStatusJhd = Utils.findRequiredView(source, R.id.aptitude_tv_jhd, "field 'productStatusJhd'");
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCantBuy = Utils.findRequiredViewAsType(source, R.id.tv_cant_buy, "field 'tvCantBuy'", TextView.class);
    // minPackageNumber reads from the scattered_packaging_tv id, another place where field and id
    // names differ.
    target.minPackageNumber = Utils.findRequiredViewAsType(source, R.id.scattered_packaging_tv, "field 'minPackageNumber'", TextView.class);
    target.fullSubtractionView = Utils.findRequiredView(source, R.id.full_subtraction_view, "field 'fullSubtractionView'");
    target.fullSubtractionExplain = Utils.findRequiredViewAsType(source, R.id.full_subtraction_explain, "field 'fullSubtractionExplain'", TextView.class);
    target.getMore = Utils.findRequiredViewAsType(source, R.id.full_subtraction_get_more, "field 'getMore'", ImageView.class);
    target.mProductsItemNonPurchaseView = Utils.findRequiredView(source, R.id.products_item_non_purchase_view, "field 'mProductsItemNonPurchaseView'");
    target.mProductsItemNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.product_item_non_purchase_msg, "field 'mProductsItemNonPurchaseMsg'", TextView.class);
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
  }

  /**
   * The annotation requires overriders to call this version, so every field listed here is still
   * cleared. The local copy lets the null check and the clearing share one read of the field.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each holder field so the holder no longer keeps the row's views reachable once the
    // binding is released.
    target.activityLabelView = null;
    target.cuxiao = null;
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.producerNameTv = null;
    target.providerNameTv = null;
    target.productStatus = null;
    target.productStatusJhd = null;
    target.priceTv = null;
    target.priceLogo = null;
    target.marketTv = null;
    target.deadLineTv = null;
    target.cartIv = null;
    target.line = null;
    target.tvCantBuy = null;
    target.minPackageNumber = null;
    target.fullSubtractionView = null;
    target.fullSubtractionExplain = null;
    target.getMore = null;
    target.mProductsItemNonPurchaseView = null;
    target.mProductsItemNonPurchaseMsg = null;
    target.mProductItemAddCarView = null;
    target.cart_num = null;
    target.tv_tejia = null;
    target.ll_date = null;
    target.empty_view = null;

    // Clearing target last marks the binding as spent, and the check above then rejects any later
    // call.
    this.target = null;
  }
}

/*
 * Fills each view field of a cart product row holder with the view carrying the matching id under
 * the given source view, then empties those fields again on unbind. The constructor stores the
 * holder and sets all twenty-three fields in one pass. unbind nulls the same fields and then drops
 * the holder, so it may run only once after construction. Any lookup fails at construction if its
 * id is absent or the view found is of another type.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.NewCartNumberView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.TagTextView;

public class NewCartAdapter$ProductViewHolder_ViewBinding<T extends NewCartAdapter.ProductViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind, and null afterwards,
   * which marks the binding as cleared.
   */
  protected T holder;

  /**
   * Must run on the main thread because it walks the view tree of source, which must be the
   * inflated row whose descendants carry every id below.
   */
  @UiThread
  public NewCartAdapter$ProductViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType searches source for the id and casts the result. The quoted
    // description only appears in the exception thrown when the view is missing or of the wrong
    // class, so it should name the field it fills.
    holder.productImageView = Utils.findRequiredViewAsType(source, R.id.cart_product_image, "field 'productImageView'", ProductImageView.class);
    holder.productName = Utils.findRequiredViewAsType(source, R.id.cart_product_name, "field 'productName'", TagTextView.class);
    holder.productFactoryName = Utils.findRequiredViewAsType(source, R.id.cart_product_factory, "field 'productFactoryName'", TextView.class);
    holder.productSharePrice = Utils.findRequiredViewAsType(source, R.id.cart_product_share_price, "field 'productSharePrice'", TextView.class);
    holder.productPrice = Utils.findRequiredViewAsType(source, R.id.cart_product_price, "field 'productPrice'", TextView.class);
    holder.tvSettlementPriceText = Utils.findRequiredViewAsType(source, R.id.tv_settlement_price_text, "field 'tvSettlementPriceText'", TextView.class);
    holder.tvSettlementPrice = Utils.findRequiredViewAsType(source, R.id.tv_settlement_price, "field 'tvSettlementPrice'", TextView.class);
    holder.cartNumberView = Utils.findRequiredViewAsType(source, R.id.cart_product_number, "field 'cartNumberView'", NewCartNumberView.class);
    holder.productCheckBox = Utils.findRequiredViewAsType(source, R.id.cart_product_checkbox, "field 'productCheckBox'", CheckBox.class);
    holder.tvCanNotBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_can_not_buy_tag, "field 'tvCanNotBuyTag'", TextView.class);
    holder.tvCanNotBuyDesc = Utils.findRequiredViewAsType(source, R.id.tv_can_not_buy_desc, "field 'tvCanNotBuyDesc'", TextView.class);
    holder.tvArrivalNotice = Utils.findRequiredViewAsType(source, R.id.tv_arrival_notice, "field 'tvArrivalNotice'", TextView.class);
    holder.productDiJiaLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_dijia_label, "field 'productDiJiaLabel'", TextView.class);
    holder.youxiangjiaLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_youxiangjia_label, "field 'youxiangjiaLabel'", TextView.class);
    holder.productSharePriceLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_share_price_label, "field 'productSharePriceLabel'", TextView.class);
    holder.productLiveLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_live_label, "field 'productLiveLabel'", TextView.class);
    holder.productTjLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_tj_label, "field 'productTjLabel'", TextView.class);
    holder.productVipLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_vip_label, "field 'productVipLabel'", TextView.class);
    // The divider is fetched without a type check, so any View at this id satisfies it.
    holder.productDivider = Utils.findRequiredView(source, R.id.product_cart_divider, "field 'productDivider'");
    holder.productNumberLabel = Utils.findRequiredViewAsType(source, R.id.cart_product_number_label, "field 'productNumberLabel'", TextView.class);
    holder.listLabel = Utils.findRequiredViewAsType(source, R.id.list_label, "field 'listLabel'", LinearLayout.class);
    holder.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    holder.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    // A repeated call throws instead of doing nothing, which exposes double unbinding.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    // This list mirrors the constructor's; a field bound there but not nulled here keeps its view
    // reachable after unbind.
    holder.productImageView = null;
    holder.productName = null;
    holder.productFactoryName = null;
    holder.productSharePrice = null;
    holder.productPrice = null;
    holder.tvSettlementPriceText = null;
    holder.tvSettlementPrice = null;
    holder.cartNumberView = null;
    holder.productCheckBox = null;
    holder.tvCanNotBuyTag = null;
    holder.tvCanNotBuyDesc = null;
    holder.tvArrivalNotice = null;
    holder.productDiJiaLabel = null;
    holder.youxiangjiaLabel = null;
    holder.productSharePriceLabel = null;
    holder.productLiveLabel = null;
    holder.productTjLabel = null;
    holder.productVipLabel = null;
    holder.productDivider = null;
    holder.productNumberLabel = null;
    holder.listLabel = null;
    holder.productDeadline = null;
    holder.tvUnit = null;

    // Cleared last, so the null check above fires on any later call.
    this.holder = null;
  }
}

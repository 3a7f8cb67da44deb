/*
 * Looks up each of the product holder's twenty-one view fields by resource id in the given source
 * view and assigns them, then nulls every one of them on unbind. Construction must come before
 * unbind. Unbind may run only once: the stored target is cleared at the end, so a repeat call
 * throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductListLabelView4CollectPrice;
import com.galvobex.widget.TagTextView;

public class CollectPriceResultAdapter$ProductViewHolder_ViewBinding<T extends CollectPriceResultAdapter.ProductViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in. Unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public CollectPriceResultAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source, or the view there is not of the
    // given class, findRequiredViewAsType throws IllegalStateException naming the quoted field, so
    // the layout must contain all of these ids with matching view types.
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TagTextView.class);
    // The field name and the resource id differ here. The quoted string used in the error message
    // names the field, not the id.
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
    target.tvDeadlineText = Utils.findRequiredViewAsType(source, R.id.tv_deadline_text, "field 'tvDeadlineText'", TextView.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    // The activity label is resolved as ProductListLabelView4CollectPrice, so the layout must
    // place that class, or a subclass of it, at this id.
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView4CollectPrice.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'tvPrice'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'tvMarket'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipIcon = Utils.findRequiredViewAsType(source, R.id.tv_vip_icon, "field 'tvVipIcon'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvCanNotBuyDesc = Utils.findRequiredViewAsType(source, R.id.tv_can_not_buy_desc, "field 'tvCanNotBuyDesc'", TextView.class);
    target.tvCanNotBuyDescDetail = Utils.findRequiredViewAsType(source, R.id.tv_can_not_buy_desc_detail, "field 'tvCanNotBuyDescDetail'", TextView.class);
    target.tvArrivalNotice = Utils.findRequiredViewAsType(source, R.id.tv_arrival_notice, "field 'tvArrivalNotice'", TextView.class);
    target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tvProviderName'", TextView.class);
    target.tvJbpProviderName = Utils.findRequiredViewAsType(source, R.id.tv_jbp_provider_name, "field 'tvJbpProviderName'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'cartNum'", TextView.class);
    // This field is cast to TextView, not ImageView, so the view at iv_buy_package must be a
    // TextView for the lookup to succeed.
    target.ivBuyPackage = Utils.findRequiredViewAsType(source, R.id.iv_buy_package, "field 'ivBuyPackage'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // The target is read into a local first so the null check and every clear act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the views, so any access after unbind
    // sees null.
    target.productIconIv = null;
    target.soldOut = null;
    target.productNameTv = null;
    target.producerNameTv = null;
    target.tvDeadlineText = null;
    target.productDeadline = null;
    target.activityLabelView = null;
    target.tvPriceTag = null;
    target.tvPrice = null;
    target.tvMarket = null;
    target.tvVipPrice = null;
    target.tvVipIcon = null;
    target.tvDiscountPrice = null;
    target.tvCanNotBuyDesc = null;
    target.tvCanNotBuyDescDetail = null;
    target.tvArrivalNotice = null;
    target.tvProviderName = null;
    target.tvJbpProviderName = null;
    target.ivCart = null;
    target.cartNum = null;
    target.ivBuyPackage = null;

    // Clearing target last marks the binding as spent.
    this.target = null;
  }
}

/*
 * Wires a product row holder to its views and later releases them. The constructor looks up each
 * child view of the row by id inside source and stores it into the matching field of the holder.
 * unbind reverses this by nulling every field and then the stored target. A binding can be cleared
 * once; the second call finds target already null and throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductListLabelView4CollectPrice;
import com.galvobex.widget.baseproduct.BaseTagTextView;

/**
 * T is bounded by ComparePriceProductAdapter.VH, so the binding can fill in that holder's
 * package-private view fields directly.
 */
public class ComparePriceProductAdapter$VH_ViewBinding<T extends ComparePriceProductAdapter.VH> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value afterwards is what marks the binding
   * as cleared.
   */
  protected T target;

  @UiThread
  public ComparePriceProductAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is missing under source or the view has another class, findRequiredViewAsType
    // fails with an exception whose message uses the quoted field description, so a layout
    // mismatch shows up as soon as the row is created.
    target.cb = Utils.findRequiredViewAsType(source, R.id.product_cb, "field 'cb'", CheckBox.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    // Bound as BaseTagTextView rather than plain TextView because the adapter calls setTagText on
    // it.
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", BaseTagTextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
    target.tvDeadlineText = Utils.findRequiredViewAsType(source, R.id.tv_deadline_text, "field 'tvDeadlineText'", TextView.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    // The label widget is a custom view class, so the layout entry for this id must be that class
    // or a subclass of it.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the field into a local first lets this check and the nulling below work on one
    // value; a repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the row's views be collected even while the holder object
    // itself is still reachable.
    target.cb = null;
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

    // Cleared last, after all fields, so the guard above only trips once every view has been
    // released.
    this.target = null;
  }
}

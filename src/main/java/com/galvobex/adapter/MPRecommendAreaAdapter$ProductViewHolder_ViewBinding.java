/*
 * Connects each view field of a MPRecommendAreaAdapter.ProductViewHolder to its view in the
 * inflated item layout, and later releases those views. The constructor looks up every id under
 * the given source view, checks its type and stores it on the target. unbind then sets the same
 * fields to null and drops the target. The two run in that order, and unbind works only once per
 * binding.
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
 * Keeps the holder it filled in target so unbind can clear the same fields; the type bound also
 * accepts subclasses of ProductViewHolder.
 */
public class MPRecommendAreaAdapter$ProductViewHolder_ViewBinding<T extends MPRecommendAreaAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread; source is the root of the item view, and each lookup searches below
   * it.
   */
  @UiThread
  public MPRecommendAreaAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException if the id is missing under
    // source or the view has another type, so the layout must hold all twenty-one ids with these
    // types; the quoted field name appears in that error message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ProductImageView.class);
    target.brandLabel = Utils.findRequiredViewAsType(source, R.id.brandLabel, "field 'brandLabel'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TagTextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiryDate, "field 'expiryDate'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.producer_name_tv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producer_name_tv'", TextView.class);
    target.provider_name_tv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'provider_name_tv'", TextView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.priceIcon, "field 'priceIcon'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The marketPrice id is stored in the marketTv field, so search by id, not by field name, when
    // editing the layout.
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketTv'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", ImageView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", LinearLayout.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.tv_cant_buy = Utils.findRequiredViewAsType(source, R.id.tv_cant_buy, "field 'tv_cant_buy'", TextView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the holder from keeping the item's views reachable after
    // unbinding.
    target.itemLayout = null;
    target.productImg = null;
    target.brandLabel = null;
    target.productName = null;
    target.expiryDate = null;
    target.ll_date = null;
    target.activityLabelView = null;
    target.producer_name_tv = null;
    target.provider_name_tv = null;
    target.priceIcon = null;
    target.price = null;
    target.marketTv = null;
    target.priceLayout = null;
    target.buy = null;
    target.buyLayout = null;
    target.cart_num = null;
    target.tv_cant_buy = null;
    target.tv_tejia = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;

    this.target = null;
  }
}

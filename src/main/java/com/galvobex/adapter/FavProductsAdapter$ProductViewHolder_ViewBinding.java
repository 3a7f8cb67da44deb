/*
 * Looks up each view of a product row inside the given source view, casts it to its declared type
 * and stores it in the matching field of the product row holder; unbind later drops every one of
 * those references. The constructor must run on the UI thread before the holder touches its views,
 * and unbind may run only once per binding, after which the holder's view fields are null. Each
 * lookup uses a view id from the row layout, so renaming an id or changing a view's class in the
 * layout has to be mirrored here.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductListLabelView4CollectPrice;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class FavProductsAdapter$ProductViewHolder_ViewBinding<T extends FavProductsAdapter.ProductViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public FavProductsAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails at bind time when the id is absent from source or the view has
    // another class, with the quoted field name in its message, rather than leaving a null field.
    target.cb = Utils.findRequiredViewAsType(source, R.id.product_cb, "field 'cb'", CheckBox.class);
    target.editModeCb = Utils.findRequiredViewAsType(source, R.id.edit_mode_cb, "field 'editModeCb'", CheckBox.class);
    // The stub field is looked up without a type check, so it is stored as a plain View.
    target.stub = Utils.findRequiredView(source, R.id.top_stub, "field 'stub'");
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", BaseTagTextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'producerNameTv'", TextView.class);
    target.tvDeadlineText = Utils.findRequiredViewAsType(source, R.id.tv_deadline_text, "field 'tvDeadlineText'", TextView.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    target.listLabel = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'listLabel'", LinearLayout.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label1, "field 'activityLabelView'", ProductListLabelView4CollectPrice.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind call throws instead of nulling the fields a
    // second time.
    this.target = null;

    // Nulling every field releases the row's views from the holder, so the holder must not use
    // them after this point.
    target.cb = null;
    target.editModeCb = null;
    target.stub = null;
    target.productIconIv = null;
    target.soldOut = null;
    target.productNameTv = null;
    target.producerNameTv = null;
    target.tvDeadlineText = null;
    target.productDeadline = null;
    target.listLabel = null;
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
  }
}

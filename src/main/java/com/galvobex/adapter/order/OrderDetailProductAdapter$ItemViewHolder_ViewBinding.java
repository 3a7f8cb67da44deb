/*
 * Fills the fifteen view fields of an order product row holder by resource id, and clears them
 * again on unbind. The constructor must run on the UI thread with the row's layout already
 * inflated under source. Unbind releases the holder, so each binding can be unbound once; a second
 * call throws.
 */
package com.galvobex.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;

/**
 * ButterKnife.bind finds this class from the holder's class name, so the two names must stay in
 * step; T lets the same binding fill the holder or a subclass of it.
 */
public class OrderDetailProductAdapter$ItemViewHolder_ViewBinding<T extends OrderDetailProductAdapter.ItemViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that null is how a cleared
   * binding is recognised.
   */
  protected T target;

  @UiThread
  public OrderDetailProductAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; if the id is
    // absent or the view has another type, ButterKnife throws, and the quoted field name goes into
    // that message.
    target.warehouseInfoLayout = Utils.findRequiredViewAsType(source, R.id.warehouse_info_layout, "field 'warehouseInfoLayout'", LinearLayout.class);
    target.warehouseTotalPriceLayout = Utils.findRequiredViewAsType(source, R.id.warehouse_total_price_layout, "field 'warehouseTotalPriceLayout'", LinearLayout.class);
    // The id name and field name differ here, so renaming either one means changing this line and
    // the matching BindView annotation together.
    target.warehouseDistributionTv = Utils.findRequiredViewAsType(source, R.id.check_order_shop_product_store_delivery_tv, "field 'warehouseDistributionTv'", TextView.class);
    target.warehousePriceTv = Utils.findRequiredViewAsType(source, R.id.warehouse_total_price_tv, "field 'warehousePriceTv'", TextView.class);
    target.priceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'priceTagTv'", TextView.class);
    target.mCheckOrderProductImgNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_img_normal, "field 'mCheckOrderProductImgNormal'", ImageView.class);
    target.mCheckOrderProductNameNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_name_normal, "field 'mCheckOrderProductNameNormal'", TextView.class);
    target.mCheckOrderProductFactoryNameNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_factory_name_normal, "field 'mCheckOrderProductFactoryNameNormal'", TextView.class);
    target.mCheckOrderProductTimeNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_time_normal, "field 'mCheckOrderProductTimeNormal'", TextView.class);
    target.mCheckOrderNormalFlagView = Utils.findRequiredViewAsType(source, R.id.check_order_shop_flag_normal_view, "field 'mCheckOrderNormalFlagView'", FlexboxLayout.class);
    target.mCheckOrderShopPriceNormal = Utils.findRequiredViewAsType(source, R.id.check_order_shop_price_normal, "field 'mCheckOrderShopPriceNormal'", TextView.class);
    target.mCheckOrderShopNumNormal = Utils.findRequiredViewAsType(source, R.id.check_order_shop_num_normal, "field 'mCheckOrderShopNumNormal'", TextView.class);
    target.mCheckOrderShopRealPrice = Utils.findRequiredViewAsType(source, R.id.check_order_shop_real_price, "field 'mCheckOrderShopRealPrice'", TextView.class);
    target.realPriceLayout = Utils.findRequiredViewAsType(source, R.id.check_order_shop_real_price_ll, "field 'realPriceLayout'", LinearLayout.class);
    target.outBusinessTipsTv = Utils.findRequiredViewAsType(source, R.id.out_business_tips_tv, "field 'outBusinessTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Turns a repeated call into a clear error instead of a NullPointerException on the first
    // field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.warehouseInfoLayout = null;
    target.warehouseTotalPriceLayout = null;
    target.warehouseDistributionTv = null;
    target.warehousePriceTv = null;
    target.priceTagTv = null;
    target.mCheckOrderProductImgNormal = null;
    target.mCheckOrderProductNameNormal = null;
    target.mCheckOrderProductFactoryNameNormal = null;
    target.mCheckOrderProductTimeNormal = null;
    target.mCheckOrderNormalFlagView = null;
    target.mCheckOrderShopPriceNormal = null;
    target.mCheckOrderShopNumNormal = null;
    target.mCheckOrderShopRealPrice = null;
    target.realPriceLayout = null;
    target.outBusinessTipsTv = null;

    // Cleared last, after all fields, so that the next call to unbind hits the check above.
    this.target = null;
  }
}

/*
 * Fills every view field of a ProductViewHolder from one item view and releases them later. The
 * constructor stores the holder, then sets each field by resource id, typed as the field's
 * declared widget class. unbind() nulls the same fields and then the stored holder, so it must
 * come after construction and run only once.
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
 * Accepts ProductViewHolder or any subclass of it as the target.
 */
public class ProductsAdapter4ZYC$ProductViewHolder_ViewBinding<T extends ProductsAdapter4ZYC.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductsAdapter4ZYC$ProductViewHolder_ViewBinding(T target, View source) {
    // The holder is the only state this binding keeps; unbind() needs it to reach the same fields.
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws, naming the quoted field, when
    // the id is absent from source or the view has another type.
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.zyc_product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.zyc_product_view, "field 'productView'", LinearLayout.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.zyc_product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.zyc_product_name_tv, "field 'productNameTv'", TagTextView.class);
    target.zyc_product_deadline = Utils.findRequiredViewAsType(source, R.id.zyc_product_deadline, "field 'zyc_product_deadline'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.zyc_producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.zyc_provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    // Fields declared as plain View, like this one and line, use the untyped findRequiredView
    // lookup.
    target.productStatusJhd = Utils.findRequiredView(source, R.id.aptitude_tv_jhd, "field 'productStatusJhd'");
    target.zyc_ll_price = Utils.findRequiredView(source, R.id.zyc_ll_price, "field 'zyc_ll_price'");
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.zyc_price, "field 'priceTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.zyc_market_price, "field 'marketTv'", TextView.class);
    target.cartIv = Utils.findRequiredViewAsType(source, R.id.zyc_cart_iv, "field 'cartIv'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
    target.tv_often_text = Utils.findRequiredViewAsType(source, R.id.tv_often_text, "field 'tv_often_text'", TextView.class);
    target.rv_often_title = Utils.findRequiredView(source, R.id.rv_often_title, "field 'rv_often_title'");
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.ll_provider = Utils.findRequiredViewAsType(source, R.id.ll_provider, "field 'll_provider'", LinearLayout.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", TextView.class);
    target.unVipLogo = Utils.findRequiredViewAsType(source, R.id.un_vip_logo, "field 'unVipLogo'", TextView.class);
    target.ycPrice = Utils.findRequiredViewAsType(source, R.id.yc_price, "field 'ycPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind(), since target is null once the first call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Every field set in the constructor is nulled here so the holder stops referencing the views;
    // a field added to the constructor needs a matching line here.
    target.activityLabelView = null;
    target.productView = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.zyc_product_deadline = null;
    target.producerNameTv = null;
    target.providerNameTv = null;
    target.productStatus = null;
    target.productStatusJhd = null;
    target.zyc_ll_price = null;
    target.priceTv = null;
    target.marketTv = null;
    target.cartIv = null;
    target.line = null;
    target.mProductItemAddCarView = null;
    target.tv_often_text = null;
    target.rv_often_title = null;
    target.cart_num = null;
    target.ll_provider = null;
    target.tv_tejia = null;
    target.vipLogo = null;
    target.unVipLogo = null;
    target.ycPrice = null;

    // Clearing target last is what lets the null check above reject any later call.
    this.target = null;
  }
}

/*
 * Binds fourteen views of a row held by a ProductsAdapter.MpHookGoodViewHolder to that holder's
 * fields by resource id, and releases them in unbind(). The constructor runs on the UI thread,
 * stores the holder and looks up each id in source. A missing id or a wrong view class makes it
 * throw IllegalStateException naming the field. unbind() nulls the same fields and then drops the
 * holder, so it works once per binding.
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
import com.galvobex.widget.HotSellFlagView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

public class ProductsAdapter$MpHookGoodViewHolder_ViewBinding<T extends ProductsAdapter.MpHookGoodViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductsAdapter$MpHookGoodViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These ids are shared with the other product bindings but land in differently named fields:
    // product_name_tv goes to productName rather than productNameTv, tv_factory_name to
    // factoryName and promotion_name to promotionName, so code written against one holder's fields
    // does not carry over.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productName'", TagTextView.class);
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'factoryName'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.tvLabelTj = Utils.findRequiredViewAsType(source, R.id.tv_label_tj, "field 'tvLabelTj'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.activityLabelView = Utils.findRequiredViewAsType(source, R.id.product_activity_label, "field 'activityLabelView'", ProductListLabelView.class);
    // topImage must be a HotSellFlagView in the layout, not merely any view, because the lookup
    // checks the class given.
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", HotSellFlagView.class);
    target.promotionName = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotionName'", TextView.class);
    target.check_more = Utils.findRequiredViewAsType(source, R.id.check_more, "field 'check_more'", TextView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind() target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productName = null;
    target.factoryName = null;
    target.llDeadline = null;
    target.productDeadline = null;
    target.priceTv = null;
    target.tvLabelTj = null;
    target.priceLogo = null;
    target.productIconIv = null;
    target.soldOut = null;
    target.activityLabelView = null;
    target.topImage = null;
    target.promotionName = null;
    target.check_more = null;
    target.productView = null;

    // Dropping the holder last makes the guard above reject later calls.
    this.target = null;
  }
}

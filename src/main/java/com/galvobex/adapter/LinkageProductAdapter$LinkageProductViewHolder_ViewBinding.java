/*
 * Binds the ten views of a linkage product row onto its view holder and clears them on unbind. The
 * constructor looks each view up by id in the row view and stores it in the matching holder field;
 * nine are checked against a widget type and the bottom divider is kept as a plain View. No click
 * listeners are attached, so unbind has only field references to release.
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
import com.galvobex.widget.TagTextView;

/**
 * Holds the view holder from construction until unbind, and is null afterwards.
 */
public class LinkageProductAdapter$LinkageProductViewHolder_ViewBinding<T extends LinkageProductAdapter.LinkageProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LinkageProductAdapter$LinkageProductViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Any id missing from the row view, or a view of the wrong type, makes the lookup throw,
    // naming the field from the description string.
    target.linkageProductAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_img, "field 'linkageProductAdapterItemImg'", ImageView.class);
    // The product name is bound as the app's TagTextView, so the row layout must declare that
    // widget for this id.
    target.linkageProductAdapterItemProductName = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_name, "field 'linkageProductAdapterItemProductName'", TagTextView.class);
    target.linkageProductAdapterItemProductUnit = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_unit, "field 'linkageProductAdapterItemProductUnit'", TextView.class);
    target.linkageProductAdapterItemProductFactoryName = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_factory_name, "field 'linkageProductAdapterItemProductFactoryName'", TextView.class);
    target.linkageProductAdapterItemProductTips = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_tips, "field 'linkageProductAdapterItemProductTips'", TextView.class);
    target.linkageProductAdapterItemProductPrice = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_price, "field 'linkageProductAdapterItemProductPrice'", TextView.class);
    target.linkageProductAdapterItemProductSpecialPriceFlag = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_special_price_flag, "field 'linkageProductAdapterItemProductSpecialPriceFlag'", TextView.class);
    target.linkageProductAdapterItemProductSpecialPrice = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_special_price, "field 'linkageProductAdapterItemProductSpecialPrice'", TextView.class);
    // The special-price group is bound as a LinearLayout so the adapter can show or hide the flag
    // and price together.
    target.linkageProductAdapterItemProductSpecialPriceRootView = Utils.findRequiredViewAsType(source, R.id.linkage_product_adapter_item_product_special_price_root_view, "field 'linkageProductAdapterItemProductSpecialPriceRootView'", LinearLayout.class);
    // findRequiredView skips the type check, so any view class works for the divider.
    target.linkageProductAdapterItemProductBottomLine = Utils.findRequiredView(source, R.id.linkage_product_adapter_item_product_bottom_line, "field 'linkageProductAdapterItemProductBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linkageProductAdapterItemImg = null;
    target.linkageProductAdapterItemProductName = null;
    target.linkageProductAdapterItemProductUnit = null;
    target.linkageProductAdapterItemProductFactoryName = null;
    target.linkageProductAdapterItemProductTips = null;
    target.linkageProductAdapterItemProductPrice = null;
    target.linkageProductAdapterItemProductSpecialPriceFlag = null;
    target.linkageProductAdapterItemProductSpecialPrice = null;
    target.linkageProductAdapterItemProductSpecialPriceRootView = null;
    target.linkageProductAdapterItemProductBottomLine = null;

    this.target = null;
  }
}

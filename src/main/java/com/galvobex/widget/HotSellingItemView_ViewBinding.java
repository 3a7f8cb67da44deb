/*
 * Assigns HotSellingItemView's seven public fields from a source view by id and clears them again
 * on unbind. Each typed lookup throws an exception naming the field if the id is absent or the
 * view is of another type; the divider is looked up untyped as a plain View.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HotSellingItemView_ViewBinding<T extends HotSellingItemView> implements Unbinder {
  protected T target;

  @UiThread
  public HotSellingItemView_ViewBinding(T target, View source) {
    this.target = target;

    // The source view must contain all seven ids and none of the fields is optional, so a row
    // layout without, for example, the stock view fails here rather than later.
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.hot_selling_product_img, "field 'mProductImg'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.hot_selling_product_name, "field 'mProductName'", TextView.class);
    target.mProductUnit = Utils.findRequiredViewAsType(source, R.id.hot_selling_product_unit, "field 'mProductUnit'", TextView.class);
    target.mProductStock = Utils.findRequiredViewAsType(source, R.id.hot_selling_product_stock, "field 'mProductStock'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.hot_selling_product_price, "field 'mProductPrice'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.hot_selling_product_shop_name, "field 'mShopName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.hot_selling_product_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mProductImg = null;
    target.mProductName = null;
    target.mProductUnit = null;
    target.mProductStock = null;
    target.mProductPrice = null;
    target.mShopName = null;
    target.line = null;
  }
}

/*
 * Connects a RejectionProductViewHolder to its product image, name, bought count, return count and
 * factory name views, and detaches them in unbind.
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

public class RejectionCheckProductAdapter$RejectionProductViewHolder_ViewBinding<T extends RejectionCheckProductAdapter.RejectionProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RejectionCheckProductAdapter$RejectionProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception if its id is not in source or the view has another class, so
    // the row layout must provide all five views.
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.factory_name, "field 'factoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_img = null;
    target.tvProductName = null;
    target.tv_buy_num = null;
    target.tvReturnNum = null;
    target.factoryName = null;

    this.target = null;
  }
}

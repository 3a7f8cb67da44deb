package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.widget.ProductImageView;

import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.ProductViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$ProductViewHolder_ViewBinding<T extends SubmitCartAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.submitOrderProductImage = Utils.findRequiredViewAsType(source, R.id.submit_order_product_image, "field 'submitOrderProductImage'", ProductImageView.class);
    target.submitOrderProductName = Utils.findRequiredViewAsType(source, R.id.submit_order_product_name, "field 'submitOrderProductName'", TextView.class);
    target.submitOrderProductSpec = Utils.findRequiredViewAsType(source, R.id.submit_order_product_spec, "field 'submitOrderProductSpec'", TextView.class);
    target.submitOrderProductNumber = Utils.findRequiredViewAsType(source, R.id.submit_order_product_number, "field 'submitOrderProductNumber'", TextView.class);
    target.submitOrderProductPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_product_price, "field 'submitOrderProductPrice'", TextView.class);
    target.submitOrderProductFactory = Utils.findRequiredViewAsType(source, R.id.submit_order_product_factory, "field 'submitOrderProductFactory'", TextView.class);
    target.submitOrderProductLabel = Utils.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'submitOrderProductLabel'", TextView.class);
    target.lastLine = Utils.findRequiredView(source, R.id.submit_order_product_line, "field 'lastLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitOrderProductImage = null;
    target.submitOrderProductName = null;
    target.submitOrderProductSpec = null;
    target.submitOrderProductNumber = null;
    target.submitOrderProductPrice = null;
    target.submitOrderProductFactory = null;
    target.submitOrderProductLabel = null;
    target.lastLine = null;

    this.target = null;
  }
}

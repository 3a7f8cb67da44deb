package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.AddressViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$AddressViewHolder_ViewBinding<T extends SubmitCartAdapter.AddressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$AddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.addressView = Utils.findRequiredView(source, R.id.submit_cart_address_view, "field 'addressView'");
    target.deliverAddress = Utils.findRequiredViewAsType(source, R.id.cart_deliver_address, "field 'deliverAddress'", TextView.class);
    target.deliverName = Utils.findRequiredViewAsType(source, R.id.cart_deliver_name, "field 'deliverName'", TextView.class);
    target.deliverPhone = Utils.findRequiredViewAsType(source, R.id.cart_deliver_phone, "field 'deliverPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressView = null;
    target.deliverAddress = null;
    target.deliverName = null;
    target.deliverPhone = null;

    this.target = null;
  }
}

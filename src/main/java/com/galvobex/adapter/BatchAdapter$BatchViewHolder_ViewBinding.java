/*
 * Connects a BatchViewHolder to the eight views of its batch row and later disconnects them. The
 * constructor finds each view by id in source and assigns it to the matching holder field. unbind
 * sets every one of those fields back to null and drops the holder, so a second unbind throws.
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

public class BatchAdapter$BatchViewHolder_ViewBinding<T extends BatchAdapter.BatchViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BatchAdapter$BatchViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.batchIdTv = Utils.findRequiredViewAsType(source, R.id.batch_id_tv, "field 'batchIdTv'", TextView.class);
    target.realShipmentTv = Utils.findRequiredViewAsType(source, R.id.real_shipment_tv, "field 'realShipmentTv'", TextView.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productSpecTv = Utils.findRequiredViewAsType(source, R.id.product_spec_tv, "field 'productSpecTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // batchView is found with the untyped lookup because the field is a plain View and needs no
    // class check.
    target.batchView = Utils.findRequiredView(source, R.id.batch_view, "field 'batchView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.batchIdTv = null;
    target.realShipmentTv = null;
    target.productIconIv = null;
    target.productNameTv = null;
    target.productSpecTv = null;
    target.producerNameTv = null;
    target.priceTv = null;
    target.batchView = null;

    this.target = null;
  }
}

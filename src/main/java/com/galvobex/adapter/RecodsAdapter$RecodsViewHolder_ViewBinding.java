/*
 * Connects a RecodsAdapter.RecodsViewHolder to the eight views of its row layout, and later
 * detaches them. The constructor looks up each view by id in source and stores it in the matching
 * holder field. unbind clears those fields and drops the holder, so it can run only once for each
 * binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RecodsAdapter$RecodsViewHolder_ViewBinding<T extends RecodsAdapter.RecodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecodsAdapter$RecodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is not in source or the view
    // has another class, so the row layout must contain all eight ids.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.supply = Utils.findRequiredViewAsType(source, R.id.supply, "field 'supply'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.mark_not_arrived = Utils.findRequiredViewAsType(source, R.id.mark_not_arrived, "field 'mark_not_arrived'", TextView.class);
    target.itemRecords = Utils.findRequiredViewAsType(source, R.id.item_records, "field 'itemRecords'", LinearLayout.class);
    target.protocolMoney = Utils.findRequiredViewAsType(source, R.id.protocol_money, "field 'protocolMoney'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.orderId = null;
    target.supply = null;
    target.number = null;
    target.mark_not_arrived = null;
    target.itemRecords = null;
    target.protocolMoney = null;
    target.type = null;

    this.target = null;
  }
}

/*
 * Looks up every widget of an order list row inside a given root view and stores each one in the
 * matching field of an OrderRejRepListAdapter.OrderViewHolder, then clears those fields again on
 * unbind. The constructor must run once per holder before any field is read. unbind is the
 * matching teardown and may run only once, since it throws when the target is already cleared. The
 * binder and the holder share the fields: the binder writes them, and the adapter reads them while
 * binding rows.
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
import com.galvobex.widget.countdownview.CountdownView;

import me.grantland.widget.AutofitTextView;

/**
 * Generic over T so that a subclass of OrderViewHolder can use the same lookups, while every
 * assignment is still checked against the fields OrderViewHolder declares.
 */
public class OrderRejRepListAdapter$OrderViewHolder_ViewBinding<T extends OrderRejRepListAdapter.OrderViewHolder> implements Unbinder {
  /**
   * Holder being bound; it is non-null from construction until unbind, which uses null as its
   * already-cleared marker.
   */
  protected T target;

  @UiThread
  public OrderRejRepListAdapter$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class;
    // ButterKnife's Utils throws an exception that quotes text such as 'orderVview' when the id is
    // missing or has another type, so the layout and the holder must stay in step.
    target.orderVview = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderVview'", LinearLayout.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.orderArrowIv = Utils.findRequiredViewAsType(source, R.id.order_arrow_iv, "field 'orderArrowIv'", ImageView.class);
    target.orderProductIconView = Utils.findRequiredViewAsType(source, R.id.order_product_icon_view, "field 'orderProductIconView'", LinearLayout.class);
    target.breedMoney = Utils.findRequiredViewAsType(source, R.id.breed_money, "field 'breedMoney'", TextView.class);
    target.orderTimeCv = Utils.findRequiredViewAsType(source, R.id.order_time_cv, "field 'orderTimeCv'", CountdownView.class);
    target.orderTimeView = Utils.findRequiredViewAsType(source, R.id.order_time_view, "field 'orderTimeView'", LinearLayout.class);
    // The id here is cancel_tv_item, which does not match the field name; renaming it in the
    // layout means updating both this line and the holder's annotation.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv_item, "field 'cancelTv'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.delayTv = Utils.findRequiredViewAsType(source, R.id.delay_tv, "field 'delayTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.rejectionTv = Utils.findRequiredViewAsType(source, R.id.rejection_tv, "field 'rejectionTv'", TextView.class);
    target.replenishmentTv = Utils.findRequiredViewAsType(source, R.id.replenishment_tv, "field 'replenishmentTv'", TextView.class);
    target.orderOperateView = Utils.findRequiredViewAsType(source, R.id.order_operate_view, "field 'orderOperateView'", LinearLayout.class);
    target.orderTimeOperateView = Utils.findRequiredViewAsType(source, R.id.order_time_operate_view, "field 'orderTimeOperateView'", LinearLayout.class);
    // Plain View fields use findRequiredView, which needs no cast.
    target.orderGapView = Utils.findRequiredView(source, R.id.order_gap_view, "field 'orderGapView'");
    target.mOrderListItemCreateTimeTips = Utils.findRequiredViewAsType(source, R.id.order_list_item_create_time, "field 'mOrderListItemCreateTimeTips'", AutofitTextView.class);
    target.mOrderListItemIdView = Utils.findRequiredView(source, R.id.order_list_item_id_view, "field 'mOrderListItemIdView'");
    target.mOrderListItemOrderId = Utils.findRequiredViewAsType(source, R.id.order_list_item_id_tv, "field 'mOrderListItemOrderId'", TextView.class);
    target.mOrderListItemCopyBt = Utils.findRequiredViewAsType(source, R.id.order_list_item_copy_bt, "field 'mOrderListItemCopyBt'", TextView.class);
    target.orderTimeFatherView = Utils.findRequiredView(source, R.id.order_time_father_view, "field 'orderTimeFatherView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing, because the first
    // call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderVview = null;
    target.providerNameTv = null;
    target.stateTv = null;
    target.orderArrowIv = null;
    target.orderProductIconView = null;
    target.breedMoney = null;
    target.orderTimeCv = null;
    target.orderTimeView = null;
    target.cancelTv = null;
    target.paymentTv = null;
    target.delayTv = null;
    target.confirmTv = null;
    target.rejectionTv = null;
    target.replenishmentTv = null;
    target.orderOperateView = null;
    target.orderTimeOperateView = null;
    target.orderGapView = null;
    target.mOrderListItemCreateTimeTips = null;
    target.mOrderListItemIdView = null;
    target.mOrderListItemOrderId = null;
    target.mOrderListItemCopyBt = null;
    target.orderTimeFatherView = null;

    // Cleared last, so the null check above can detect a repeated call.
    this.target = null;
  }
}

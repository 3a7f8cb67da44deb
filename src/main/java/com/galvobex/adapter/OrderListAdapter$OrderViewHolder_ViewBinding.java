/*
 * Attaches the widgets of one order row to the fields of OrderListAdapter.OrderViewHolder and
 * releases them again. The constructor resolves each id under source with ButterKnife's Utils
 * helpers, checks the class wherever a type is given, and stores the result in the holder. unbind
 * writes null into the same fields in the same order, then drops its own reference to the holder.
 * The row mixes standard widgets with a BaseTagTextView, a CountdownView and an AutofitTextView,
 * so the layout must use those classes, or subclasses, at the matching ids. unbind may run once,
 * and only after the constructor has finished.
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
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.countdownview.CountdownView;

import me.grantland.widget.AutofitTextView;

public class OrderListAdapter$OrderViewHolder_ViewBinding<T extends OrderListAdapter.OrderViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the binding is spent. It is
   * protected so that a subclass binding can reach it.
   */
  protected T target;

  @UiThread
  public OrderListAdapter$OrderViewHolder_ViewBinding(T target, View source) {
    // Assigned before the lookups, so a lookup that throws leaves the earlier fields set on the
    // holder with no binding returned to clear them.
    this.target = target;

    // Lookups run top to bottom. The first id that is absent from source, or whose widget is not
    // of the given class, throws an IllegalStateException naming its quoted field, and the
    // remaining fields stay unset.
    target.orderVview = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderVview'", LinearLayout.class);
    // Both title layouts are required lookups, so each row layout must contain both ids.
    target.notHebingLayout = Utils.findRequiredViewAsType(source, R.id.not_hebing_title_layout, "field 'notHebingLayout'", LinearLayout.class);
    target.hebingLayout = Utils.findRequiredViewAsType(source, R.id.hebing_title_layout, "field 'hebingLayout'", LinearLayout.class);
    target.supplyNamesTv = Utils.findRequiredViewAsType(source, R.id.supply_names_tv, "field 'supplyNamesTv'", TextView.class);
    target.tailTv = Utils.findRequiredViewAsType(source, R.id.tail_tv, "field 'tailTv'", TextView.class);
    // The shop type icon must be a BaseTagTextView; a plain TextView here fails the class check.
    target.typeIconTv = Utils.findRequiredViewAsType(source, R.id.shop_type_icon_tv, "field 'typeIconTv'", BaseTagTextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.fahuo_source_icon, "field 'sourceTv'", TextView.class);
    target.portionDeliveryTv = Utils.findRequiredViewAsType(source, R.id.portion_delivery_tv, "field 'portionDeliveryTv'", TextView.class);
    target.cartActivityLabel = Utils.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'cartActivityLabel'", TextView.class);
    target.tv_has_seller_message = Utils.findRequiredViewAsType(source, R.id.tv_has_seller_message, "field 'tv_has_seller_message'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.orderProductIconView = Utils.findRequiredViewAsType(source, R.id.order_product_icon_view, "field 'orderProductIconView'", LinearLayout.class);
    target.tvOrderCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_reason, "field 'tvOrderCancelReason'", TextView.class);
    target.orderProductCategoryTv = Utils.findRequiredViewAsType(source, R.id.order_product_category_num_tv, "field 'orderProductCategoryTv'", TextView.class);
    target.orderProductNumTv = Utils.findRequiredViewAsType(source, R.id.order_product_num_tv, "field 'orderProductNumTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.totalMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.order_money_label_tv, "field 'totalMoneyLabelTv'", TextView.class);
    target.offlineTransferDescribeTv = Utils.findRequiredViewAsType(source, R.id.offline_transfer_describe_tv, "field 'offlineTransferDescribeTv'", TextView.class);
    // The timer must be the app's CountdownView, and its LinearLayout container is bound
    // separately just below, so both can be reached on their own.
    target.orderTimeCv = Utils.findRequiredViewAsType(source, R.id.order_time_cv, "field 'orderTimeCv'", CountdownView.class);
    target.orderTimeView = Utils.findRequiredViewAsType(source, R.id.order_time_view, "field 'orderTimeView'", LinearLayout.class);
    target.delayNumberTv = Utils.findRequiredViewAsType(source, R.id.delay_number_tv, "field 'delayNumberTv'", TextView.class);
    // order_operate_view has to be a LinearLayout.
    target.orderOperateView = Utils.findRequiredViewAsType(source, R.id.order_operate_view, "field 'orderOperateView'", LinearLayout.class);
    target.yiQiPinLogo = Utils.findRequiredViewAsType(source, R.id.yi_qi_pin_logo, "field 'yiQiPinLogo'", ImageView.class);
    // Taken as a plain View with no class check, as are order_gap_view, order_time_father_view and
    // order_list_item_id_view further down.
    target.bellowYiQiPinLine = Utils.findRequiredView(source, R.id.bellow_yiqipin_explain, "field 'bellowYiQiPinLine'");
    // AutofitTextView comes from the me.grantland widget library; an ordinary TextView at this id
    // would fail the class check.
    target.mOrderListItemCreateTimeTips = Utils.findRequiredViewAsType(source, R.id.order_list_item_create_time, "field 'mOrderListItemCreateTimeTips'", AutofitTextView.class);
    target.mOrderListItemOrderId = Utils.findRequiredViewAsType(source, R.id.order_list_item_id_tv, "field 'mOrderListItemOrderId'", TextView.class);
    target.mOrderListItemCopyBt = Utils.findRequiredViewAsType(source, R.id.order_list_item_copy_bt, "field 'mOrderListItemCopyBt'", TextView.class);
    target.orderArrowIv = Utils.findRequiredViewAsType(source, R.id.order_arrow_iv, "field 'orderArrowIv'", ImageView.class);
    // The action entries from here to tv_comment, and the complaint and return entries after them,
    // are typed as TextView. A Button in the layout also passes, since Button extends TextView.
    target.queryLogistic = Utils.findRequiredViewAsType(source, R.id.tv_query_logistic, "field 'queryLogistic'", TextView.class);
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv_item, "field 'remindTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv_item, "field 'cancelTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    target.tv_re_bought = Utils.findRequiredViewAsType(source, R.id.tv_re_bought, "field 'tv_re_bought'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.delayTv = Utils.findRequiredViewAsType(source, R.id.delay_tv, "field 'delayTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.rejectionTv = Utils.findRequiredViewAsType(source, R.id.rejection_tv, "field 'rejectionTv'", TextView.class);
    target.replenishmentTv = Utils.findRequiredViewAsType(source, R.id.replenishment_tv, "field 'replenishmentTv'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.breedMoney = Utils.findRequiredViewAsType(source, R.id.breed_money, "field 'breedMoney'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.orderGapView = Utils.findRequiredView(source, R.id.order_gap_view, "field 'orderGapView'");
    target.breedNtalker = Utils.findRequiredViewAsType(source, R.id.breed_ntalker, "field 'breedNtalker'", TextView.class);
    target.orderTimeOperateView = Utils.findRequiredViewAsType(source, R.id.order_time_operate_view, "field 'orderTimeOperateView'", LinearLayout.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.complaint_tv, "field 'tvComplaint'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.orderTimeFatherView = Utils.findRequiredView(source, R.id.order_time_father_view, "field 'orderTimeFatherView'");
    // Last lookup. Each field set above has a matching null in unbind, so a new field must be
    // added to both lists.
    target.mOrderListItemIdView = Utils.findRequiredView(source, R.id.order_list_item_id_view, "field 'mOrderListItemIdView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check with target already null and throws "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the row's views be collected while the holder object survives; any
    // later use of a field then throws a NullPointerException.
    target.orderVview = null;
    target.notHebingLayout = null;
    target.hebingLayout = null;
    target.supplyNamesTv = null;
    target.tailTv = null;
    target.typeIconTv = null;
    target.sourceTv = null;
    target.portionDeliveryTv = null;
    target.cartActivityLabel = null;
    target.tv_has_seller_message = null;
    target.stateTv = null;
    target.orderProductIconView = null;
    target.tvOrderCancelReason = null;
    target.orderProductCategoryTv = null;
    target.orderProductNumTv = null;
    target.totalMoneyTv = null;
    target.totalMoneyLabelTv = null;
    target.offlineTransferDescribeTv = null;
    target.orderTimeCv = null;
    target.orderTimeView = null;
    target.delayNumberTv = null;
    target.orderOperateView = null;
    target.yiQiPinLogo = null;
    target.bellowYiQiPinLine = null;
    target.mOrderListItemCreateTimeTips = null;
    target.mOrderListItemOrderId = null;
    target.mOrderListItemCopyBt = null;
    target.orderArrowIv = null;
    target.queryLogistic = null;
    target.remindTv = null;
    target.cancelTv = null;
    target.shareTv = null;
    target.tv_re_bought = null;
    target.paymentTv = null;
    target.delayTv = null;
    target.confirmTv = null;
    target.rejectionTv = null;
    target.replenishmentTv = null;
    target.comment = null;
    target.breedMoney = null;
    target.providerNameTv = null;
    target.orderGapView = null;
    target.breedNtalker = null;
    target.orderTimeOperateView = null;
    target.tvComplaint = null;
    target.tvReturn = null;
    target.orderTimeFatherView = null;
    target.mOrderListItemIdView = null;

    // Cleared after every field, so the guard above rejects repeat calls only once the full
    // release is done.
    this.target = null;
  }
}

/*
 * Fills the view fields of ShopRecommendAdapter.ProductViewHolder from one item layout and nulls
 * them again on unbind. The constructor resolves each field by resource id within source. Unbind
 * clears the same fields and then drops the holder reference, so a field added to the holder needs
 * a line in both places. Several fields are bound to ids whose names differ from the field names,
 * so layout changes must follow the ids listed here.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.galvobex.R;

/**
 * T lets the binding serve ProductViewHolder or any subclass of it; target is its only state and
 * is null after unbind.
 */
public class ShopRecommendAdapter$ProductViewHolder_ViewBinding<T extends ShopRecommendAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopRecommendAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    // Every lookup below is required: a missing id or a view of another type throws with the
    // quoted field description in the message, leaving the fields before it already assigned.
    this.target = target;

    // The countdown field comes from R.id.new_home_title_view_countdown, not from an id named
    // after the field.
    target.mSecKillFragmentCountDown = Utils.findRequiredViewAsType(source, R.id.new_home_title_view_countdown, "field 'mSecKillFragmentCountDown'", CountdownView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
    target.mSecKillItemProductImg = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_img, "field 'mSecKillItemProductImg'", ImageView.class);
    target.mSecKillItemName = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_name, "field 'mSecKillItemName'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.mSecKillItemDeadLine = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_dead_line, "field 'mSecKillItemDeadLine'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    // Only this lookup keeps the plain View type, so the layout may use any widget for the limit
    // view.
    target.mSecKillItemLimitView = Utils.findRequiredView(source, R.id.sec_kill_item_limit_view, "field 'mSecKillItemLimitView'");
    target.mSecKillItemSingleLimitTv = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_single_limit, "field 'mSecKillItemSingleLimitTv'", TextView.class);
    target.mSecKillItemSpecialPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_special_price, "field 'mSecKillItemSpecialPrice'", TextView.class);
    target.mSecKillItemDefaultPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_default_price, "field 'mSecKillItemDefaultPrice'", TextView.class);
    target.mSecKillItemAddCarBt = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_add_car_button, "field 'mSecKillItemAddCarBt'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // numberEditView is read from R.id.cartNum and productStatus below from R.id.aptitude_tv;
    // renaming either id in the layout must be matched here.
    target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'numberEditView'", TextView.class);
    target.mSecKillItemProgressTv = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_progress_tv, "field 'mSecKillItemProgressTv'", TextView.class);
    target.time_view = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'time_view'", RelativeLayout.class);
    target.label_tc = Utils.findRequiredViewAsType(source, R.id.label_tc, "field 'label_tc'", TextView.class);
    target.label_mj = Utils.findRequiredViewAsType(source, R.id.label_mj, "field 'label_mj'", TextView.class);
    target.label_mz = Utils.findRequiredViewAsType(source, R.id.label_mz, "field 'label_mz'", TextView.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'productStatus'", TextView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the holder no longer keeps these views reachable after unbind.
    target.mSecKillFragmentCountDown = null;
    target.countDown = null;
    target.mSecKillItemProductImg = null;
    target.mSecKillItemName = null;
    target.llDeadline = null;
    target.mSecKillItemDeadLine = null;
    target.tvFactoryName = null;
    target.tvSupplyName = null;
    target.mSecKillItemLimitView = null;
    target.mSecKillItemSingleLimitTv = null;
    target.mSecKillItemSpecialPrice = null;
    target.mSecKillItemDefaultPrice = null;
    target.mSecKillItemAddCarBt = null;
    target.llBuy = null;
    target.numberEditView = null;
    target.mSecKillItemProgressTv = null;
    target.time_view = null;
    target.label_tc = null;
    target.label_mj = null;
    target.label_mz = null;
    target.productStatus = null;
    target.soldOut = null;

    this.target = null;
  }
}

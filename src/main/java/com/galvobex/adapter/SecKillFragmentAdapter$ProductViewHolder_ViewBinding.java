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

/**
 * View binding for SecKillFragmentAdapter.ProductViewHolder: the views it binds by id.
 */
public class SecKillFragmentAdapter$ProductViewHolder_ViewBinding<T extends SecKillFragmentAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SecKillFragmentAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSecKillItemProductImg = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_img, "field 'mSecKillItemProductImg'", ImageView.class);
    target.mSecKillItemProductLeftImg = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_img_left, "field 'mSecKillItemProductLeftImg'", ImageView.class);
    target.mSecKillItemLabelImg = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_img_label, "field 'mSecKillItemLabelImg'", ImageView.class);
    target.mSecKillItemName = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_name, "field 'mSecKillItemName'", TextView.class);
    target.mSecKillItemSingleLimitTv = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_single_limit, "field 'mSecKillItemSingleLimitTv'", TextView.class);
    target.mSecKillItemSpecialPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_special_price, "field 'mSecKillItemSpecialPrice'", TextView.class);
    target.mSecKillItemDefaultPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_default_price, "field 'mSecKillItemDefaultPrice'", TextView.class);
    target.mSecKillItemDeadLine = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_dead_line, "field 'mSecKillItemDeadLine'", TextView.class);
    target.mSecKillItemProgressTv = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_progress_tv, "field 'mSecKillItemProgressTv'", TextView.class);
    target.mSecKillItemAddCarBt = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_add_car_button, "field 'mSecKillItemAddCarBt'", TextView.class);
    target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'numberEditView'", TextView.class);
    target.mSecKillItemLimitView = Utils.findRequiredView(source, R.id.sec_kill_item_limit_view, "field 'mSecKillItemLimitView'");
    target.mSecKillItemShareLimit = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_share_limit, "field 'mSecKillItemShareLimit'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSecKillItemProductImg = null;
    target.mSecKillItemProductLeftImg = null;
    target.mSecKillItemLabelImg = null;
    target.mSecKillItemName = null;
    target.mSecKillItemSingleLimitTv = null;
    target.mSecKillItemSpecialPrice = null;
    target.mSecKillItemDefaultPrice = null;
    target.mSecKillItemDeadLine = null;
    target.mSecKillItemProgressTv = null;
    target.mSecKillItemAddCarBt = null;
    target.numberEditView = null;
    target.mSecKillItemLimitView = null;
    target.mSecKillItemShareLimit = null;
    target.tvSupplyName = null;
    target.tvFactoryName = null;
    target.llDeadline = null;
    target.llBuy = null;

    this.target = null;
  }
}

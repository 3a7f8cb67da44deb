package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.CountViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$CountViewHolder_ViewBinding<T extends SubmitCartAdapter.CountViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$CountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.submitOrderGroupPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_group_price, "field 'submitOrderGroupPrice'", TextView.class);
    target.submitOrderGroupCount = Utils.findRequiredViewAsType(source, R.id.submit_order_group_count, "field 'submitOrderGroupCount'", TextView.class);
    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.select_pay_way_txt, "field 'payTypeName'", TextView.class);
    target.selectPayWayLayout = Utils.findRequiredViewAsType(source, R.id.select_pay_way_layout, "field 'selectPayWayLayout'", LinearLayout.class);
    target.submitFreightTv = Utils.findRequiredViewAsType(source, R.id.submit_freight_tv, "field 'submitFreightTv'", TextView.class);
    target.submitFreightMoneyTv = Utils.findRequiredViewAsType(source, R.id.submit_freight_money_tv, "field 'submitFreightMoneyTv'", TextView.class);
    target.ll_coupon_select = Utils.findRequiredViewAsType(source, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.inputCoupon = Utils.findRequiredViewAsType(source, R.id.ly_input_coupon, "field 'inputCoupon'", LinearLayout.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_input_coupon, "field 'tv_coupon'", TextView.class);
    target.ll_use_fanlijin = Utils.findRequiredViewAsType(source, R.id.ll_use_fanlijin, "field 'll_use_fanlijin'", LinearLayout.class);
    target.et_fanlijin = Utils.findRequiredViewAsType(source, R.id.et_fanlijin, "field 'et_fanlijin'", EditText.class);
    target.tv_fanlijin_limit = Utils.findRequiredViewAsType(source, R.id.tv_fanlijin_limit, "field 'tv_fanlijin_limit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitOrderGroupPrice = null;
    target.submitOrderGroupCount = null;
    target.payTypeName = null;
    target.selectPayWayLayout = null;
    target.submitFreightTv = null;
    target.submitFreightMoneyTv = null;
    target.ll_coupon_select = null;
    target.tv_coupon_count = null;
    target.tv_coupon_money = null;
    target.inputCoupon = null;
    target.tv_coupon = null;
    target.ll_use_fanlijin = null;
    target.et_fanlijin = null;
    target.tv_fanlijin_limit = null;

    this.target = null;
  }
}

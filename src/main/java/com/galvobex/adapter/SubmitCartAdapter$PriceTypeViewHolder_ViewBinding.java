package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.PriceTypeViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$PriceTypeViewHolder_ViewBinding<T extends SubmitCartAdapter.PriceTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$PriceTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.submitCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.submit_cart_total_price, "field 'submitCartTotalPrice'", TextView.class);
    target.submitCartTotalCutPrice = Utils.findRequiredViewAsType(source, R.id.submit_cart_total_cut_price, "field 'submitCartTotalCutPrice'", TextView.class);
    target.submitCartFreightTv = Utils.findRequiredViewAsType(source, R.id.submit_cart_freight_tv, "field 'submitCartFreightTv'", TextView.class);
    target.pointLayout = Utils.findRequiredView(source, R.id.submit_cart_point_layout, "field 'pointLayout'");
    target.pointTextView = Utils.findRequiredViewAsType(source, R.id.submit_cart_point_point_tv, "field 'pointTextView'", TextView.class);
    target.cutLayout = Utils.findRequiredView(source, R.id.submit_cart_total_cut_layout, "field 'cutLayout'");
    target.submitCartDoubtTv = Utils.findRequiredViewAsType(source, R.id.submit_cart_doubt_tv, "field 'submitCartDoubtTv'", TextView.class);
    target.submitCartFreightLayout = Utils.findRequiredViewAsType(source, R.id.submit_cart_freight_layout, "field 'submitCartFreightLayout'", RelativeLayout.class);
    target.ly_coupon = Utils.findRequiredViewAsType(source, R.id.ly_coupon_layout, "field 'ly_coupon'", LinearLayout.class);
    target.ly_coupon_pt = Utils.findRequiredViewAsType(source, R.id.ly_coupon_layout_pt, "field 'ly_coupon_pt'", LinearLayout.class);
    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_coupon_price_pt = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_pt, "field 'tv_coupon_price_pt'", TextView.class);
    target.ll_fanlijin_get_money = Utils.findRequiredViewAsType(source, R.id.ll_fanlijin_get_money, "field 'll_fanlijin_get_money'", LinearLayout.class);
    target.tv_fanlijin_get_money = Utils.findRequiredViewAsType(source, R.id.tv_fanlijin_get_money, "field 'tv_fanlijin_get_money'", TextView.class);
    target.ll_fanlijin_use_money = Utils.findRequiredViewAsType(source, R.id.ll_fanlijin_use_money, "field 'll_fanlijin_use_money'", LinearLayout.class);
    target.tv_fanlijin_use_money = Utils.findRequiredViewAsType(source, R.id.tv_fanlijin_use_money, "field 'tv_fanlijin_use_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitCartTotalPrice = null;
    target.submitCartTotalCutPrice = null;
    target.submitCartFreightTv = null;
    target.pointLayout = null;
    target.pointTextView = null;
    target.cutLayout = null;
    target.submitCartDoubtTv = null;
    target.submitCartFreightLayout = null;
    target.ly_coupon = null;
    target.ly_coupon_pt = null;
    target.tv_coupon_name = null;
    target.tv_coupon_price = null;
    target.tv_coupon_price_pt = null;
    target.ll_fanlijin_get_money = null;
    target.tv_fanlijin_get_money = null;
    target.ll_fanlijin_use_money = null;
    target.tv_fanlijin_use_money = null;

    this.target = null;
  }
}

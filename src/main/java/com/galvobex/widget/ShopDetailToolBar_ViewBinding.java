/*
 * Assigns six TextView fields of a ShopDetailToolBar from views found by id under a source view,
 * and clears them later. The constructor does every lookup up front, and unbind nulls the fields
 * and drops the target, so each binding instance is single-use.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

// Generated code from Butter Knife. Do not modify!
public class ShopDetailToolBar_ViewBinding<T extends ShopDetailToolBar> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailToolBar_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a TextView; the quoted string names
    // the field in that error.
    target.enterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'enterpriseNameTv'", TextView.class);
    target.enterpriseDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail, "field 'enterpriseDetailTv'", TextView.class);
    target.selfSellTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_self_sell, "field 'selfSellTvFlag'", TextView.class);
    target.startDeliveryTv = Utils.findRequiredViewAsType(source, R.id.tv_start_delivery, "field 'startDeliveryTv'", TextView.class);
    target.noDeliveryMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_no_delivery_money, "field 'noDeliveryMoneyTv'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'collectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.enterpriseNameTv = null;
    target.enterpriseDetailTv = null;
    target.selfSellTvFlag = null;
    target.startDeliveryTv = null;
    target.noDeliveryMoneyTv = null;
    target.collectTv = null;

    // Cleared last, after the fields, which makes any later unbind hit the check above.
    this.target = null;
  }
}

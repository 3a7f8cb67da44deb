/*
 * Connects the pay-way row's holder to the twelve views in its inflated layout, and later releases
 * them. The constructor looks up each view in source by resource id. It casts the view to the
 * field's type and stores it on the holder, so the holder's fields are only usable after this
 * runs. Utils.findRequiredViewAsType fails with an exception if an id is missing or its view has
 * another type, and the quoted field name appears in that message. unbind() sets every field back
 * to null and then drops the holder itself.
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

import me.grantland.widget.AutofitTextView;

public class PayWayListAdapter$PayWayViewHolder_ViewBinding<T extends PayWayListAdapter.PayWayViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled in the constructor. A null value here marks this binding as
   * already released.
   */
  protected T target;

  @UiThread
  public PayWayListAdapter$PayWayViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_payway_icon = Utils.findRequiredViewAsType(source, R.id.iv_payway_icon, "field 'iv_payway_icon'", ImageView.class);
    target.iv_payway_huabai_icon = Utils.findRequiredViewAsType(source, R.id.iv_payway_huabai_icon, "field 'iv_payway_huabai_icon'", ImageView.class);
    target.tv_payway_name = Utils.findRequiredViewAsType(source, R.id.tv_payway_name, "field 'tv_payway_name'", TextView.class);
    target.tv_huaibai_name = Utils.findRequiredViewAsType(source, R.id.tv_huaibai_name, "field 'tv_huaibai_name'", TextView.class);
    target.change_huabai_fenqi = Utils.findRequiredViewAsType(source, R.id.change_huabai_fenqi, "field 'change_huabai_fenqi'", TextView.class);
    target.huabai_fenqi_total_money = Utils.findRequiredViewAsType(source, R.id.huabai_fenqi_total_money, "field 'huabai_fenqi_total_money'", TextView.class);
    target.iv_payway_check = Utils.findRequiredViewAsType(source, R.id.iv_payway_check, "field 'iv_payway_check'", ImageView.class);
    target.ll_pay_selector = Utils.findRequiredViewAsType(source, R.id.ll_pay_selector, "field 'll_pay_selector'", LinearLayout.class);
    target.payLoanView = Utils.findRequiredViewAsType(source, R.id.pay_loan_view, "field 'payLoanView'", LinearLayout.class);
    target.select_huaibai_layout = Utils.findRequiredViewAsType(source, R.id.select_huaibai_layout, "field 'select_huaibai_layout'", LinearLayout.class);
    target.payLoanText = Utils.findRequiredViewAsType(source, R.id.pay_loan_text, "field 'payLoanText'", AutofitTextView.class);
    target.payLoanLogo = Utils.findRequiredViewAsType(source, R.id.pay_loan_logo, "field 'payLoanLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard makes a second unbind() call fail loudly rather than pass silently, because the
    // reference is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_payway_icon = null;
    target.iv_payway_huabai_icon = null;
    target.tv_payway_name = null;
    target.tv_huaibai_name = null;
    target.change_huabai_fenqi = null;
    target.huabai_fenqi_total_money = null;
    target.iv_payway_check = null;
    target.ll_pay_selector = null;
    target.payLoanView = null;
    target.select_huaibai_layout = null;
    target.payLoanText = null;
    target.payLoanLogo = null;

    // Clearing the reference is what arms the guard above. It also stops this binding from keeping
    // the holder reachable.
    this.target = null;
  }
}

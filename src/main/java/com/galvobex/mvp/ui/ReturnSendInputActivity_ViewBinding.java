/*
 * Binds the return-shipping input screen. The activity gets the express-company chooser row, the
 * shop contact text views, a tracking-number field, and three bank-detail groups, each a container
 * plus an EditText. No listeners are attached here, so any click handling on rvChooseExpress or
 * tvSubmit must be set up elsewhere after binding. unbind() runs the base unbind first and then
 * nulls the thirteen fields in the same order they were bound.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnSendInputActivity_ViewBinding<T extends ReturnSendInputActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ReturnSendInputActivity_ViewBinding(T target, View source) {
    super(target, source);

    // rvChooseExpress is bound as a RelativeLayout, so rv_choose_express must be a RelativeLayout
    // or a subclass of it in the layout.
    target.rvChooseExpress = Utils.findRequiredViewAsType(source, R.id.rv_choose_express, "field 'rvChooseExpress'", RelativeLayout.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The bank containers and their EditText fields are bound independently. Every lookup here is
    // required, so each id must exist in the layout even when a group is not shown.
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'llBankAccount'", LinearLayout.class);
    target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etExpressNum = Utils.findRequiredViewAsType(source, R.id.et_express_num, "field 'etExpressNum'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'etBankId'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rvChooseExpress = null;
    target.tvExpressCompany = null;
    target.tvSubmit = null;
    target.llBank = null;
    target.llBankAccount = null;
    target.llBankName = null;
    target.tvShopName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.etExpressNum = null;
    target.etBankName = null;
    target.etBankId = null;
    target.etAccountName = null;
  }
}

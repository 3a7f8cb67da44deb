/*
 * Binds the bank-details input screen: three EditText fields for bank name, id and account name, a
 * submit TextView, and et_bank_type, which is looked up as a TextView. Each lookup throws if its
 * id is absent or has an incompatible class. unbind() nulls all five fields after the base binding
 * is released.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnInputBankActivity_ViewBinding<T extends ReturnInputBankActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ReturnInputBankActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'etBankId'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // An EditText at et_bank_type also passes this cast, because EditText extends TextView.
    target.et_bank_type = Utils.findRequiredViewAsType(source, R.id.et_bank_type, "field 'et_bank_type'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.etBankName = null;
    target.etBankId = null;
    target.etAccountName = null;
    target.tvSubmit = null;
    target.et_bank_type = null;
  }
}

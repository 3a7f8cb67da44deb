/*
 * Fills twenty view fields of an ApplicationWelfareActivity from the layout under source, and
 * clears the same twenty in unbind. The fields are one ImageView, two RelativeLayouts, ten
 * TextViews and seven EditTexts. This binding sets no click listeners, so it has no view
 * references of its own to keep or release.
 */
package com.galvobex.mvp.ui.welfareccompany;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class ApplicationWelfareActivity_ViewBinding<T extends ApplicationWelfareActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public ApplicationWelfareActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType finds and casts in one step. A missing id, or a view of another
    // class, throws an exception naming the quoted field. The field is called back but its id is
    // img_back, so the id in the layout is the one to keep.
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
    target.bankChooseView = Utils.findRequiredViewAsType(source, R.id.bank_choose_view, "field 'bankChooseView'", RelativeLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.addressChooseView = Utils.findRequiredViewAsType(source, R.id.address_choose_view, "field 'addressChooseView'", RelativeLayout.class);
    target.chooseBankAddress = Utils.findRequiredViewAsType(source, R.id.choose_bank_address, "field 'chooseBankAddress'", TextView.class);
    target.submitWelfare = Utils.findRequiredViewAsType(source, R.id.submit_welfare, "field 'submitWelfare'", TextView.class);
    // shopAddress, openBank, bankNum, bankUserName and phoneNumber are bound as EditText, as are
    // the two main_shop_ fields at the end. Changing one of these to another widget in the layout
    // breaks the cast here at bind time.
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", EditText.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.open_bank, "field 'openBank'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", EditText.class);
    target.bankUserName = Utils.findRequiredViewAsType(source, R.id.bank_user_name, "field 'bankUserName'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.bdName = Utils.findRequiredViewAsType(source, R.id.bd_name, "field 'bdName'", TextView.class);
    target.bdPhone = Utils.findRequiredViewAsType(source, R.id.bd_phone, "field 'bdPhone'", TextView.class);
    // These six fields keep snake_case names. The description strings repeat each name exactly, so
    // a rename must also update the string for error messages to stay accurate.
    target.shop_id = Utils.findRequiredViewAsType(source, R.id.shop_id, "field 'shop_id'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.rebate_name = Utils.findRequiredViewAsType(source, R.id.rebate_name, "field 'rebate_name'", TextView.class);
    target.main_shop_user_name = Utils.findRequiredViewAsType(source, R.id.main_shop_user_name, "field 'main_shop_user_name'", EditText.class);
    target.main_shop_name = Utils.findRequiredViewAsType(source, R.id.main_shop_name, "field 'main_shop_name'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be cleared whatever the base call does to
    // this.target.
    T target = this.target;
    super.unbind();

    // Matches the constructor one for one. Each field bound above needs a null here, or the
    // activity keeps a reference to that view after unbinding.
    target.back = null;
    target.bankChooseView = null;
    target.bankName = null;
    target.addressChooseView = null;
    target.chooseBankAddress = null;
    target.submitWelfare = null;
    target.shopAddress = null;
    target.openBank = null;
    target.bankNum = null;
    target.bankUserName = null;
    target.phoneNumber = null;
    target.bdName = null;
    target.bdPhone = null;
    target.shop_id = null;
    target.shop_name = null;
    target.account_name = null;
    target.user_name = null;
    target.rebate_name = null;
    target.main_shop_user_name = null;
    target.main_shop_name = null;
  }
}

/*
 * Wires the add-bank-card form onto an AddPayBankActivity after the base binding's own work.
 * Labels, plain and custom edit texts, clear icons, the agreement controls and the submit button
 * are found in the source view and stored on the activity. Ten clickable views share one
 * onViewClicked(View) handler, so that method tells them apart by the view it gets; one of them,
 * the supported-bank-list link, has no field. Each clickable view is also held privately, and
 * unbind nulls the nineteen activity fields before stripping the listeners and dropping those
 * references.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.BankCardNumEditText;
import com.galvobex.widget.IDCardNoEditText;

public class AddPayBankActivity_ViewBinding<T extends AddPayBankActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * These private references exist only for unbind; where a view also has an activity field, both
   * point at the same object.
   */
  private View viewIvBack;

  private View viewIvAgreeContract;

  private View viewIvDeleteUser;

  private View viewIvDeleteIdCard;

  private View viewIvCardInfo;

  private View viewIvDeleteCardNo;

  private View viewIvDeletePhone;

  private View viewTvSubmit;

  private View viewTvContract;

  private View viewSeeSupportBankList;

  @UiThread
  public AddPayBankActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout without
    // any of these views fails when binding is constructed, not at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the already-found view is an ImageView instead of searching again, so the
    // field and the click source are one object.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a fast double tap on back or submit is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agree_contract, "field 'ivAgreeContract' and method 'onViewClicked'");
    target.ivAgreeContract = Utils.castView(view, R.id.iv_agree_contract, "field 'ivAgreeContract'", ImageView.class);
    viewIvAgreeContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClicked'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
    viewTvContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_user, "field 'ivDeleteUser' and method 'onViewClicked'");
    target.ivDeleteUser = Utils.castView(view, R.id.iv_delete_user, "field 'ivDeleteUser'", ImageView.class);
    viewIvDeleteUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_id_card, "field 'ivDeleteIdCard' and method 'onViewClicked'");
    target.ivDeleteIdCard = Utils.castView(view, R.id.iv_delete_id_card, "field 'ivDeleteIdCard'", ImageView.class);
    viewIvDeleteIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare the app's IDCardNoEditText at this id, or the typed lookup fails
    // during binding.
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", IDCardNoEditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_info, "field 'ivCardInfo' and method 'onViewClicked'");
    target.ivCardInfo = Utils.castView(view, R.id.iv_card_info, "field 'ivCardInfo'", ImageView.class);
    viewIvCardInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card_no, "field 'ivDeleteCardNo' and method 'onViewClicked'");
    target.ivDeleteCardNo = Utils.castView(view, R.id.iv_delete_card_no, "field 'ivDeleteCardNo'", ImageView.class);
    viewIvDeleteCardNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As above, this id must hold a BankCardNumEditText.
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", BankCardNumEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onViewClicked'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    viewIvDeletePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    // Only a listener is attached; with no activity field, this view is reachable only through the
    // View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.see_support_bank_list, "method 'onViewClicked'");
    viewSeeSupportBankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind(), so the field clearing below does not depend on the
    // base binding still holding the activity.
    AddPayBankActivity target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAgreeContract = null;
    target.tvContract = null;
    target.tvUserName = null;
    target.ivDeleteUser = null;
    target.etUserName = null;
    target.tvIdCard = null;
    target.ivDeleteIdCard = null;
    target.etIdCard = null;
    target.tvCardNo = null;
    target.ivCardInfo = null;
    target.ivDeleteCardNo = null;
    target.etCardNo = null;
    target.tvPhone = null;
    target.ivDeletePhone = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.llContract = null;

    // Removing each listener first releases the anonymous listener, which captures the activity,
    // before the private reference is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAgreeContract.setOnClickListener(null);
    viewIvAgreeContract = null;
    viewTvContract.setOnClickListener(null);
    viewTvContract = null;
    viewIvDeleteUser.setOnClickListener(null);
    viewIvDeleteUser = null;
    viewIvDeleteIdCard.setOnClickListener(null);
    viewIvDeleteIdCard = null;
    viewIvCardInfo.setOnClickListener(null);
    viewIvCardInfo = null;
    viewIvDeleteCardNo.setOnClickListener(null);
    viewIvDeleteCardNo = null;
    viewIvDeletePhone.setOnClickListener(null);
    viewIvDeletePhone = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewSeeSupportBankList.setOnClickListener(null);
    viewSeeSupportBankList = null;
  }
}

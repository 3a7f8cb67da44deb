/*
 * Binds ApplyPurchaseActivity's six TextViews and three EditTexts to its fields, and wires three
 * tappable views to its onClick. The TextViews and EditTexts are bound by type only. The three
 * click targets have no activity field, so their Views are held here just so unbind can detach the
 * listeners. unbind clears the base binding, nulls the activity fields, then removes the
 * listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ApplyPurchaseActivity_ViewBinding<T extends ApplyPurchaseActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only for unbind; the activity never sees these three views through a field.
   */
  private View selectAddressLayout;

  private View uploadCredentialsLayout;

  private View submitView;

  @UiThread
  public ApplyPurchaseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.retailName_ = Utils.findRequiredViewAsType(source, R.id.retail_name_, "field 'retailName_'", TextView.class);
    target.retailNameEt = Utils.findRequiredViewAsType(source, R.id.retail_name_et, "field 'retailNameEt'", EditText.class);
    target.selectAddress_ = Utils.findRequiredViewAsType(source, R.id.select_address_, "field 'selectAddress_'", TextView.class);
    target.selectAddressTv = Utils.findRequiredViewAsType(source, R.id.select_address_tv, "field 'selectAddressTv'", TextView.class);
    target.registAddr_ = Utils.findRequiredViewAsType(source, R.id.registered_address_, "field 'registAddr_'", TextView.class);
    target.registAddrEt = Utils.findRequiredViewAsType(source, R.id.registered_address_et, "field 'registAddrEt'", EditText.class);
    target.shopNum_ = Utils.findRequiredViewAsType(source, R.id.shop_num_, "field 'shopNum_'", TextView.class);
    target.shopNumEt = Utils.findRequiredViewAsType(source, R.id.shop_num_et, "field 'shopNumEt'", EditText.class);
    target.qcListTv = Utils.findRequiredViewAsType(source, R.id.qc_list_tv, "field 'qcListTv'", TextView.class);
    View view;
    // The description names only a method, so a missing select_address_ll fails the lookup with a
    // message that points at onClick rather than a field.
    view = Utils.findRequiredView(source, R.id.select_address_ll, "method 'onClick'");
    selectAddressLayout = view;
    // All three listeners call the same onClick, so the activity tells select_address_ll,
    // upload_credentials_ll and submit_tv apart by the view passed in; repeat taps within the
    // debounce window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_credentials_ll, "method 'onClick'");
    uploadCredentialsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy keeps the activity reachable for the nulling below, whatever super.unbind()
    // does to its own field.
    super.unbind();

    target.retailName_ = null;
    target.retailNameEt = null;
    target.selectAddress_ = null;
    target.selectAddressTv = null;
    target.registAddr_ = null;
    target.registAddrEt = null;
    target.shopNum_ = null;
    target.shopNumEt = null;
    target.qcListTv = null;

    selectAddressLayout.setOnClickListener(null);
    selectAddressLayout = null;
    uploadCredentialsLayout.setOnClickListener(null);
    uploadCredentialsLayout = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

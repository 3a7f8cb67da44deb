/*
 * Binds the DeliveryAddressEditActivity form. Nine fields are bound: a refusal-reason text,
 * several input fields and a sync view. Three more views get click listeners and no field, all
 * routed to onClickBtn, which must distinguish them by the view passed in. Those three views are
 * kept in private fields only so unbind can detach their listeners. unbind first lets the
 * superclass unbind, then nulls the nine target fields and finally clears the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class DeliveryAddressEditActivity_ViewBinding<T extends DeliveryAddressEditActivity> extends BaseActivity_ViewBinding<T> {
  private View fillAddressSelectorView;

  private View salesListInfoView;

  private View synUserInfoView;

  @UiThread
  public DeliveryAddressEditActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each of these views has a field only and no listener; the layout must contain every id, or
    // binding fails.
    target.refused_why_address = Utils.findRequiredViewAsType(source, R.id.refused_why_address, "field 'refused_why_address'", TextView.class);
    target.itemInputUser = Utils.findRequiredViewAsType(source, R.id.item_input_user, "field 'itemInputUser'", EditText.class);
    target.itemInputPhone = Utils.findRequiredViewAsType(source, R.id.item_input_phone, "field 'itemInputPhone'", EditText.class);
    target.itemSelectorValue = Utils.findRequiredViewAsType(source, R.id.item_selector_value, "field 'itemSelectorValue'", TextView.class);
    target.itemInputValue = Utils.findRequiredViewAsType(source, R.id.item_input_value, "field 'itemInputValue'", EditText.class);
    target.salesListInfoEt = Utils.findRequiredViewAsType(source, R.id.sales_list_info_et, "field 'salesListInfoEt'", EditText.class);
    target.purchaseEt = Utils.findRequiredViewAsType(source, R.id.purchase_et, "field 'purchaseEt'", EditText.class);
    target.purchasePhoneEt = Utils.findRequiredViewAsType(source, R.id.purchase_phone_et, "field 'purchasePhoneEt'", EditText.class);
    target.synUserInfoIv = Utils.findRequiredViewAsType(source, R.id.syn_user_info_iv, "field 'synUserInfoIv'", TextView.class);
    // The address selector is bound for clicks alone; its reference is kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.fill_address_selector, "method 'onClickBtn'");
    fillAddressSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickBtn(v);
      }
    });
    // The sales list container gets the click, while the EditText inside it is bound separately
    // above as salesListInfoEt.
    view = Utils.findRequiredView(source, R.id.sales_list_info_ll, "method 'onClickBtn'");
    salesListInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickBtn(v);
      }
    });
    // The click goes to a separate id from the synUserInfoIv field above; only this view gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.syn_user_info_iv_view, "method 'onClickBtn'");
    synUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind() so the fields below can still be cleared
    // afterwards.
    T target = (T) this.target;

    super.unbind();

    target.refused_why_address = null;
    target.itemInputUser = null;
    target.itemInputPhone = null;
    target.itemSelectorValue = null;
    target.itemInputValue = null;
    target.salesListInfoEt = null;
    target.purchaseEt = null;
    target.purchasePhoneEt = null;
    target.synUserInfoIv = null;

    // Detaching each listener before dropping the view stops later clicks from reaching the
    // activity.
    fillAddressSelectorView.setOnClickListener(null);
    fillAddressSelectorView = null;
    salesListInfoView.setOnClickListener(null);
    salesListInfoView = null;
    synUserInfoView.setOnClickListener(null);
    synUserInfoView = null;
  }
}

/*
 * Binds DeliveryAddressSelectActivity's address list, bottom bar, error area and empty-list text.
 * Clicks on the add button and the back view both go to onClickBtn, with debouncing. The add
 * button doubles as the fillAddressAdd field, while back is a click-only binding. Both clicked
 * views are held in private fields so unbind can remove their listeners after clearing the
 * target's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class DeliveryAddressSelectActivity_ViewBinding<T extends DeliveryAddressSelectActivity> extends BaseActivity_ViewBinding<T> {
  private View addView;

  private View backView;

  @UiThread
  public DeliveryAddressSelectActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The list is a plain RecyclerView, unlike the XRecyclerView lists in the coupon screens.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fill_delivery_address_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fillInfoBottomLayout = Utils.findRequiredViewAsType(source, R.id.fill_info_bottom_layout, "field 'fillInfoBottomLayout'", LinearLayout.class);
    // One lookup serves both the fillAddressAdd field and its click handler, so the message names
    // both uses.
    view = Utils.findRequiredView(source, R.id.fill_address_add, "field 'fillAddressAdd' and method 'onClickBtn'");
    target.fillAddressAdd = Utils.castView(view, R.id.fill_address_add, "field 'fillAddressAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickBtn(v);
      }
    });
    target.deliveryAddressErrorView = Utils.findRequiredViewAsType(source, R.id.delivery_address_error_view, "field 'deliveryAddressErrorView'", LinearLayout.class);
    target.deliveryAddressErrorEt = Utils.findRequiredViewAsType(source, R.id.delivery_address_error_et, "field 'deliveryAddressErrorEt'", TextView.class);
    target.addressNullText = Utils.findRequiredViewAsType(source, R.id.tv_address_null, "field 'addressNullText'", TextView.class);
    // The back view has no target field, so backView is the only reference used to unhook it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickBtn'");
    backView = view;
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
    T target = (T) this.target;

    super.unbind();

    target.recyclerView = null;
    target.fillInfoBottomLayout = null;
    target.fillAddressAdd = null;
    target.deliveryAddressErrorView = null;
    target.deliveryAddressErrorEt = null;
    target.addressNullText = null;

    // Listeners are cleared after the fields, and each view reference is then released.
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds a supplier header row holder's group checkbox, tagged provider name, coupon, freight,
 * expand and shopping texts, and divider to views under source, then nulls them on unbind. The
 * constructor runs once per holder. unbind must follow it exactly once, since a second call
 * throws.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class NewCartAdapter$SupplyViewHolder_ViewBinding<T extends NewCartAdapter.SupplyViewHolder> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$SupplyViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.cartGroupCheckbox = Utils.findRequiredViewAsType(source, R.id.order_group_checkbox, "field 'cartGroupCheckbox'", CheckBox.class);
    // The provider name is cast to BaseTagTextView, so the layout must use that widget or a
    // subclass at order_group_provider_name.
    holder.cartGroupProviderName = Utils.findRequiredViewAsType(source, R.id.order_group_provider_name, "field 'cartGroupProviderName'", BaseTagTextView.class);
    // couponLl is cast to TextView, so the view at coupon_ll must be a TextView or a subclass,
    // whatever the field name suggests.
    holder.couponLl = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'couponLl'", TextView.class);
    holder.tvFreightRule = Utils.findRequiredViewAsType(source, R.id.tv_freight_rule, "field 'tvFreightRule'", TextView.class);
    holder.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    holder.tvGoShopping = Utils.findRequiredViewAsType(source, R.id.tv_go_shopping, "field 'tvGoShopping'", TextView.class);
    // The divider needs no particular class because it is fetched as a plain View.
    holder.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    // This guard only detects a second unbind. It cannot detect a holder that was never bound,
    // since the constructor always sets it.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.cartGroupCheckbox = null;
    holder.cartGroupProviderName = null;
    holder.couponLl = null;
    holder.tvFreightRule = null;
    holder.tvExpand = null;
    holder.tvGoShopping = null;
    holder.viewDivider = null;

    this.holder = null;
  }
}

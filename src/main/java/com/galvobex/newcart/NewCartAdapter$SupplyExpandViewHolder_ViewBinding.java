/*
 * Binds a supplier expand row holder's group checkbox, supplier name and expand text, and nulls
 * them on unbind. Binding happens once per holder, and unbinding it twice throws.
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

public class NewCartAdapter$SupplyExpandViewHolder_ViewBinding<T extends NewCartAdapter.SupplyExpandViewHolder> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$SupplyExpandViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.cbGroupCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_group_checkbox, "field 'cbGroupCheckbox'", CheckBox.class);
    holder.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    // tv_expand is shared with two other supplier binders. Each one searches only its own source
    // view, so the lookups stay separate.
    holder.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.cbGroupCheckbox = null;
    holder.tvSupplyName = null;
    holder.tvExpand = null;

    this.holder = null;
  }
}

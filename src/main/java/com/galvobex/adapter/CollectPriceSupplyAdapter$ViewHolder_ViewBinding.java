/*
 * Binds the supply row's selection icon, name text and divider from the inflated item view and
 * clears them on unbind. Unbind may run only once, because the cleared target makes a second call
 * throw IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPriceSupplyAdapter$ViewHolder_ViewBinding<T extends CollectPriceSupplyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectPriceSupplyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSelectedIcon = Utils.findRequiredViewAsType(source, R.id.iv_selected_icon, "field 'ivSelectedIcon'", ImageView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    // The divider is fetched as a plain View with findRequiredView, so any view type works at that
    // id, but the view must exist.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelectedIcon = null;
    target.tvSupplyName = null;
    target.divider = null;

    this.target = null;
  }
}

/*
 * Wires each view of a package list row into the matching fields of a
 * PackageAdapter.PackageViewHolder, and clears them again. The constructor looks up every field by
 * id in the row view, and unbind nulls the same fields and then drops the holder, so a binding can
 * be cleared only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class PackageAdapter$PackageViewHolder_ViewBinding<T extends PackageAdapter.PackageViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view has
   * another type, so the row layout must contain all seven ids.
   */
  @UiThread
  public PackageAdapter$PackageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.setTogetherItemDefaultPrice = Utils.findRequiredViewAsType(source, R.id.set_together_item_default_price, "field 'setTogetherItemDefaultPrice'", AutofitTextView.class);
    target.setTogetherItemName = Utils.findRequiredViewAsType(source, R.id.set_together_item_name, "field 'setTogetherItemName'", TextView.class);
    target.setTogetherItemPrice = Utils.findRequiredViewAsType(source, R.id.set_together_item_price, "field 'setTogetherItemPrice'", TextView.class);
    target.setTogetherItemAddBtnView = Utils.findRequiredView(source, R.id.set_together_item_add_button_view, "field 'setTogetherItemAddBtnView'");
    target.setTogetherItemAddBtn = Utils.findRequiredViewAsType(source, R.id.set_together_item_add_button, "field 'setTogetherItemAddBtn'", AutofitTextView.class);
    target.setTogetherProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.set_together_item_recycler_view, "field 'setTogetherProductRecyclerView'", RecyclerView.class);
    target.setTogetherBottomEmptyView = Utils.findRequiredView(source, R.id.set_together_item_bottom_empty_view, "field 'setTogetherBottomEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target was cleared, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.setTogetherItemDefaultPrice = null;
    target.setTogetherItemName = null;
    target.setTogetherItemPrice = null;
    target.setTogetherItemAddBtnView = null;
    target.setTogetherItemAddBtn = null;
    target.setTogetherProductRecyclerView = null;
    target.setTogetherBottomEmptyView = null;

    this.target = null;
  }
}

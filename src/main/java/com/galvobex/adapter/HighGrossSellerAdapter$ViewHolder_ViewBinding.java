/*
 * Binds three views of a seller row holder from the item view: the name TextView, a divider View
 * and a selection ImageView. On unbind it nulls all three.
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

public class HighGrossSellerAdapter$ViewHolder_ViewBinding<T extends HighGrossSellerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HighGrossSellerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The divider is looked up as a plain View, so a view of any type with that id satisfies it.
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.divider = null;
    target.ivSelected = null;

    this.target = null;
  }
}

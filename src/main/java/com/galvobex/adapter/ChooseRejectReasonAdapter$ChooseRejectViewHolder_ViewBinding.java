/*
 * ButterKnife binder for ChooseRejectReasonAdapter.ChooseRejectViewHolder: the constructor looks
 * up the checkbox, name text and row layout in the item view and stores them on the holder, and
 * unbind() clears them. Because of @CallSuper, a subclass's unbind() must call this one.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ChooseRejectReasonAdapter$ChooseRejectViewHolder_ViewBinding<T extends ChooseRejectReasonAdapter.ChooseRejectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseRejectReasonAdapter$ChooseRejectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cbChooseExpress = Utils.findRequiredViewAsType(source, R.id.cb_choose_express, "field 'cbChooseExpress'", CheckBox.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    // findRequiredViewAsType throws if the layout lacks this id, so the row layout must contain
    // all three views with these types.
    target.ll_item_choose_reason = Utils.findRequiredViewAsType(source, R.id.ll_item_choose_reason, "field 'll_item_choose_reason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChooseExpress = null;
    target.tvExpressName = null;
    target.ll_item_choose_reason = null;
  }
}

/*
 * ButterKnife binder that fills a ChooseReasonViewHolder's checkbox, name text and row layout from
 * the item view and clears them on unbind(). Because it is generic with a protected target, it can
 * be subclassed, and @CallSuper requires a subclass's unbind() to call this one.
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

public class ChooseReasonAdapter$ChooseReasonViewHolder_ViewBinding<T extends ChooseReasonAdapter.ChooseReasonViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseReasonAdapter$ChooseReasonViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cbChooseExpress = Utils.findRequiredViewAsType(source, R.id.cb_choose_express, "field 'cbChooseExpress'", CheckBox.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.llItemChooseReason = Utils.findRequiredViewAsType(source, R.id.ll_item_choose_reason, "field 'llItemChooseReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind() hit the check above and
    // throw.
    this.target = null;

    target.cbChooseExpress = null;
    target.tvExpressName = null;
    target.llItemChooseReason = null;
  }
}

/*
 * Binds the check box, name text and rl_view container of one ChooseExpressViewHolder row, looked
 * up inside that row's item view and stored on the holder. Each holder needs its own binding,
 * since every row has its own views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BankChooseActivity$ChooseBankAdapter$ChooseExpressViewHolder_ViewBinding<T extends BankChooseActivity.ChooseBankAdapter.ChooseExpressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BankChooseActivity$ChooseBankAdapter$ChooseExpressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cbChooseExpress = Utils.findRequiredViewAsType(source, R.id.cb_choose_express, "field 'cbChooseExpress'", CheckBox.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A holder's binding can be released once; the second call finds target null and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbChooseExpress = null;
    target.tvExpressName = null;
    target.rl_view = null;

    this.target = null;
  }
}

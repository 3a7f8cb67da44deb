/*
 * Binds one row holder of the bank-choosing list: the constructor fills tvExpressName and rl_view
 * from the row's view, and unbind clears them. This class has no base binding, so it owns target
 * itself and sets target to null when unbinding.
 */
package com.galvobex.mvp.ui.welfareccompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class WelfareBankActivity$ChooseBankAdapter$ChooseExpressViewHolder_ViewBinding<T extends WelfareBankActivity.ChooseBankAdapter.ChooseExpressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WelfareBankActivity$ChooseBankAdapter$ChooseExpressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExpressName = null;
    target.rl_view = null;

    // Setting target to null last is what lets the check above detect a repeated call.
    this.target = null;
  }
}

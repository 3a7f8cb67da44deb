/*
 * Binds the checkbox, name text and row container of an after-sales type row onto the holder's
 * fields, and clears those fields again on unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class WrongShipChooseTypeAdapter$ChooseAfterSalesViewHolder_ViewBinding<T extends WrongShipChooseTypeAdapter.ChooseAfterSalesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WrongShipChooseTypeAdapter$ChooseAfterSalesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside the row and casts it; a missing or mismatched view
    // fails with the quoted field description in the message.
    target.cbChooseExpress = Utils.findRequiredViewAsType(source, R.id.cb_choose_after_sales, "field 'cbChooseExpress'", CheckBox.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvExpressName'", TextView.class);
    target.rlAfterSalesCheck = Utils.findRequiredViewAsType(source, R.id.rl_after_sales_check, "field 'rlAfterSalesCheck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbChooseExpress = null;
    target.tvExpressName = null;
    target.rlAfterSalesCheck = null;

    // Dropping the target reference is what the check above uses to detect a cleared binding.
    this.target = null;
  }
}

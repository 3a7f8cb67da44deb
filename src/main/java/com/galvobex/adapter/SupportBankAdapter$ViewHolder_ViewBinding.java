/*
 * Looks up the header letter, bank name, limit description and divider views of a bank row in
 * source. It stores them on the holder, and unbind nulls them all again.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SupportBankAdapter$ViewHolder_ViewBinding<T extends SupportBankAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SupportBankAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has a different type.
    // The layout and the holder fields must therefore stay in step.
    target.tvCatagory = Utils.findRequiredViewAsType(source, R.id.tv_catagory, "field 'tvCatagory'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankDesc = Utils.findRequiredViewAsType(source, R.id.bank_desc, "field 'bankDesc'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCatagory = null;
    target.bankName = null;
    target.bankDesc = null;
    target.divider = null;

    this.target = null;
  }
}

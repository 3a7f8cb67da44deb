package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.OtherTypeViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$OtherTypeViewHolder_ViewBinding<T extends SubmitCartAdapter.OtherTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$OtherTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.selectInvoice = Utils.findRequiredViewAsType(source, R.id.select_invoice_txt, "field 'selectInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectInvoice = null;

    this.target = null;
  }
}

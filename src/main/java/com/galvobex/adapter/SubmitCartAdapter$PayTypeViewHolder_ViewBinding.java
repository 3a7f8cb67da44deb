package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.PayTypeViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$PayTypeViewHolder_ViewBinding<T extends SubmitCartAdapter.PayTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$PayTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.select_pay_way_txt, "field 'payTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payTypeName = null;

    this.target = null;
  }
}

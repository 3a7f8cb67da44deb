package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.GiftTypeViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$GiftTypeViewHolder_ViewBinding<T extends SubmitCartAdapter.GiftTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$GiftTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.giftTv = Utils.findRequiredViewAsType(source, R.id.submit_cart_gift_tv, "field 'giftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftTv = null;

    this.target = null;
  }
}

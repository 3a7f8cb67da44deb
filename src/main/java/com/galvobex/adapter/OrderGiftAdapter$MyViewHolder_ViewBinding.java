/*
 * Binds the single activityTv field of OrderGiftAdapter.MyViewHolder to the activity_info TextView
 * of a row, throwing if that id is missing or not a TextView. unbind nulls the field and the
 * target, and throws if it is run twice.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderGiftAdapter$MyViewHolder_ViewBinding<T extends OrderGiftAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderGiftAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_info, "field 'activityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityTv = null;

    this.target = null;
  }
}

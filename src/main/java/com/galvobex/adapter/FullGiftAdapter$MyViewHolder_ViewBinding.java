/*
 * Finds the view with id activity_info in a holder's row view and stores it as that holder's
 * activityTv TextView. unbind clears that field and the held target, so a second unbind throws
 * IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FullGiftAdapter$MyViewHolder_ViewBinding<T extends FullGiftAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FullGiftAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the layout lacks this id.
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

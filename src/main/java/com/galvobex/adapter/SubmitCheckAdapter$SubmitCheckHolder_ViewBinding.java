/*
 * Links the tv_pro_name TextView of a submit-check row to its holder field. unbind nulls that
 * field so the holder stops referencing the view.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SubmitCheckAdapter$SubmitCheckHolder_ViewBinding<T extends SubmitCheckAdapter.SubmitCheckHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCheckAdapter$SubmitCheckHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pro_name = null;

    this.target = null;
  }
}

/*
 * Binds and releases the single enterprise-name TextView of a suggestion row holder. The
 * constructor requires a TextView with id enterprise_name in source and throws otherwise, while
 * unbind() clears that field and the target and throws IllegalStateException on a second call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class EnterpriseNameByDBMapAdapter$EnterpriseViewHolder_ViewBinding<T extends EnterpriseNameByDBMapAdapter.EnterpriseViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseNameByDBMapAdapter$EnterpriseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterpriseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.enterpriseName = null;

    this.target = null;
  }
}

/*
 * Fills AddressTipsView.addressTips from the source view, where address_tips must exist and be a
 * TextView. unbind clears that field and the target.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AddressTipsView_ViewBinding<T extends AddressTipsView> implements Unbinder {
  protected T target;

  @UiThread
  public AddressTipsView_ViewBinding(T target, View source) {
    this.target = target;

    target.addressTips = Utils.findRequiredViewAsType(source, R.id.address_tips, "field 'addressTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressTips = null;

    this.target = null;
  }
}

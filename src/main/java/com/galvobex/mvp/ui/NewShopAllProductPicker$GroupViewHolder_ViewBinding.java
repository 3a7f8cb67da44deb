/*
 * Binds the single text view of a group row in the picker to its holder and later clears it. A
 * missing id fails construction, and a second unbind throws because target is already null.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopAllProductPicker$GroupViewHolder_ViewBinding<T extends NewShopAllProductPicker.GroupViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public NewShopAllProductPicker$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.group_date = Utils.findRequiredViewAsType(source, R.id.group_date, "field 'group_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.group_date = null;

    this.target = null;
  }
}

/*
 * Wires a complaint type row holder to its checkbox and its name text by id, and releases both
 * views on unbind. A second unbind throws because the target is already cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ComplaintTypeAdapter$ComplaintTypeViewHolder_ViewBinding<T extends ComplaintTypeAdapter.ComplaintTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ComplaintTypeAdapter$ComplaintTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of a different class under source fails with an exception naming the
    // field.
    target.cbChooseExpress = Utils.findRequiredViewAsType(source, R.id.cb_choose_express, "field 'cbChooseExpress'", CheckBox.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbChooseExpress = null;
    target.tvExpressName = null;

    this.target = null;
  }
}

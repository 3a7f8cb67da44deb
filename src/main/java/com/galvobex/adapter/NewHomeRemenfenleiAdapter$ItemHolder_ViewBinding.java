/*
 * Binds the category_name TextView of a hot-category row to ItemHolder.categoryNmeTv. unbind
 * clears both that field and the target, so a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewHomeRemenfenleiAdapter$ItemHolder_ViewBinding<T extends NewHomeRemenfenleiAdapter.ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeRemenfenleiAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at construction if category_name is missing or is not a TextView.
    target.categoryNmeTv = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryNmeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryNmeTv = null;

    this.target = null;
  }
}

/*
 * Links the secondCategoryName TextView of a dialog category row holder to the view in its
 * inflated layout, and releases it in unbind. unbind clears the field and the target together, so
 * calling it twice throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupBuyCategoryDialogAdapter$GroupBuyCagetoryViewHolder_ViewBinding<T extends GroupBuyCategoryDialogAdapter.GroupBuyCagetoryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBuyCategoryDialogAdapter$GroupBuyCagetoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the row layout has no such id, and the quoted field name is named in the
    // error.
    target.secondCategoryName = Utils.findRequiredViewAsType(source, R.id.secondCategoryName, "field 'secondCategoryName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.secondCategoryName = null;

    this.target = null;
  }
}

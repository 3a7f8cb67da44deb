/*
 * Connects the secondCategoryName TextView of a category row holder to its view in the row layout,
 * and detaches it again. The constructor runs when the holder calls ButterKnife.bind. unbind
 * clears the field and the target, and a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupBuyCagetoryAdapter$GroupBuyCagetoryViewHolder_ViewBinding<T extends GroupBuyCagetoryAdapter.GroupBuyCagetoryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBuyCagetoryAdapter$GroupBuyCagetoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when the row layout lacks this id, and the quoted field name is reported in that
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

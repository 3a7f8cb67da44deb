/*
 * Fills the two separator fields of a ListFollowShopAdapter.BottomViewHolder from its inflated
 * item view and clears them again on unbind. The constructor must run first, and unbind may run
 * only once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ListFollowShopAdapter$BottomViewHolder_ViewBinding<T extends ListFollowShopAdapter.BottomViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListFollowShopAdapter$BottomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the source
    // view or its view is not of the given class.
    target.separator_view_white = Utils.findRequiredViewAsType(source, R.id.separator_view_white, "field 'separator_view_white'", LinearLayout.class);
    target.separator_view = Utils.findRequiredViewAsType(source, R.id.separator_view, "field 'separator_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.separator_view_white = null;
    target.separator_view = null;

    this.target = null;
  }
}

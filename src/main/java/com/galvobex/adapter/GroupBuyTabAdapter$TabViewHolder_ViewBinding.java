/*
 * Attaches the title TextView, the indicator view and the RelativeLayout item container of a tab
 * row holder to views in the row layout, and detaches them again. The constructor runs when the
 * holder calls ButterKnife.bind. unbind clears all three fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupBuyTabAdapter$TabViewHolder_ViewBinding<T extends GroupBuyTabAdapter.TabViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBuyTabAdapter$TabViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.gp_tab_item_title = Utils.findRequiredViewAsType(source, R.id.gp_tab_item_title, "field 'gp_tab_item_title'", TextView.class);
    // The indicator is looked up as a plain View with no type check, matching its declared type.
    target.gp_tab_item_indicator = Utils.findRequiredView(source, R.id.gp_tab_item_indicator, "field 'gp_tab_item_indicator'");
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gp_tab_item_title = null;
    target.gp_tab_item_indicator = null;
    target.item_view = null;

    this.target = null;
  }
}

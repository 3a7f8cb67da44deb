/*
 * Generated view binding for HomeSearchShopFragment. The constructor looks up the four required
 * views by id and assigns them to the fragment's package-private fields. It also routes clicks on
 * the delete-record view through a debouncing listener to the fragment's onClick. unbind clears
 * all of these.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeSearchShopFragment_ViewBinding<T extends HomeSearchShopFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the click-bound view so unbind can detach its listener.
   */
  private View view2131299846;

  @UiThread
  public HomeSearchShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearchDescover = Utils.findRequiredViewAsType(source, R.id.ll_search_descover, "field 'llSearchDescover'", LinearLayout.class);
    target.rlSearchDiscover = Utils.findRequiredViewAsType(source, R.id.rl_search_discover, "field 'rlSearchDiscover'", RecyclerView.class);
    target.rl_search_shop = Utils.findRequiredViewAsType(source, R.id.rl_search_shop, "field 'rl_search_shop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.seek_delete_record_tv, "method 'onClick'");
    view2131299846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.llSearchDescover = null;
    target.rlSearchDiscover = null;
    target.rl_search_shop = null;

    view2131299846.setOnClickListener(null);
    view2131299846 = null;

    this.target = null;
  }
}

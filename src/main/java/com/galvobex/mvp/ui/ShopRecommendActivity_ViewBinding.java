/*
 * Binds the recommended-products screen's list, refresh layout, title texts and empty view into a
 * ShopRecommendActivity, after the parent binding has run. The title's back view and cart view
 * each get a debounced listener that forwards to the activity's onClickView, and the binding keeps
 * both views only so unbind can detach those listeners. The constructor runs once during setup,
 * and unbind runs once during teardown.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class ShopRecommendActivity_ViewBinding<T extends ShopRecommendActivity>
    extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Neither clickable view has a field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View secKillBackView;

  private View carView;

  @UiThread
  public ShopRecommendActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mSecKillFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_recycler_view, "field 'mSecKillFragmentRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSecKillListTitleProductNum = Utils.findRequiredViewAsType(source, R.id.sec_kill_activity_title_product_number, "field 'mSecKillListTitleProductNum'", TextView.class);
    target.sec_kill_activity_title_tv = Utils.findRequiredViewAsType(source, R.id.sec_kill_activity_title_tv, "field 'sec_kill_activity_title_tv'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    // The quoted text names only the method, because this view is needed for its click and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.sec_kill_activity_title_back_bg, "method 'onClickView'");
    secKillBackView = view;
    // The debouncing listener lets a quick double tap call onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sec_kill_activity_title_car, "method 'onClickView'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so the fields below can still be cleared,
    // whatever the parent does to this.target.
    T target = this.target;

    super.unbind();

    target.mSecKillFragmentRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSecKillListTitleProductNum = null;
    target.sec_kill_activity_title_tv = null;
    target.empty_view = null;

    // The listeners are removed before the references are dropped; a second unbind would fail here
    // because both are null by then.
    secKillBackView.setOnClickListener(null);
    secKillBackView = null;
    carView.setOnClickListener(null);
    carView = null;
  }
}

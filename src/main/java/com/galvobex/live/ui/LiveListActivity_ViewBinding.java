/*
 * Binds LiveListActivity's title text, tab layout and view pager after the base activity binding,
 * and routes the title back button to onClickView. unbind clears those three fields and detaches
 * the back button listener.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class LiveListActivity_ViewBinding<T extends LiveListActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * The back button has no field on the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View backButtonViewRef;

  @UiThread
  public LiveListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    target.liveListActivityTabLayout = Utils.findRequiredViewAsType(source, R.id.live_list_activity_tab_layout, "field 'liveListActivityTabLayout'", TabLayout.class);
    target.liveListActivityViewPager = Utils.findRequiredViewAsType(source, R.id.live_list_activity_view_pager, "field 'liveListActivityViewPager'", ViewPager.class);

    View view;
    // The message names only the method because no field receives this view; a missing back button
    // still throws.
    view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "method 'onClickView'");
    backButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.activityTitleTv = null;
    target.liveListActivityTabLayout = null;
    target.liveListActivityViewPager = null;

    backButtonViewRef.setOnClickListener(null);
    backButtonViewRef = null;
  }
}

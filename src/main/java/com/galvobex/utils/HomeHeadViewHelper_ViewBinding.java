/*
 * ButterKnife.bind finds this class for HomeHeadViewHelper. The constructor looks up each
 * annotated view in source, stores it in the target's fields, and routes clicks on the three
 * clickable views to onClickView through debouncing listeners. unbind clears fields and listeners,
 * and can be called only once.
 */
package com.galvobex.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeHeadViewHelper_ViewBinding<T extends HomeHeadViewHelper> implements Unbinder {
  protected T target;

  private View mainLocalChangeBtn;

  private View mainSearchView;

  private View mainMessageView;

  @UiThread
  public HomeHeadViewHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.main_search_view, "field 'searchView' and method 'onClickView'");
    target.searchView = Utils.castView(view, R.id.main_search_view, "field 'searchView'", RelativeLayout.class);
    mainSearchView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.main_current_station_name, "field 'stationNameTv'", TextView.class);
    target.stationIcon = Utils.findRequiredViewAsType(source, R.id.main_current_station_icon, "field 'stationIcon'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchBgLl = Utils.findRequiredViewAsType(source, R.id.search_bg_ll, "field 'searchBgLl'", LinearLayout.class);
    target.imMsgIcon = Utils.findRequiredViewAsType(source, R.id.im_msg_icon, "field 'imMsgIcon'", ImageView.class);
    target.imMsgNumber = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'imMsgNumber'", TextView.class);
    // This button has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.main_local_change_btn, "method 'onClickView'");
    mainLocalChangeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_message_view, "method 'onClickView'");
    mainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.stationNameTv = null;
    target.stationIcon = null;
    target.searchTv = null;
    target.searchIv = null;
    target.searchBgLl = null;
    target.imMsgIcon = null;
    target.imMsgNumber = null;

    // Removing the listeners drops the views' references to the target.
    mainSearchView.setOnClickListener(null);
    mainSearchView = null;
    mainLocalChangeBtn.setOnClickListener(null);
    mainLocalChangeBtn = null;
    mainMessageView.setOnClickListener(null);
    mainMessageView = null;

    this.target = null;
  }
}

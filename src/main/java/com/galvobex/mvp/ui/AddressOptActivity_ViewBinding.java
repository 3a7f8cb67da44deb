/*
 * Binds the address-picker screen onto an AddressOptActivity without a base binding. Six views,
 * including the custom ViewPagerSlide pager, are stored on the activity, and the close button and
 * the empty view both send clicks to onClickView. The activity reference held here doubles as a
 * guard, so the binding is used once: construct, then unbind a single time.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ViewPagerSlide;

public class AddressOptActivity_ViewBinding<T extends AddressOptActivity> implements Unbinder {
  protected T activity;

  private View viewCloseBtn;

  private View viewEmptyView;

  @UiThread
  public AddressOptActivity_ViewBinding(final T activity, View source) {
    this.activity = activity;

    View view;
    activity.mAddressOptTitle = Utils.findRequiredViewAsType(source, R.id.address_opt_title, "field 'mAddressOptTitle'", TextView.class);
    activity.mAddressOptTabLayout = Utils.findRequiredViewAsType(source, R.id.address_opt_tab_layout, "field 'mAddressOptTabLayout'", TabLayout.class);
    // Stored as a plain View with no type check, so any widget at this id is accepted.
    activity.mAddressOptLocationView = Utils.findRequiredView(source, R.id.address_opt_open_location_view, "field 'mAddressOptLocationView'");
    activity.mAddressOptLocationTitle = Utils.findRequiredViewAsType(source, R.id.address_opt_location_txt, "field 'mAddressOptLocationTitle'", TextView.class);
    activity.mAddressOptLocationImg = Utils.findRequiredViewAsType(source, R.id.address_opt_location_img, "field 'mAddressOptLocationImg'", ImageView.class);
    activity.mAddressOptViewPager = Utils.findRequiredViewAsType(source, R.id.address_opt_viewpager, "field 'mAddressOptViewPager'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.address_opt_close_btn, "method 'onClickView'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
    // Shares the close button's handler, so onClickView must separate the two by the view's id.
    view = Utils.findRequiredView(source, R.id.address_opt_empty_view, "method 'onClickView'");
    viewEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T activity = this.activity;
    // A second unbind finds the reference already null and throws instead of touching fields that
    // were already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on every later call.
    this.activity = null;

    activity.mAddressOptTitle = null;
    activity.mAddressOptTabLayout = null;
    activity.mAddressOptLocationView = null;
    activity.mAddressOptLocationTitle = null;
    activity.mAddressOptLocationImg = null;
    activity.mAddressOptViewPager = null;

    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
  }
}

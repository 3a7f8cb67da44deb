/*
 * Binds an MPShopListFragment to its layout. The constructor looks up the tab layout, pager and
 * app bar by id and stores them in the fragment's fields. It also routes search-box clicks to
 * onViewClick through a debouncing listener. unbind undoes all of this once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MPShopListFragment_ViewBinding<T extends MPShopListFragment> implements Unbinder {
  protected T target;

  private View viewSearchBox;

  @UiThread
  public MPShopListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The view is kept in viewSearchBox so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.search_box, "method 'onViewClick'");
    viewSearchBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;

    viewSearchBox.setOnClickListener(null);
    viewSearchBox = null;
  }
}

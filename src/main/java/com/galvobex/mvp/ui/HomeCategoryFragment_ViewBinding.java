/*
 * Butter Knife binding for the category screen. The constructor finds eight views by id in the
 * inflated source and assigns them to the fragment's fields, failing with the quoted description
 * if any view is missing. The search and refresh views also get debounced click listeners that
 * forward to onClickView. Those two views are kept in fields so that unbind can remove their
 * listeners as well as clearing the fragment's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeCategoryFragment_ViewBinding<T extends HomeCategoryFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the search view itself, not a listener, so unbind can remove the click listener from it.
   */
  private View searchClickListener;

  /**
   * Holds the refresh view for the same reason.
   */
  private View refreshClickListener;

  @UiThread
  public HomeCategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.category_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab, "field 'tabLayout'", TabLayout.class);
    View view;
    // One lookup serves both the relSearch field and the click binding.
    view = Utils.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onClickView'");
    target.relSearch = Utils.castView(view, R.id.rel_search, "field 'relSearch'", LinearLayout.class);
    searchClickListener = view;
    // A debounced listener drops further clicks until a re-enable it posts after the first click
    // has run, so a double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llCategoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_category_layout, "field 'llCategoryLayout'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClickView'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshClickListener = view;
    // Refresh clicks are debounced the same way, so a quick double tap runs loadData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Each binding can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.relSearch = null;
    target.viewLine = null;
    target.llCategoryLayout = null;
    target.llEmpty = null;
    target.tvRefresh = null;

    // Removing the listeners drops their references to the fragment, since each anonymous listener
    // holds target.
    searchClickListener.setOnClickListener(null);
    searchClickListener = null;
    refreshClickListener.setOnClickListener(null);
    refreshClickListener = null;
  }
}

/*
 * Binds the hot-sale list activity's tab layout, pager, two mode buttons and its empty and
 * non-empty containers, looking each one up as a required view. It does this on top of the base
 * fragment-activity bindings that the superclass constructor makes first. Both mode buttons
 * forward clicks to the activity's onClick through debounced listeners. Unbinding runs the base
 * unbind, then nulls every bound field and detaches the two listeners.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class HotSaleListActivity$$ViewBinder<T extends com.galvobex.mvp.ui.HotSaleListActivity> extends com.galvobex.mvp.ui.BaseFragmentActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galvobex.mvp.ui.HotSaleListActivity> extends BaseFragmentActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can detach the listener from the week button; the next field does the
     * same for the area button.
     */
    private View view2131232569;

    private View view2131230847;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      // One lookup serves both the field cast and the click wiring, so the field and the listener
      // always refer to the same view.
      view = finder.findRequiredView(source, R.id.week_hot_tv, "field 'weekHotTv' and method 'onClick'");
      target.weekHotTv = finder.castView(view, R.id.week_hot_tv, "field 'weekHotTv'");
      view2131232569 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.area_hot_tv, "field 'areaHotTv' and method 'onClick'");
      target.areaHotTv = finder.castView(view, R.id.area_hot_tv, "field 'areaHotTv'");
      view2131230847 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.unEmptyView = finder.findRequiredView(source, R.id.unempty_ll, "field 'unEmptyView'");
      target.emptyView = finder.findRequiredView(source, R.id.empty_fl, "field 'emptyView'");
    }

    @Override
    public void unbind() {
      // Read into a local before super.unbind() so the fields below are cleared on the same
      // activity, whatever the base unbind does to its own reference.
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
      target.weekHotTv = null;
      target.areaHotTv = null;
      target.unEmptyView = null;
      target.emptyView = null;

      // Removing the listeners drops the anonymous objects that capture target.
      view2131232569.setOnClickListener(null);
      view2131232569 = null;
      view2131230847.setOnClickListener(null);
      view2131230847 = null;
    }
  }
}

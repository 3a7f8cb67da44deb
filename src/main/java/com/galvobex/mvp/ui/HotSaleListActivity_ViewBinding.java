/*
 * Attaches a HotSaleListActivity's tab strip, pager, two clickable labels and its empty and
 * non-empty containers, after the parent binding has run. Both labels send clicks to the
 * activity's single onClick(View), which tells them apart by the view passed in. The clickable
 * views are held in private fields so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HotSaleListActivity_ViewBinding<T extends HotSaleListActivity> extends BaseFragmentActivity_ViewBinding<T> {

    @UiThread
    public HotSaleListActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The view is looked up once and used for both the typed field and the listener, so the
        // field and the click source are the same object; the cast fails if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.week_hot_tv, "field 'weekHotTv' and method 'onClick'");
        target.weekHotTv = Utils.castView(view, R.id.week_hot_tv, "field 'weekHotTv'", TextView.class);
        weekHotTvView = view;
        // The debouncing listener ignores taps that arrive before the main thread has handled the
        // previous one, so a quick double tap reaches onClick once.
        weekHotTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_hot_tv, "field 'areaHotTv' and method 'onClick'");
        target.areaHotTv = Utils.castView(view, R.id.area_hot_tv, "field 'areaHotTv'", TextView.class);
        areaHotTvView = view;
        areaHotTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.unEmptyView = Utils.findRequiredView(source, R.id.unempty_ll, "field 'unEmptyView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_fl, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the activity's fields can still be cleared
        // even if the parent resets this.target.
        T target = this.target;
        super.unbind();
        target.tabLayout = null;
        target.viewPager = null;
        target.weekHotTv = null;
        target.areaHotTv = null;
        target.unEmptyView = null;
        target.emptyView = null;

        weekHotTvView.setOnClickListener(null);
        weekHotTvView = null;
        areaHotTvView.setOnClickListener(null);
        areaHotTvView = null;
    }

    private View weekHotTvView;
    private View areaHotTvView;

}

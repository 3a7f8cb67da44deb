/*
 * Binds LiveListFragment's six view fields to views found by id in the inflated layout and clears
 * them again in unbind. The constructor needs the fragment's inflated view as source. Each lookup
 * fails with an exception naming the field when an id is missing or, for the typed lookups, has
 * the wrong class.
 */
package com.galvobex.live.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class LiveListFragment_ViewBinding<T extends LiveListFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind, which sets it to null.
     */
    protected T target;

    @UiThread
    public LiveListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.liveListFragmentRecycleView = Utils.findRequiredViewAsType(source, R.id.live_list_fragment_recycle_view, "field 'liveListFragmentRecycleView'", RecyclerView.class);
        target.liveListFragmentRefreshFooter = Utils.findRequiredViewAsType(source, R.id.live_list_fragment_refresh_footer, "field 'liveListFragmentRefreshFooter'", ClassicsFooter.class);
        target.liveListFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_list_fragment_refresh_layout, "field 'liveListFragmentRefreshLayout'", SmartRefreshLayout.class);
        target.liveListEmptyImg = Utils.findRequiredViewAsType(source, R.id.live_list_empty_img, "field 'liveListEmptyImg'", ImageView.class);
        target.liveListEmptyTitle = Utils.findRequiredViewAsType(source, R.id.live_list_empty_title, "field 'liveListEmptyTitle'", TextView.class);
        // Bound as a plain View, so only presence is checked, not class.
        target.liveListEmptyView = Utils.findRequiredView(source, R.id.live_list_empty_view, "field 'liveListEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call is treated as an error instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.liveListFragmentRecycleView = null;
        target.liveListFragmentRefreshFooter = null;
        target.liveListFragmentRefreshLayout = null;
        target.liveListEmptyImg = null;
        target.liveListEmptyTitle = null;
        target.liveListEmptyView = null;

        this.target = null;
    }
}

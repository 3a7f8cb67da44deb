/*
 * Binds PullLiveCloseActivity's header, toolbar, app bar, list, refresh layout and empty-state
 * views on top of the base activity binding, and routes clicks on the back-close image to
 * target.onClickView. The base constructor runs first, and then each id is looked up in source.
 * unbind calls the base unbind, clears the twelve fields and removes the click listener.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class PullLiveCloseActivity_ViewBinding<T extends PullLiveCloseActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Holds the back-close view so that unbind can detach its listener after the field on the
     * target has been cleared.
     */
    private View backCloseImgView;

    @UiThread
    public PullLiveCloseActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.liveCloseTitlePlayImg = Utils.findRequiredViewAsType(source, R.id.live_close_title_play_img, "field 'liveCloseTitlePlayImg'", ImageView.class);
        target.liveCloseTitle = Utils.findRequiredViewAsType(source, R.id.live_close_title, "field 'liveCloseTitle'", TextView.class);
        target.liveCloseToolbarTitle = Utils.findRequiredViewAsType(source, R.id.live_close_toolbar_title, "field 'liveCloseToolbarTitle'", TextView.class);
        // The back-close view serves as both a field and a click source, so it is found once as a
        // plain View and then cast.
        View view = Utils.findRequiredView(source, R.id.live_back_close_img, "field 'liveBackCloseImg' and method 'onClickView'");
        // castView throws IllegalStateException if the view is not an ImageView.
        target.liveBackCloseImg = Utils.castView(view, R.id.live_back_close_img, "field 'liveBackCloseImg'", ImageView.class);
        backCloseImgView = view;
        // Debounced, so rapid taps reach onClickView only once per frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.liveCloseToolbar = Utils.findRequiredViewAsType(source, R.id.live_close_toolbar, "field 'liveCloseToolbar'", Toolbar.class);
        target.liveCloseAppbar = Utils.findRequiredViewAsType(source, R.id.live_close_appbar, "field 'liveCloseAppbar'", AppBarLayout.class);
        // Bound as a plain View with no type check, like liveCloseEmptyView below.
        target.liveCloseTitleView = Utils.findRequiredView(source, R.id.live_close_title_bg, "field 'liveCloseTitleView'");
        target.liveCloseRecycleView = Utils.findRequiredViewAsType(source, R.id.live_close_recycle_view, "field 'liveCloseRecycleView'", RecyclerView.class);
        target.liveCloseRefreshFooter = Utils.findRequiredViewAsType(source, R.id.live_close_refresh_footer, "field 'liveCloseRefreshFooter'", ClassicsFooter.class);
        target.liveCloseRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_close_refresh_layout, "field 'liveCloseRefreshLayout'", SmartRefreshLayout.class);
        target.liveCloseEmptyTitle = Utils.findRequiredViewAsType(source, R.id.live_close_empty_title, "field 'liveCloseEmptyTitle'", TextView.class);
        target.liveCloseEmptyView = Utils.findRequiredView(source, R.id.live_close_empty_view, "field 'liveCloseEmptyView'");
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind, so clearing the fields below does not rely on
        // this.target afterwards.
        T target = this.target;
        super.unbind();

        target.liveCloseTitlePlayImg = null;
        target.liveCloseTitle = null;
        target.liveCloseToolbarTitle = null;
        target.liveBackCloseImg = null;
        target.liveCloseToolbar = null;
        target.liveCloseAppbar = null;
        target.liveCloseTitleView = null;
        target.liveCloseRecycleView = null;
        target.liveCloseRefreshFooter = null;
        target.liveCloseRefreshLayout = null;
        target.liveCloseEmptyTitle = null;
        target.liveCloseEmptyView = null;

        // Removing the listener drops its reference to the activity.
        backCloseImgView.setOnClickListener(null);
        backCloseImgView = null;
    }
}

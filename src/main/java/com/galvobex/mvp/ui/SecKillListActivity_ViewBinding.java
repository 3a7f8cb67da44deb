/*
 * Binds the views of the seckill list screen to fields of a SecKillListActivity. It also wires two
 * of them, the title car image and the title back background, to the activity's onClickView. The
 * constructor looks each view up by resource id in the given source view, after the parent binding
 * has done its own part. unbind() reverses this by nulling every field and detaching both click
 * listeners. The two clickable views are also kept in private fields because unbind() still needs
 * them after the activity's fields are cleared. Both methods are meant for the UI thread.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;

public class SecKillListActivity_ViewBinding<T extends SecKillListActivity> extends
        BaseFragmentActivity_ViewBinding<T> {

    /**
     * Each lookup throws if the id is missing from source or, for the typed lookups, if the view
     * is not of the requested class. The quoted description names the field, and the method where
     * there is one, in that error.
     */
    @UiThread
    public SecKillListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mSecKillListView = Utils.findRequiredView(source, R.id.sec_kill_list_view,
                "field 'mSecKillListView'");
        // One lookup serves both the field and the click handler. The untyped view is kept
        // separately so its listener can still be removed after the activity field is nulled.
        View view = Utils.findRequiredView(source, R.id.sec_kill_activity_title_car,
                "field 'mSecKillListTitleCarImg' and method 'onClickView'");
        target.mSecKillListTitleCarImg = Utils.castView(view, R.id.sec_kill_activity_title_car,
                "field 'mSecKillListTitleCarImg'", ImageView.class);
        carImgView = view;
        // A debouncing listener drops a click that arrives while a previous one is still being
        // handled. It then forwards the clicked view to onClickView, which receives the view so it
        // can tell the two clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mSecKillListTitleProductNum = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_activity_title_product_number, "field 'mSecKillListTitleProductNum'",
                TextView.class);
        target.mSecKillListTabLayout = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_activity_tab_layout, "field 'mSecKillListTabLayout'", TabLayout.class);
        target.mSecKillListViewPager = Utils.findRequiredViewAsType(source, R.id.sec_list_view_pager,
                "field 'mSecKillListViewPager'", ViewPager.class);
        target.mSecKillEmptyView = Utils.findRequiredView(source, R.id.sec_kill_empty_view,
                "field 'mSecKillEmptyView'");
        target.mSecKillEmptyTitle = Utils.findRequiredViewAsType(source, R.id.sec_kill_empty_title,
                "field 'mSecKillEmptyTitle'", TextView.class);
        target.mSecKillEmptyRefresh = Utils.findRequiredViewAsType(source, R.id.sec_kill_refresh_bt,
                "field 'mSecKillEmptyRefresh'", TextView.class);
        // The local view variable is reused for the second clickable view. carImgView already
        // holds the first, so nothing is lost.
        view = Utils.findRequiredView(source, R.id.sec_kill_activity_title_back_bg,
                "field 'secKillActivityTitleBackBg' and method 'onClickView'");
        target.secKillActivityTitleBackBg = Utils.castView(view, R.id.sec_kill_activity_title_back_bg,
                "field 'secKillActivityTitleBackBg'", ImageView.class);
        backBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.secKillActivityTitleTv = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_activity_title_tv, "field 'secKillActivityTitleTv'", TextView.class);
        target.secKillAppBarRectangleLayout = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_app_bar_rectangle_layout, "field 'secKillAppBarRectangleLayout'", LinearLayout.class);
        target.secKillAppBarCircular = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_app_bar_circular, "field 'secKillAppBarCircular'", ImageView.class);
        target.secKillListImg = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_list_img, "field 'secKillListImg'", CustomizedRoundImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'",
                AppBarLayout.class);
        target.secKillAppCoordinatorLayout = Utils.findRequiredViewAsType(source,
                R.id.sec_kill_app_coordinator_layout, "field 'secKillAppCoordinatorLayout'",
                CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read from the inherited field before super.unbind() runs, and this local
        // is used for all the clearing below.
        SecKillListActivity target = this.target;

        super.unbind();

        target.mSecKillListView = null;
        target.mSecKillListTitleCarImg = null;
        target.mSecKillListTitleProductNum = null;
        target.mSecKillListTabLayout = null;
        target.mSecKillListViewPager = null;
        target.mSecKillEmptyView = null;
        target.mSecKillEmptyTitle = null;
        target.mSecKillEmptyRefresh = null;
        target.secKillActivityTitleBackBg = null;
        target.secKillActivityTitleTv = null;
        target.secKillAppBarRectangleLayout = null;
        target.secKillAppBarCircular = null;
        target.secKillListImg = null;
        target.appBarLayout = null;
        target.secKillAppCoordinatorLayout = null;

        // Removing the listeners drops the references from these views back to the activity held
        // by the anonymous listener classes.
        carImgView.setOnClickListener(null);
        carImgView = null;
        backBgView.setOnClickListener(null);
        backBgView = null;
    }

    /**
     * These are set in the constructor and dereferenced in unbind(), so unbind() must run after
     * construction and only once.
     */
    private View carImgView;
    private View backBgView;
}

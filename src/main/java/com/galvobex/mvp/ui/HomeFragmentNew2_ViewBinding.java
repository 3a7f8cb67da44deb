/*
 * Fills the view fields of a HomeFragmentNew2 from an inflated layout by ID, and clears them again
 * in unbind. It attaches no listeners, so unbind only nulls the fields and the target. The
 * constructor must run on the UI thread, after a layout containing every one of these IDs has been
 * inflated.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class HomeFragmentNew2_ViewBinding<T extends HomeFragmentNew2> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    protected T target;

    @UiThread
    public HomeFragmentNew2_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the ID or, for typed lookups, if the view has a
        // different type, so a layout missing any of these nineteen views fails here rather than
        // at a later use.
        target.productEmptyView = Utils.findRequiredViewAsType(source, R.id.product_empty_view, "field 'productEmptyView'", LinearLayout.class);
        // findRequiredView without a type leaves the field as a plain View, as with the two
        // dividers and the tab indicator below.
        target.homeTitleView = Utils.findRequiredView(source, R.id.home_title_view, "field 'homeTitleView'");
        target.searchBgLl = Utils.findRequiredViewAsType(source, R.id.search_bg_ll, "field 'searchBgLl'", LinearLayout.class);
        target.mainMessageView = Utils.findRequiredViewAsType(source, R.id.main_message_view, "field 'mainMessageView'", FrameLayout.class);
        target.imMsgNumber = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'imMsgNumber'", TextView.class);
        // The field name does not follow the ID here: new_home_banner_view goes to
        // mAutoScrollViewPager, and sec_kill_fragment_refresh below goes to mRefreshLayout.
        target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.new_home_banner_view, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
        target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
        target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabLayout, "field 'llTabLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.oftenBuyListTabItemIndicator = Utils.findRequiredView(source, R.id.often_buy_list_tab_item_indicator, "field 'oftenBuyListTabItemIndicator'");
        target.newShopEmptyView = Utils.findRequiredViewAsType(source, R.id.new_shop_empty_view, "field 'newShopEmptyView'", LinearLayout.class);
        target.newShopRefreshBt = Utils.findRequiredViewAsType(source, R.id.new_shop_refresh_bt, "field 'newShopRefreshBt'", TextView.class);
        target.listActivityArea = Utils.findRequiredViewAsType(source, R.id.list_activity_area, "field 'listActivityArea'", GridView.class);
        target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_red_package, "field 'ivRedPackage'", ImageView.class);
    }

    /**
     * A second call throws IllegalStateException, since target is null after the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {  throw new IllegalStateException("Bindings already cleared."); }
        // Only fields are nulled here; no listeners were attached, so there is nothing to detach.
        target.productEmptyView = null;
        target.homeTitleView = null;
        target.searchBgLl = null;
        target.mainMessageView = null;
        target.imMsgNumber = null;
        target.mAutoScrollViewPager = null;
        target.mSignLayout = null;
        target.llTabLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.app_bar_layout = null;
        target.divider1 = null;
        target.divider2 = null;
        target.mRefreshLayout = null;
        target.oftenBuyListTabItemIndicator = null;
        target.newShopEmptyView = null;
        target.newShopRefreshBt = null;
        target.listActivityArea = null;
        target.ivRedPackage = null;
        this.target = null;
    }
}

/*
 * Connects a HomeFragment2020Oct to its inflated layout. The constructor looks up each required
 * view by ID in source and stores it in the matching target field. For clickable views it also
 * attaches a debouncing listener that forwards to target.onClickView, and keeps the view in a
 * private field so unbind can detach that listener. unbind reverses all of this and can run only
 * once per instance. The constructor must run on the UI thread, after a layout containing every
 * one of these IDs has been inflated.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class HomeFragment2020Oct_ViewBinding<T extends HomeFragment2020Oct> implements Unbinder {
    /**
     * Held until unbind so the listeners and unbind itself reach the same fragment; null
     * afterwards.
     */
    protected T target;

    /**
     * Each of these eleven fields holds a view that received a click listener, so that unbind can
     * remove it; none of them is read anywhere else in the class.
     */
    private View viewSearchBgLl;
    private View viewImgEvaluate;
    private View viewCloseEvaluate;
    private View viewClose3in1;
    private View viewRedPackage;
    private View viewSendCouponEntrance;
    private View viewSendCouponEntranceClose;
    private View viewSingleMsg;
    private View viewCloseMsg;
    private View viewScanning;
    private View viewMainMessage;

    @UiThread
    public HomeFragment2020Oct_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the ID or the view has a different type;
        // the quoted text names the field in that error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.homeTitleView = Utils.findRequiredViewAsType(source, R.id.home_title_view, "field 'homeTitleView'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.ivTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_background, "field 'ivTopBackground'", ImageView.class);
        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imMsgNumber = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'imMsgNumber'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        // Reused for each clickable view: the view is found once, cast for its field, saved for
        // unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.search_bg_ll, "field 'searchBgLL' and method 'onClickView'");
        target.searchBgLL = Utils.castView(view, R.id.search_bg_ll, "field 'searchBgLL'", LinearLayout.class);
        viewSearchBgLl = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap does not call onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here routes to the same onClickView, which must tell them
                // apart by the view it receives, for example by its ID.
                target.onClickView(p0);
            }
        });
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.img_evaluate, "field 'imgEvaluate' and method 'onClickView'");
        target.imgEvaluate = Utils.castView(view, R.id.img_evaluate, "field 'imgEvaluate'", SimpleDraweeView.class);
        viewImgEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_evaluate, "field 'closeEvaluate' and method 'onClickView'");
        target.closeEvaluate = Utils.castView(view, R.id.close_evaluate, "field 'closeEvaluate'", ImageView.class);
        viewCloseEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_3in1, "field 'close3in1' and method 'onClickView'");
        target.close3in1 = Utils.castView(view, R.id.close_3in1, "field 'close3in1'", ImageView.class);
        viewClose3in1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The field name differs from the ID here: the view with ID iv_red_package is stored in
        // threeInOneSidePopup.
        view = Utils.findRequiredView(source, R.id.iv_red_package, "field 'threeInOneSidePopup' and method 'onClickView'");
        target.threeInOneSidePopup = Utils.castView(view, R.id.iv_red_package, "field 'threeInOneSidePopup'", SimpleDraweeView.class);
        viewRedPackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_coupon_entrance_view, "field 'sendCouponEntranceView' and method 'onClickView'");
        // Stored as a plain View with no cast, so a view of any type with this ID fits.
        target.sendCouponEntranceView = view;
        viewSendCouponEntrance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.sendCouponEntranceTitle = Utils.findRequiredViewAsType(source, R.id.send_coupon_entrance_title, "field 'sendCouponEntranceTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_coupon_entrance_close, "field 'sendCouponEntranceClose' and method 'onClickView'");
        target.sendCouponEntranceClose = Utils.castView(view, R.id.send_coupon_entrance_close, "field 'sendCouponEntranceClose'", ImageView.class);
        viewSendCouponEntranceClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The pharmacy entrance views are bound only to their fields and get no listener here.
        target.pharmacyEntranceView = Utils.findRequiredView(source, R.id.pharmacy_entrance_view, "field 'pharmacyEntranceView'");
        target.pharmacyEntranceTitle = Utils.findRequiredViewAsType(source, R.id.pharmacy_entrance_title, "field 'pharmacyEntranceTitle'", TextView.class);
        target.pharmacyEntranceClose = Utils.findRequiredViewAsType(source, R.id.pharmacy_entrance_close, "field 'pharmacyEntranceClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_single_msg, "field 'llSingleMsg' and method 'onClickView'");
        target.llSingleMsg = Utils.castView(view, R.id.ll_single_msg, "field 'llSingleMsg'", LinearLayout.class);
        viewSingleMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_msg, "field 'ivCloseMsg' and method 'onClickView'");
        target.ivCloseMsg = Utils.castView(view, R.id.iv_close_msg, "field 'ivCloseMsg'", ImageView.class);
        viewCloseMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvSingleMsg = Utils.findRequiredViewAsType(source, R.id.tv_single_msg, "field 'tvSingleMsg'", TextView.class);
        // scanningView and main_message_view have no target field; they are looked up only to
        // carry a click listener, and the saved reference is the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.scanningView, "method 'onClickView'");
        viewScanning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_message_view, "method 'onClickView'");
        viewMainMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Throws on a second call, because target is cleared at the end of the first, so callers must
     * unbind exactly once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {  throw new IllegalStateException("Bindings already cleared."); }
        // Nulling these fields lets the fragment drop its references to views that no longer
        // belong to a live layout.
        target.mRefreshLayout = null;
        target.homeTitleView = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.ivTopBackground = null;
        target.homeRecyclerView = null;
        target.toolbar = null;
        target.imMsgNumber = null;
        target.ivScan = null;
        target.tvScan = null;
        target.ivSearchIcon = null;
        target.searchBgLL = null;
        target.ivMsg = null;
        target.tvMsg = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.imgEvaluate = null;
        target.closeEvaluate = null;
        target.close3in1 = null;
        target.threeInOneSidePopup = null;
        target.sendCouponEntranceView = null;
        target.sendCouponEntranceTitle = null;
        target.sendCouponEntranceClose = null;
        target.pharmacyEntranceView = null;
        target.pharmacyEntranceTitle = null;
        target.pharmacyEntranceClose = null;
        target.llSingleMsg = null;
        target.ivCloseMsg = null;
        target.tvSingleMsg = null;
        // Each listener is cleared before its reference is dropped; the listeners capture target,
        // so leaving them set would keep the fragment reachable from these views.
        viewSearchBgLl.setOnClickListener(null);
        viewSearchBgLl = null;
        viewImgEvaluate.setOnClickListener(null);
        viewImgEvaluate = null;
        viewCloseEvaluate.setOnClickListener(null);
        viewCloseEvaluate = null;
        viewClose3in1.setOnClickListener(null);
        viewClose3in1 = null;
        viewRedPackage.setOnClickListener(null);
        viewRedPackage = null;
        viewSendCouponEntrance.setOnClickListener(null);
        viewSendCouponEntrance = null;
        viewSendCouponEntranceClose.setOnClickListener(null);
        viewSendCouponEntranceClose = null;
        viewSingleMsg.setOnClickListener(null);
        viewSingleMsg = null;
        viewCloseMsg.setOnClickListener(null);
        viewCloseMsg = null;
        viewScanning.setOnClickListener(null);
        viewScanning = null;
        viewMainMessage.setOnClickListener(null);
        viewMainMessage = null;
        // Clearing target is what makes any later unbind call throw.
        this.target = null;
    }
}

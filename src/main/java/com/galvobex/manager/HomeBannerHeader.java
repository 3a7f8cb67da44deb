/*
 * Builds the home screen banner header: a lazily inflated view holding an auto-scrolling pager and
 * a row of dot indicators. getHeaderView must run before updateBanners, because it creates the
 * pager, dot layout and adapter that updateBanners uses. The adapter and the page listener share
 * one banners list, so updateBanners refills it in place instead of replacing it. On each page
 * change, the dot whose index equals the position modulo the banner count is set disabled and the
 * others enabled.
 */
package com.galvobex.manager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.HomeBannerAdapter;
import com.galvobex.bean.HomeBannerBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * description：首页广告
 */

public class HomeBannerHeader {
    private Context context;
    private View headerView;
    private AutoScrollViewPager bannerPager;
    private LinearLayout dotLayout;
    /**
     * The same list object is held by the adapter and the listener, so it must stay this instance.
     */
    private List<HomeBannerBean> banners;
    private LayoutInflater inflater;
    private HomeBannerAdapter bannerAdapter;
    /**
     * Passed to setClickEnabled; the adapter's loop setting is fixed to true separately.
     */
    private boolean loopEnabled = true;

    public HomeBannerHeader(Context context) {
        this.context = context;
        banners = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public View getHeaderView() {
        // Inflated once; later calls return the same view.
        if (headerView == null) {
            headerView = inflater.inflate(R.layout.sale_main_header, null);
            dotLayout = (LinearLayout) headerView.findViewById(R.id.dot_layout);
            bannerPager = (AutoScrollViewPager) headerView.findViewById(R.id.sale_promotion_auto_scrollview);
            bannerPager.addOnPageChangeListener(new DotPageChangeListener(dotLayout, banners));
            // 按750:320的比例设置轮播图尺寸
            ViewGroup.LayoutParams lp = bannerPager.getLayoutParams();
            lp.width = ScreenUtils.getScreenWidth(context);
            // Example: a 1080 px wide screen gives 1080 * 320 / 750 = 460 px, since integer
            // division drops the .8.
            lp.height = (lp.width * 320) / 750;
            bannerAdapter = new HomeBannerAdapter(context, banners).setLoopEnabled(true);
            bannerAdapter.setClickEnabled(loopEnabled);
            bannerPager.setLayoutParams(lp);
            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setInterval(2000L);
            bannerPager.startAutoScroll();
            bannerPager.setCurrentItem(0);
        }
        return headerView;
    }

    public void updateBanners(List<HomeBannerBean> bannerList) {
        if (bannerList == null) {
            return;
        }
        // Clearing and refilling keeps the shared list object, so the adapter and listener see the
        // new items.
        banners.clear();
        banners.addAll(bannerList);
        bannerAdapter.notifyDataSetChanged();
        refreshDots();
        // With one banner or none, auto scrolling stops; with more than one, it starts again.
        if (ListUtils.size(bannerList) <= 1) {
            bannerPager.stopAutoScroll();
        } else {
            bannerPager.startAutoScroll();
        }
    }

    private void refreshDots() {
        dotLayout.removeAllViews();
        // One dot per banner, and the first is disabled to match page 0.
        for (int idx = 0; banners != null && idx < banners.size(); idx++) {
            View dotView = inflater.inflate(R.layout.auto_scroll_viewpager_dot_layout, null);
            if (idx == 0) {
                dotView.setEnabled(false);
            }
            dotLayout.addView(dotView);
        }
    }

    @NBSInstrumented
    class DotPageChangeListener implements ViewPager.OnPageChangeListener {

        List<HomeBannerBean> banners;
        LinearLayout dotLayout;

        public DotPageChangeListener(LinearLayout dotLayout, List<HomeBannerBean> banners) {
            this.dotLayout = dotLayout;
            this.banners = banners;
        }

        public void updateDots(int position) {
            for (int idx = 0; dotLayout != null && idx < dotLayout.getChildCount(); idx++) {
                View dotView = dotLayout.getChildAt(idx);
                // The modulo maps the pager's positions back to a dot index: position 7 with 3
                // banners picks dot 1. With no dots the loop body never runs, so no modulo by zero
                // happens there.
                if (idx == position % banners.size()) {
                    dotView.setEnabled(false);
                } else {
                    dotView.setEnabled(true);
                }
            }
        }


        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            updateDots(position);
            NBSEventTraceEngine.onPageSelectedExit();
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}

/*
 * Shows a floor of home-page banners in an auto-scrolling pager, with a row of indicator dots
 * below it. initViews must run before bindData, because it creates the banners list, sizes the
 * pager and wires up the adapter and the page listener. bindData refills two lists in place:
 * banners, which the listener and the dots read, and pagerBanners, which the adapter reads. It
 * then rebuilds the dots and runs auto scroll only when there are two or more banners. On each
 * page change the listener selects the dot at the page position modulo the banner count.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BannerPagerAdapter;
import com.galvobex.bean.NewHomeBanner;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder2 extends BaseTemplateHolder {
    private AutoScrollViewPager bannerPager;
    private BannerPagerAdapter bannerAdapter;
    /**
     * The same list object is handed to BannerPageListener, so bindData clears and refills it
     * instead of assigning a new list; otherwise the listener would keep reading the old banners.
     */
    private List<NewHomeBannerBean> banners;
    /**
     * 轮播适配器使用的同一批banner
     */
    private List<NewHomeBanner> pagerBanners = new ArrayList<>();
    private LayoutInflater inflater;
    private LinearLayout signLayout;

    public BannerViewHolder2(Context context, View range) {
        super(context, range);
    }

    public void initViews(int screenWidth) {
        View view = itemView;
        // Created before the listener is built two lines below, so the listener holds this very
        // list.
        banners = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        signLayout =  view.findViewById(R.id.sign_layout);
        bannerPager = view.findViewById(R.id.new_home_banner_view);
        bannerPager.addOnPageChangeListener(new BannerPageListener(signLayout, banners));
        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        this.screenWidth = screenWidth;
        layoutParams.width =screenWidth;
        // Keeps a 750:320 aspect ratio with integer division: a width of 1080 gives 1080 * 320 /
        // 750 = 460 (460.8 truncated).
        layoutParams.height = this.screenWidth * 320 / 750;
        // The adapter gets the pagerBanners list itself, which bindData later refills before
        // calling notifyDataSetChanged.
        bannerAdapter = new BannerPagerAdapter(context, pagerBanners, screenWidth, String.valueOf(1));
        bannerAdapter.setInfiniteLoop(true);
        bannerAdapter.setClickable(true);
        bannerPager.setLayoutParams(layoutParams);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setInterval(2000L);
        bannerPager.startAutoScroll();
        // Auto scroll starts here with an empty adapter, and bindData later decides whether it
        // keeps running.
        bannerPager.setCurrentItem(0);
    }
    @Override
    public void bindData(NewHomeTemplateVO floorBean) {

        // A null banner list leaves the current pages and dots as they are, but floorBean.contents
        // must not be null.
        if (floorBean.contents.banners == null) return;
        banners.clear();
        banners.addAll(floorBean.contents.banners);
        pagerBanners.clear();
        // Each bean is copied into a NewHomeBanner in the same order, so pager index i matches dot
        // i.
        for (NewHomeBannerBean bean : banners) {
            NewHomeBanner banner = new NewHomeBanner();
            banner.setName(bean.name);
            banner.setImgPath(bean.imgPath);
            banner.setJumpType(bean.jumpType);
            banner.setJumpInfo(bean.jumpInfo);
            banner.setJumpExpandOne(bean.jumpExpandOne);
            banner.setJumpExpandTwo(bean.jumpExpandTwo);
            pagerBanners.add(banner);
        }
        bannerAdapter.notifyDataSetChanged();
        // Runs after banners is refilled, because the dot count comes from that list.
        refreshSigns();
        // Zero or one banner stops auto scroll; two or more restart it, since a previous bind may
        // have stopped it.
        if (ListUtils.getSize(banners) <= 1) {
            bannerPager.stopAutoScroll();
        } else {
            bannerPager.startAutoScroll();
        }
    }


    /**
     * Holds references to the holder's dot layout and banner list, so bindData's in-place refills
     * are seen here.
     */
    @NBSInstrumented
    public class BannerPageListener implements ViewPager.OnPageChangeListener {
        List<NewHomeBannerBean> banners;
        LinearLayout signLayout;

        public BannerPageListener(LinearLayout signLayout, List<NewHomeBannerBean> banners) {
            this.signLayout = signLayout;
            this.banners = banners;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // The trace engine enter and exit calls wrap the dot update.
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            updateSigns(position);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        /**
         * update signs
         *
         * @param position index
         */
        private void updateSigns(int position) {
            // A null signLayout skips the loop, so no dot is changed.
            for (int i = 0; signLayout != null && i < signLayout.getChildCount(); i++) {
                View sign = signLayout.getChildAt(i);
                // With the pager at position 7 and 3 banners, 7 % 3 = 1, so dot 1 is selected and
                // every other dot is cleared.
                if (i == position % banners.size()) {
                    sign.setSelected(true);
                } else {
                    sign.setSelected(false);
                }
            }
        }
    }

    /**
     * Rebuilds the dots from scratch, one per banner, with only the first selected, matching the
     * pager's start at item 0.
     */
    private void refreshSigns() {
        signLayout.removeAllViews();
        for (int i = 0; banners != null && i < banners.size(); i++) {
            // Inflated with no parent; signLayout.addView then supplies the layout params.
            View view = inflater.inflate(R.layout.new_home_sign_layout, null);
            if (i == 0) {
                view.setSelected(true);
            }
            signLayout.addView(view);
        }
    }
}

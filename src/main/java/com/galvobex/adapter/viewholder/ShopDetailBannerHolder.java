/*
 * Shows a shop's banner carousel with a row of dot indicators under it. The setters for shop ids,
 * source and width should run before bindData, which reads them when it builds the BannerAdapter
 * and sizes the pager. bindData takes the floor's banner list, creates one dot per banner and
 * attaches a SignPageListener that moves the highlight as pages change. It then starts
 * auto-scrolling. An empty or null banner list makes bindData return before it touches any view.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BannerAdapter;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailBannerHolder extends BaseFloorHolder {
    @BindView(R.id.new_home_banner_view)
    AutoScrollViewPager newHomeBannerView;


    private List<NewHomeFloorBannerBean> banners = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;
    /**
     * Pixel width used both for the pager's layout params and by the adapter. It stays 0 until
     * setBannerWidth is called.
     */
    private int bannerWidth;
    private String shopId;
    private String sourceFrom;
    private String sellerId;

    public ShopDetailBannerHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }


    public void setShopIds(String shopId, String sellerId) {
        this.shopId = shopId;
        this.sellerId = sellerId;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }


    @Override
    public void bindData(NewHomeFloorBean floorDate) {
        // The holder keeps the floor's own list object here rather than a copy.
        banners = floorDate.getContents().getBanners();

        if (ListUtils.isEmpty(banners)) {
            return;
        }
        createSignIndicators();
        newHomeBannerView.addOnPageChangeListener(new SignPageListener(mSignLayout, banners));
        ViewGroup.LayoutParams bannerLp = newHomeBannerView.getLayoutParams();
        bannerLp.width = bannerWidth;
        // Height keeps a 750:320 width-to-height ratio, and integer division drops any fraction.
        // For example, a width of 1080 gives 1080 * 320 / 750 = 460.
        bannerLp.height = (bannerWidth * 320 / 750);
        // The adapter is created with looping on. The page listener reduces each page position
        // modulo the banner count, so positions past the last banner still map to a dot.
        bannerAdapter = new BannerAdapter(activity, banners, bannerWidth, String.valueOf(1), "0", shopId, sellerId).setLoop(true);
        bannerAdapter.setSource(sourceFrom);
        bannerAdapter.setClickEnabled(true);
        newHomeBannerView.setLayoutParams(bannerLp);
        newHomeBannerView.setAdapter(bannerAdapter);
        newHomeBannerView.setInterval(2000L);//间隔2秒
        newHomeBannerView.startAutoScroll();
        // Starting at item 0 matches the first dot, which createSignIndicators marks as selected.
        newHomeBannerView.setCurrentItem(0);
        bannerAdapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds the dots from scratch on each bind, one inflated view per banner, so the dot count
     * matches banners.size(). Only the first dot starts out selected.
     */
    private void createSignIndicators() {
        if (mSignLayout != null) {
            mSignLayout.removeAllViews();
            for (int i = 0; banners != null && i < banners.size(); i++) {
                // Inflating with a null parent applies no layout params from the layout's root.
                // updateSignIndicators later sets explicit params on each dot.
                View view = LayoutInflater.from(activity).inflate(R.layout.new_home_sign_layout, null);
                if (i == 0) {
                    view.setSelected(true);
                }
                mSignLayout.addView(view);
            }
        }
    }


    /**
     * Holds the dot row and banner list it was given at bind time, independent of later changes to
     * the holder's fields.
     */
    @NBSInstrumented
    public class SignPageListener implements ViewPager.OnPageChangeListener {

        LinearLayout signLayout;
        List<NewHomeFloorBannerBean> banners;

        public SignPageListener(LinearLayout signLayout, List<NewHomeFloorBannerBean> banners) {
            this.signLayout = signLayout;
            this.banners = banners;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The indicator update runs between the trace engine's enter and exit calls, so any
            // new work in this callback belongs between them as well.
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            updateSignIndicators(position);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }


        /**
         * On each page change, every dot gets wrap-content params with a 12 px left margin. The
         * dot whose index equals currentPageIndex modulo the banner count is then highlighted. For
         * example, with 3 banners, page 7 highlights dot 1.
         */
        private void updateSignIndicators(int currentPageIndex) {
            for (int i = 0; signLayout != null && i < signLayout.getChildCount(); i++) {
                View v = signLayout.getChildAt(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 12;
                v.setLayoutParams(lp);
                int roadNum = currentPageIndex % banners.size();
                if (i == roadNum) {
                    v.setSelected(true);
                    v.setBackgroundResource(R.drawable.sign_selected);
                } else {
                    v.setSelected(false);
                    v.setBackgroundResource(R.drawable.sign_unselected);
                }
            }
        }

    }

}

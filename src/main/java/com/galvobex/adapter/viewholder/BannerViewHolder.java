/*
 * Fills a home banner floor: bindData takes the floor's banner list and shows a "current / total"
 * counter. It sizes the auto-scrolling pager to the width stored by setIndex at a 750:320 ratio,
 * then starts it looping with a BannerAdapter. BannerPageListener updates the current number as
 * pages change and sends one exposure event per banner. It marks each bean so the same banner is
 * not reported again. setIndex must run before bindData; otherwise the width is 0.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.BannerAdapter;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * banner
 */
public class BannerViewHolder extends BaseViewHolder {

    @BindView(R.id.new_home_banner_view)
    AutoScrollViewPager newHomeBannerView;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;
    @BindView(R.id.tv_now_page)
    TextView tvNowPage;
    @BindView(R.id.tv_total_page)
    TextView tvTotalPage;

    private List<NewHomeFloorBannerBean> banners = new ArrayList<>();
    private BannerAdapter bannerAdapter;

    /**
     * Pixel width of the banner, set through setIndex and read by the next bindData.
     */
    private int width;

    public BannerViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setIndex(int width) {
        this.width = width;
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {
        banners = bean.getContents().getBanners();
        // An empty list returns before the counter, listener or adapter are set up.
        if (ListUtils.isEmpty(banners))
            return;

        updatePageCounter();

        newHomeBannerView.addOnPageChangeListener(new BannerPageListener(mSignLayout, banners));
        ViewGroup.LayoutParams layoutParams = newHomeBannerView.getLayoutParams();
        layoutParams.width = width;
        // Height keeps the 750:320 ratio in integer math: width 1080 gives 345600 / 750 = 460.
        layoutParams.height = width * 320 / 750;

        // The adapter loops, so positions reported by the pager can exceed the list size;
        // trackExposure reduces them with a modulo.
        bannerAdapter = new BannerAdapter(activity, banners, width,String.valueOf(1),"1","","").setLoop(true);
        bannerAdapter.setClickEnabled(true);
        newHomeBannerView.setLayoutParams(layoutParams);
        newHomeBannerView.setAdapter(bannerAdapter);
        newHomeBannerView.setInterval(2000);
        newHomeBannerView.startAutoScroll();
        // Starts on the first page to match the "1" already written by updatePageCounter.
        newHomeBannerView.setCurrentItem(0);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * 根据总数设置，显示当前页和总页数
     */
    private void updatePageCounter() {
        // The counter starts at 1 of the list size; INVISIBLE keeps the counter's space in the
        // layout.
        if (ListUtils.size(banners) > 0) {
            mSignLayout.setVisibility(View.VISIBLE);
            tvNowPage.setText(String.valueOf(1));
            tvTotalPage.setText(String.valueOf(banners.size()));
        } else {
            mSignLayout.setVisibility(View.INVISIBLE);
        }
    }

    public class BannerPageListener implements ViewPager.OnPageChangeListener {
        List<NewHomeFloorBannerBean> banners;
        LinearLayout signLayout;

        public BannerPageListener(LinearLayout signLayout, List<NewHomeFloorBannerBean> banners) {
            this.signLayout = signLayout;
            this.banners = banners;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            trackExposure(position);

        }

        /**
         * 轮播图曝光
         */
        private void trackExposure(int pageIndex) {
            if (ListUtils.size(banners) > 0) {
                // Converts the pager position to a 1-based banner number: with 3 banners, position
                // 4 gives 4 % 3 + 1 = 2, which is list index 1.
                int pos = pageIndex % banners.size()+ 1;
                tvNowPage.setText(String.valueOf(pos));
                // The flag lives on the bean, so each banner is reported at most once for as long
                // as that list is bound.
                if (!banners.get(pos-1).isHasExposure()) {
                    banners.get(pos-1).setHasExposure(true);

                    // A banner without a push id is reported as a floor event with only its
                    // position. One with a push id is reported as an ad event carrying its name
                    // and id.
                    if (TextUtils.isEmpty(banners.get(pos-1).getPushId())) {
                        EventTracker.trackFloorClick(
                              false,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                String.valueOf(pos),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        );
                    }else {
                        EventTracker.trackAdClick(
                              true,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                String.valueOf(pos),
                                banners.get(pos-1).getPushName(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                banners.get(pos-1).getPushId()
                        );
                    }
                }
            }
        }

    }
}

/*
 * Builds a home-page banner carousel. getBannerView inflates the layout once and wires up an
 * auto-scrolling pager, its adapter and a dot indicator. setBanners then refills the banner list,
 * rebuilds the dots, and starts or stops auto scroll. The adapter reports a near-endless page
 * count and folds each page index back onto the list with a modulo, so the carousel appears to
 * loop. Tapping a banner sends a click event tagged from pageCode, then opens a URL or an activity
 * chosen from the banner's fields. The banner list is created once and shared by reference with
 * the dot listener, so it is only cleared and refilled, never reassigned.
 */
package com.galvobex.manager;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.MPShopListFragment;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 *  轮播图管理
 */
public class HomeBannerManager {

    private View bannerView;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Banner pixel size, computed once in getBannerView and reused as the target size of every
     * image load.
     */
    private int bannerWidth;
    private int bannerHeight;

    private AutoScrollViewPager bannerPager;
    private LinearLayout dotLayout;

    private BannerPagerAdapter bannerAdapter;
    private List<NewHomeBannerBean> banners;

    /**
     * Page code given by the caller; it selects the tab fields of click events and is also sent as
     * the page value.
     */
    private String pageCode;

    public HomeBannerManager(Context context, String pageCode) {
        this.context = context;
        this.banners = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.pageCode = pageCode;
    }

    public View getBannerView(ViewGroup parent) {
        // Inflation and pager setup run only on the first call; later calls return the cached view
        // and ignore the new parent.
        if (bannerView == null) {
            bannerView = inflater.inflate(R.layout.mp_shoplist_banner_layout, parent, false);
            dotLayout = bannerView.findViewById(R.id.banner_dot_layout);
            bannerPager = bannerView.findViewById(R.id.banner_auto_scrollview);
            // The listener receives the same banners list instance, so later setBanners calls
            // reach it without registering it again.
            bannerPager.addOnPageChangeListener(new HomeBannerManager.DotPageChangeListener(dotLayout, banners));

            //宽高
            bannerWidth = AppConfig.screenHeight - ScreenUtils.dp2px(context, 30.0f);
            // Width is AppConfig.screenHeight less 30 dp, and height keeps a 340:160 ratio in
            // integer math; a 1050 px width gives 168000 / 340 = 494 px, with the fraction
            // dropped.
            bannerHeight = bannerWidth * 160 / 340;
            FrameLayout.LayoutParams bannerPagerLayoutParams = (FrameLayout.LayoutParams) bannerPager.getLayoutParams();
            bannerPagerLayoutParams.leftMargin = ScreenUtils.dp2px(context, 15.0f);
            bannerPagerLayoutParams.width = bannerWidth;
            bannerPagerLayoutParams.height = bannerHeight;

            bannerAdapter = new HomeBannerManager.BannerPagerAdapter();
            bannerPager.setLayoutParams(bannerPagerLayoutParams);
            bannerPager.setAdapter(bannerAdapter);

            // Pages advance every 2000 ms; setBanners stops this again when fewer than two banners
            // are present.
            bannerPager.setInterval(2000);
            bannerPager.startAutoScroll();
            bannerPager.setCurrentItem(0);
        }
        return bannerView;
    }

    /**
     * Must follow getBannerView, which creates bannerAdapter, dotLayout and bannerPager. A null
     * list is ignored and leaves the current banners showing; an empty list clears them and drops
     * the page count to 0.
     */
    public void setBanners(List<NewHomeBannerBean> banners) {
        if(banners == null) {
            return ;
        }
        // Copying into the existing list instead of assigning a new one keeps the adapter and the
        // dot listener on current data.
        this.banners.clear();
        this.banners.addAll(banners);
        bannerAdapter.notifyDataSetChanged();
        //生成小圆点
        refreshDots();
        // With zero or one banner there is nothing to rotate, so auto scroll is halted.
        if(ListUtils.getSize(banners)<=1){
            bannerPager.stopAutoScroll();
        }else{
            bannerPager.startAutoScroll();
        }
    }

    /**
     * Adds one dot per banner; the first starts disabled, which is the state updateDots uses to
     * mark the current page.
     */
    private void refreshDots() {
        dotLayout.removeAllViews();
        for (int i = 0; banners != null && i < banners.size(); i++) {
            View cursorView = inflater.inflate(R.layout.mp_shoplist_baner_dot_layout, null);
            if (i == 0) {
                cursorView.setEnabled(false);
            }
            dotLayout.addView(cursorView);
        }
    }

    class BannerPagerAdapter extends BaseBannerAdapter {

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            HomeBannerManager.ImageViewHolder holder;
            View view;
            // A recycled view brings its holder as the tag; otherwise a bare ImageView is created
            // and tagged with a new holder.
            if (convertView == null) {
                holder = new HomeBannerManager.ImageViewHolder();
                ImageView imageView = new ImageView(context);
                view = imageView;
                holder.imageView = imageView;
                view.setTag(holder);
            } else {
                holder = (HomeBannerManager.ImageViewHolder) convertView.getTag();
                view = convertView;
            }
            // The listener is replaced on every bind because a reused view may now show a
            // different position.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Adapter positions can run far past the list size, so every lookup goes
                    // through getRealPosition first.
                    handleBannerClick(banners.get(getRealPosition(position)), getRealPosition(position));
                    String adTabName = "";
                    String adTabId = "";
                    // "I4002" gives tab id "1" with tabNames[0], "I4100" gives "2" with
                    // tabNames[1], and any other code gives "3" with tabNames[2].
                    if(pageCode.equals("I4002")){
                        adTabId = "1";
                        adTabName = MPShopListFragment.tabNames[0];
                    }else if(pageCode.equals("I4100")){
                        adTabId = "2";
                        adTabName = MPShopListFragment.tabNames[1];
                    } else {
                        adTabId = "3";
                        adTabName = MPShopListFragment.tabNames[2];
                    }
                    String adName = "";
                    if(!TextUtils.isEmpty(banners.get(getRealPosition(position)).name)){
                        adName = banners.get(getRealPosition(position)).name;
                    }else{
                        adName = "轮播图";
                    }
                    // The position is sent 1-based, so the first banner reports "1"; an unnamed
                    // banner is reported under the fixed carousel label.
                    EventTracker.trackFloorClick(true, "",
                            "F4001", adTabName,
                            adTabId, "", "轮播图",
                            "", pageCode, adName,
                            (getRealPosition(position) + 1) + "", "", "",
                            "", "", "", "", "");
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            NewHomeBannerBean elements = banners.get(getRealPosition(position));

            // imgUrl is used when present, otherwise imgPath; both are loaded at the banner size
            // computed in getBannerView.
            if(StringUtils.isNotEmpty(elements.imgUrl)) {
                ImageLoader2.loadImageDefaults(context, elements.imgUrl, holder.imageView, bannerWidth, bannerHeight);
            } else {
                ImageLoader2.loadImageDefaults(context, elements.imgPath, holder.imageView, bannerWidth, bannerHeight);
            }
            return view;
        }

        @Override
        public int getCount() {
            // A non-empty list reports Integer.MAX_VALUE pages so swipes and auto scroll can keep
            // moving forward and the carousel seems endless.
            if (ListUtils.getSize(banners) == 0)
                return 0;
            else
                return Integer.MAX_VALUE;
        }

        /*不断递增的position转换为真实的position*/
        private int getRealPosition(int position) {
            // With 3 banners, adapter position 7 maps to 7 % 3 = 1; an empty list returns 0
            // instead of taking a modulo by zero.
            int size = ListUtils.getSize(banners);
            if (size == 0)
                return 0;
            else
                return position % size;
        }
        /**
         * Banners with an imgUrl navigate only through schema and do nothing when it is empty.
         * Other banners dispatch on jumpType: 2 opens a product, 3 a product search list, 4 a shop
         * and 5 the URL in jumpInfo; any other value does nothing.
         */
        private void handleBannerClick(NewHomeBannerBean banner, int pos) {
            if(StringUtils.isNotEmpty(banner.imgUrl)) {
                // 跳转路径
                if(StringUtils.isNotEmpty(banner.schema)) {
                    UrlRouter.openUrl(context, banner.schema);
                }
            } else {
                switch (banner.jumpType) {
                    case 2:
                        openProductDetail(banner);
                        break;
                    case 3:
                        openProductStore(banner);
                        break;
                    case 4:
                        openShopDetail(banner);
                        break;
                    case 5:
                        openScheme(banner);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * 跳转URL
         */
        private void openScheme(NewHomeBannerBean banner) {
            UrlRouter.openUrl(context, banner.jumpInfo);
        }

        /**
         * 跳到店铺首页
         */
        private void openShopDetail(NewHomeBannerBean banner) {
            Intent intent = new Intent(context, ShopDetailActivity.class);
            // For shop banners jumpInfo holds the enterprise id.
            intent.putExtra("enterprise_id", banner.jumpInfo);
            context.startActivity(intent);
        }

        /**
         * 跳到商品搜索列表页
         */
        private void openProductStore(NewHomeBannerBean banner) {
            Intent intent = new Intent(context, ProductStoreActivity.class);
            intent.putExtra("CategoryBean", new CategoryBean());

            // The search gets jumpExpandOne as its fifth argument and jumpInfo as its last,
            // alongside an empty CategoryBean and search type "0".
            intent.putExtra("search", new Search("", "", "", "", banner.jumpExpandOne, "", banner.jumpInfo));
            intent.putExtra("searchType", "0");
            context.startActivity(intent);
        }

        /**
         * 跳到商品详情
         */
        private void openProductDetail(NewHomeBannerBean banner) {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            // jumpInfo is the product id and jumpExpandTwo the enterprise id.
            intent.putExtra("productId", banner.jumpInfo);
            intent.putExtra("enterpriseId", banner.jumpExpandTwo);
            context.startActivity(intent);
        }

    }

    /** 图片控件 */
    private class ImageViewHolder {
        ImageView imageView;
    }

    /**
     * 翻页时更新小圆点
     */
    @NBSInstrumented
    class DotPageChangeListener implements ViewPager.OnPageChangeListener {

        LinearLayout dotLayout;
        List<NewHomeBannerBean> banners;

        public DotPageChangeListener(LinearLayout dotLayout, List<NewHomeBannerBean> banners) {
            this.dotLayout = dotLayout;
            this.banners = banners;
        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            updateDots(position);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        /**
         * Disables the dot whose index equals the page modulo the banner count and enables all
         * others; with 3 banners, page 5 selects dot 2.
         */
        public void updateDots(int position) {
            for (int i = 0; dotLayout != null && i < dotLayout.getChildCount(); i++) {
                View child = dotLayout.getChildAt(i);
                if (i == position % banners.size()) {
                    child.setEnabled(false);
                } else {
                    child.setEnabled(true);
                }
            }
        }

        /**
         * Only page selection affects the dots, so scroll progress and state changes are ignored.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

}

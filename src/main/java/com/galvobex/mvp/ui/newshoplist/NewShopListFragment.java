/*
 * Hosts a three-tab shop screen: a header row of three clickable tab labels above a ViewPager,
 * plus a search box. Tab clicks and swipes both go through the ViewPager; page selection sets an
 * analytics page code, and the adapter's finishUpdate restyles the header to match the current
 * page. Tab names start empty in the static tabNames array and are filled by loadTabNames from a
 * server response, which also relabels the header. Click handlers log analytics events using those
 * names, so they are empty strings until the fetch succeeds.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.MpHomeApi;
import com.galvobex.data.MPTabNameData;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.mvp.ui.HomeSearchActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;

@NBSInstrumented
public class NewShopListFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.appbar)
    RelativeLayout appbar;
    @BindView(R.id.discovery_layout)
    RelativeLayout discoveryLayout;
    @BindView(R.id.shop_layout)
    RelativeLayout shopLayout;
    @BindView(R.id.promotion_layout)
    RelativeLayout promotionLayout;
    @BindView(R.id.discovery_layout_title)
    TextView discoveryLayoutTitle;
    @BindView(R.id.discovery_layout_line)
    View discoveryLayoutLine;
    @BindView(R.id.shop_layout_title)
    TextView shopLayoutTitle;
    @BindView(R.id.shop_layout_line)
    View shopLayoutLine;
    @BindView(R.id.promotion_layout_title)
    TextView promotionLayoutTitle;
    @BindView(R.id.promotion_layout_line)
    View promotionLayoutLine;

    /**
     * Pages are supplied by ShopPagerAdapter; the current item is the single source of truth for
     * which tab is active.
     */
    @BindView(R.id.shop_list_viewPager)
    ViewPager viewPager;
    @BindView(R.id.search_view)
    TextView searchView;

    /**
     * Static, so names written by loadTabNames are visible to every instance and to the adapter's
     * getPageTitle; its length also fixes the page count at three.
     */
    public static final String tabNames[] = {"", "", ""};//请根据服务器返回的tabname赋值，这里为初始值，

    /**
     * Starts at -1 so the first finishUpdate always differs from the current item (0 or higher)
     * and styles the header once.
     */
    private int currentTabIndex = -1;//当前激活的标签


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_shop_list;
    }

    @Override
    protected void initData() {

        loadTabNames();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the page code for the page already showing, since onPageSelected does not
        // fire when returning to this fragment.
        trackPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start so events logged from this screen carry this fixed location source.
        EventTracker.setLocationSource("\u5e97\u94fa\u9986");
    }

    @Override
    protected void initView(View view) {

        adjustStatusBarPadding(appbar);

        discoveryLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        promotionLayout.setOnClickListener(this);
        searchView.setOnClickListener(this);

        // Child fragment manager ties the page fragments' lifecycle to this fragment rather than
        // the activity.
        pagerAdapter = new ShopPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Runs for both swipes and selectTab calls, so page-code tracking happens in one
                // place.
                trackPageSelected(position);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void onLazyLoad() {

    }

    private void selectTab(int position) {
        // Smooth scroll; the resulting page change triggers onPageSelected and a finishUpdate
        // pass, which update tracking and header styling.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.discovery_layout:
                selectTab(0);
                // The third argument is the tab's 1-based position as a string ("1" for index 0),
                // and tabNames[0] is empty until loadTabNames has succeeded.
                EventTracker.trackOperationClick("", "\u5e97\u94fa\u9986\u9876\u90e8\u6309\u94ae", "1", "I4001", tabNames[0], "");
                EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I4001", tabNames[0], "1", "", "", "", "", "", "","");
                break;
            case R.id.shop_layout:
                selectTab(1);
                EventTracker.trackOperationClick("", "\u5e97\u94fa\u9986\u9876\u90e8\u6309\u94ae", "2", "I4001", tabNames[1], "");
                EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I4001", tabNames[1], "2", "", "", "", "", "", "","");
                break;
            case R.id.promotion_layout:
                selectTab(2);
                EventTracker.trackOperationClick("", "\u5e97\u94fa\u9986\u9876\u90e8\u6309\u94ae", "3", "I4001", tabNames[2], "");
                EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I4001", tabNames[2], "3", "", "", "", "", "", "","");
                break;
            case R.id.search_view://搜索
                // Search-box clicks log with their own fixed code and position "0", separate from
                // the tab codes.
                EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I1000", "\u641c\u7d22\u6846", "0", "", "", "", "", "", "","");
                EventTracker.trackSearchButtonClick("\u641c\u7d22\u6846");
                // search_type 0 plus the function and page-source extras tell the search screen it
                // was opened from this shop screen's search bar.
                Intent search = new Intent(context, HomeSearchActivity.class);
                search.putExtra("search_type", 0);
                search.putExtra("search_function", SearchFunction.TypeSearchBar);
                search.putExtra("search_page_source", SearchPageSource.TypeMpStore);
                startActivity(search);
                break;
            case R.id.more_layout://更多
                startActivity(new Intent(context, MyFollowShopActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadTabNames() {
        new MpHomeApi().fetchTabNames(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // The listener's data is cast straight to MPTabNameData, so the API must deliver
                // that type here.
                applyTabNames((MPTabNameData) data);
            }

            public void applyTabNames(@NonNull MPTabNameData tabCategorys) {
                if (tabCategorys != null) {
                    // Stored first so later click events and getPageTitle use the server names,
                    // then copied to the header labels below.
                    tabNames[0] = tabCategorys.getTabName1();
                    tabNames[1] = tabCategorys.getTabName2();
                    tabNames[2] = tabCategorys.getTabName3();

                    discoveryLayoutTitle.setText(tabCategorys.getTabName1());
                    shopLayoutTitle.setText(tabCategorys.getTabName2());
                    promotionLayoutTitle.setText(tabCategorys.getTabName3());
                }
            }

            @Override
            public void onError(String errCode, String errMessage, @NonNull Throwable tr) {

            }
        });
    }

    /**
     * Assigned in initView; the adapter reads viewPager and the header views, so it is only usable
     * once views are bound.
     */
    ShopPagerAdapter pagerAdapter;

    class ShopPagerAdapter extends FragmentPagerAdapter {

        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 falls through to the promotion page, so index 2 maps
            // to it.
            if (position == 0)
                return ShopListMainFragment.newInstance();
            else if (position == 1)
                return ShopListAttentionFragment.newInstance();
            else
                return ShopListPromotionFragment.newInstance();
        }

        @Override
        public int getCount() {
            // Always 3, the fixed size of tabNames, regardless of whether names have loaded.
            return tabNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty string for every tab until loadTabNames fills the array.
            return tabNames[position];
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // finishUpdate runs after every adapter update pass, including scroll steps, so this
            // early return skips restyling when the active tab has not changed.
            if (viewPager.getCurrentItem() == currentTabIndex) {
                return;
            }
            currentTabIndex = viewPager.getCurrentItem();
            //切换激活标签,重设相关状态
            discoveryLayoutTitle.setTextSize(currentTabIndex == 0 ? 20 : 16);
            // Example: moving to index 1 gives the shop title size 20 and the other two 16; the
            // underline and bold style below follow the same rule, so exactly one tab is
            // highlighted.
            shopLayoutTitle.setTextSize(currentTabIndex == 1 ? 20 : 16);
            promotionLayoutTitle.setTextSize(currentTabIndex == 2 ? 20 : 16);
            discoveryLayoutLine.setVisibility(currentTabIndex == 0 ? View.VISIBLE : View.GONE);
            shopLayoutLine.setVisibility(currentTabIndex == 1 ? View.VISIBLE : View.GONE);
            promotionLayoutLine.setVisibility(currentTabIndex == 2 ? View.VISIBLE : View.GONE);
            discoveryLayoutTitle.setTypeface(Typeface.defaultFromStyle(currentTabIndex == 0 ? Typeface.BOLD : Typeface.NORMAL));
            shopLayoutTitle.setTypeface(Typeface.defaultFromStyle(currentTabIndex == 1 ? Typeface.BOLD : Typeface.NORMAL));
            promotionLayoutTitle.setTypeface(Typeface.defaultFromStyle(currentTabIndex == 2 ? Typeface.BOLD : Typeface.NORMAL));

        }

    }

    private void trackPageSelected(int position) {

        // Indices outside 0 to 2 leave the current page code unchanged.
        switch (position) {
            case 0:
                EventTracker.setPageCode("shopArea");
                break;
            case 1:
                EventTracker.setPageCode("shopCollection");
                break;
            case 2:
                EventTracker.setPageCode("businessPromotion");
                break;
            default:
                break;
        }

    }


}

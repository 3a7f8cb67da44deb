/*
 * Shows a three-tab shop screen: a ViewPager whose adapter serves fixed child fragments, paired
 * with a TabLayout titled from the static tabNames array. Each onResume fetches tab names from the
 * server, overwrites tabNames and makes the adapter refresh its titles. dataLoaded stays false
 * until that request succeeds or fails, and tab-click tracking is sent only after that. The app
 * bar is transparent when expanded and solid when collapsed, and the search box opens the search
 * screen.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.MpHomeApi;
import com.galvobex.callback.AppBarStateListener;
import com.galvobex.data.MPTabNameData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.utils.H5UrlUtils;

/**
 * Hosts three tabs in a ViewPager whose pages are held per instance and whose titles are held in
 * a static array, so every instance of this fragment shares the same titles.
 */
public class MPShopListFragment extends BaseFragment {

    /**
     * Created once per instance of this screen, and the array order is the tab order (0, 1, 2).
     */
    private final Fragment[] fragments = new Fragment[] {
            new MPShopListFirstFragment(),
            new ShopListFragment(),
            new MPShopListThirdFragment(),
    };

    /**
     * Mutable and static: applyTabNames overwrites the entries in place, so new names reach every
     * instance and later getPageTitle calls, and the literals show only until the first response.
     */
    public final static String[] tabNames = new String[] {"品种汇", "精选店", "中药材"};

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;

    /**
     * Reset to false at the start of every loadTabNames call and set true on both success and
     * error, so tab selections made while a request is in flight are not tracked.
     */
    private boolean dataLoaded;

    @Override
    protected boolean shouldTrackPage() {
        // Page tracking follows a global flag, which onPause sets back to true.
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrackPage()) EventTracker.updatePageCodeByKey(getClass().getName());

        // Runs on every resume, not only the first, so titles are re-fetched each time the screen
        // returns.
        loadTabNames();

        // Element 0 is always set in the initializer; the first page is marked visible on resume
        // only while it is the current page.
        if(fragments[0] != null && viewPager.getCurrentItem() == 0)
            fragments[0].setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldTrackPage()) EventTracker.readJFlag();

        // Set after the pause-side tracking check, so the next resume tracks the page even if the
        // flag had been false.
        H5UrlUtils.shouldShowTips = true;
    }

    private void loadTabNames() {
        dataLoaded = false;
        new MpHomeApi().fetchTabNames(new ApiListener<MPTabNameData>() {
            @Override
            public void onSuccess(@NonNull MPTabNameData tabNameData) {
                applyTabNames(tabNameData);
            }

            @Override
            public void onError(final String code, final String message, @NonNull Throwable e) {
                dataLoaded = true;
            }

            // Maps tab names 1 to 3 onto indices 0 to 2, then calls notifyDataSetChanged so the
            // TabLayout linked to the pager re-reads the titles. This needs initView to have set
            // the adapter first.
            public void applyTabNames(@NonNull final MPTabNameData tabNameData) {
                if (tabNameData != null) {
                    tabNames[0] = tabNameData.getTabName1();
                    tabNames[1] = tabNameData.getTabName2();
                    tabNames[2] = tabNameData.getTabName3();
                    viewPager.getAdapter().notifyDataSetChanged();
                }
                dataLoaded = true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mp_shop_list;
    }

    protected void onReady() {
    }

    @Override
    protected void initView(View view) {
        adjustStatusBarPadding(appBarLayout);

        // FragmentPagerAdapter calls getItem only when it has no stored fragment for a position,
        // and this adapter always returns the pre-built instance.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames[position];
            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tabs
        // added here.
        for(String tabName : tabNames) tabLayout.addTab(tabLayout.newTab().setText(tabName));
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The tracked position string is the tab index plus one, so selecting tab 1 sends
                // tabNames[1] with "2".
                switch (tab.getPosition()) {
                    case 0:
                        if(dataLoaded)
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I4001",
                                    tabNames[0], "1", "", "", "", "", "", "", "");
                        break;
                    case 1:
                        if(dataLoaded)
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I4001",
                                    tabNames[1], "2", "", "", "", "", "", "", "");
                        break;
                    case 2:
                        if(dataLoaded)
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I4001",
                                    tabNames[2], "3", "", "", "", "", "", "", "");
                        break;
                }
                // Sent for every selection, whether or not the tab names have loaded.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // States between expanded and collapsed leave the current color unchanged.
                if (state == State.EXPANDED) {
                    appBarLayout.setBackgroundColor(Color.TRANSPARENT);
                } else if (state == State.COLLAPSED) {
                    appBarLayout.setBackgroundColor(Color.parseColor("#FF2D5C"));
                }
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @OnClick(R.id.search_box)
    public void onViewClick(View v) {
        if(v.getId() == R.id.search_box) {
            // The click is recorded before the search screen opens.
            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I1000", "搜索框", "0", "", "", "", "", "", "", "");

            Intent intent = new Intent(context, HomeSearchActivity.class);
            intent.putExtra("search_type", 0);
            intent.putExtra("search_function", SearchFunction.TypeSearchBar);
            startActivity(intent);
        }
    }
}

/*
 * Loads the top-level categories from HomeCategoryApi, then shows either a tab bar with a pager or
 * an empty view with a refresh button. A successful, non-empty load stores the list in categories
 * and calls setupTabs, which builds the pager adapter, one child fragment per category, and a
 * custom view for each tab. The adapter constructor reads categories directly, so categories must
 * be assigned before setupTabs runs. The selected tab is shown at 18sp bold with a visible
 * underline, and unselected tabs at 16sp normal. After layout, each tab's width is reset by
 * reflection to fit its text.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.HomeCategoryApi;
import com.galvobex.bean.HomeCategoryBean;
import com.galvobex.bean.HomeCategoryData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class HomeCategoryFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.container_view)
    LinearLayout containerView;
    @BindView(R.id.category_view_pager)
    ViewPager viewPager;
    @BindView(R.id.category_tab)
    TabLayout tabLayout;
    @BindView(R.id.rel_search)
    LinearLayout relSearch;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_category_layout)
    LinearLayout llCategoryLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Filled by the adapter constructor and read by getItem, so index i holds the fragment for
     * categories.get(i).
     */
    private List<HomeCategoryChildFragment> childFragments = new ArrayList<>();
    /**
     * Null until the first load that returns at least one category, and never cleared afterwards.
     */
    private ArrayList<HomeCategoryBean> categories;

    private HomeCategoryPagerAdapter pagerAdapter;


    @Override
    protected void loadData() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showProcessDialog();
        HomeCategoryApi api = new HomeCategoryApi();
        api.loadHomeCategories(new ApiListener<HomeCategoryData>() {
            @Override
            public void onSuccess(@NonNull HomeCategoryData homeCategoryData) {
                dismissProcessDialog();
                // A list of size 0 shows llEmpty, whose tv_refresh button reloads; any larger list
                // shows the category layout.
                if(ListUtils.size(homeCategoryData.getFcategorys())>0){
                    llCategoryLayout.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }else{
                    llCategoryLayout.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }

                // Tabs are rebuilt only for a non-empty list; otherwise categories keeps its
                // previous value.
                if (ListUtils.size(homeCategoryData.getFcategorys()) > 0) {
                    viewLine.setVisibility(View.VISIBLE);
                    categories = homeCategoryData.getFcategorys();
                    setupTabs();
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable e) {
                dismissProcessDialog();
                // Keeps the previous categories and tabs and only switches which layout is
                // visible.
                llCategoryLayout.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(View v) {
        adjustStatusBarPadding(containerView);
    }

    @Override
    protected void adjustStatusBarPadding(View v) {
        // Runs on API 23+ only. If the system dimen "status_bar_height" is not found (id 0) or has
        // height 0, padding is left unchanged. Otherwise the left, right and bottom padding are
        // set to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            if (statusBarHeight > 0) {
                v.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    private void setupTabs() {
        GradientDrawable gd = new GradientDrawable();
        //设置颜色
        gd.setColor(ContextCompat.getColor(context, R.color.hot_red));
        //设置圆角半径
        gd.setCornerRadius(ScreenUtils.dp2px(context, 20.0F));


        // The response can arrive after the fragment is detached, and getChildFragmentManager
        // needs an attached fragment.
        if (!isAdded()) {
            return;
        }
        // Each successful load creates a new adapter, whose constructor rebuilds childFragments
        // from the current categories.
        pagerAdapter = new HomeCategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // This creates one tab per adapter page, so the custom views below must be set after this
        // call.
        tabLayout.setupWithViewPager(viewPager);


        /**
         * 栏目横向左右边距
         */
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is its strip of tab views; their default padding is removed so
        // the widths set later decide spacing.
        int childCount = tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
        }
        // getTabView styles position 0 as selected, which matches the setCurrentItem(0) below.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        }
        // Added after the custom views are set, because the selection callbacks restyle those
        // views.
        tabLayout.addOnTabSelectedListener(this);

        // 初始化第一个tab是选中状态
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // The size check keeps position inside categories before its name is sent as a
                // first-level category event.
                if(ListUtils.size(categories)>position)
                    EventTracker.trackNewGroupbuyCatalog("一级分类", categories.get(position).getName(), "", "");
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after the custom views are set, because it looks up tv_title inside each tab.
        adjustTabWidths(tabLayout);
    }


    @OnClick({R.id.rel_search, R.id.tv_refresh})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rel_search: {
                //    搜索
                EventTracker.trackSearchButtonClick("搜索框");
                // The extras tell the search screen it was opened from the search bar of the
                // category page.
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                intent.putExtra("search_function",SearchFunction.TypeSearchBar);
                intent.putExtra("search_page_source", SearchPageSource.TypeCategory);
                startActivity(intent);
                break;
            }
            case R.id.tv_refresh: {
                // Repeats the whole load, including showing the dialog and rebuilding the tabs on
                // success.
                loadData();
                break;
            }
        }
    }

    class HomeCategoryPagerAdapter extends FragmentStatePagerAdapter {

        public HomeCategoryPagerAdapter(FragmentManager fm) {
            super(fm);
            // Clearing first stops a reload from appending. For example, 5 categories give
            // fragments at indices 0–4, matching tab positions 0–4.
            childFragments.clear();
            for (int i = 0; i < categories.size(); i++) {
                HomeCategoryChildFragment childFragment = HomeCategoryChildFragment.newInstance(categories.get(i).getName(),categories.get(i).getChildCategorys());
                childFragments.add(childFragment);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in the constructor rather than creating one per call.
            return childFragments.get(position);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page fragment states to restore later.
            return null;
        }

        @Override
        public int getCount() {
            return ListUtils.size(categories);
        }


        public View getTabView(int position) {
            // The view is inflated with no parent. Only position 0 gets the selected look here;
            // other positions keep the layout's defaults until the tab callbacks restyle them.
            View v = LayoutInflater.from(context).inflate(R.layout.home_category_fragment_custom_tab, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            View lineView = v.findViewById(R.id.view_line);
            tv.setText(categories.get(position).getName());
            if (position == 0) {
                tv.setTextSize(18);
                lineView.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return v;
        }

    }

    /**
     * 标签选择事件
     */
    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped; tabs with one get the selected look (18sp, bold,
        // visible underline).
        View view = tab.getCustomView();
        if (view != null) {
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            View lineView = view.findViewById(R.id.view_line);
            tv.setTextSize(18);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineView.setVisibility(View.VISIBLE);
        }
        // Reports the tab selection to the analytics helper.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    /**
     * 标签未选择事件
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            View lineView = view.findViewById(R.id.view_line);
            tv.setTextSize(16);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the underline's space, so the tab height does not
            // change between states.
            lineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 标签重新选择
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this fragment sets the tracking location source
        // again.
        EventTracker.setLocationSource("分类");
    }

    /**
     * 重新计算tabLayout的栏目宽度，让栏目宽度动态适应文本长度
     */
    public void adjustTabWidths(final TabLayout tabLayout) {

        // Posting defers the work until after layout, when getWidth can return the laid-out text
        // width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads the private mTabStrip field by reflection. If the field is not
                    // present, the exception is printed and widths stay as they were.
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);

                    LinearLayout mTabStripLinearLayout = (LinearLayout) mTabStrip.get(tabLayout);


                    for (int i = 0; i < mTabStripLinearLayout.getChildCount(); i++) {
                        View tabView = mTabStripLinearLayout.getChildAt(i);
                        // Every tab is expected to hold tv_title from its custom view; a null here
                        // ends in the generic catch below.
                        TextView textView = (TextView) tabView.findViewById(R.id.tv_title);


                        int textWidth = textView.getWidth();
                        if (textWidth == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, giving the text's natural
                            // width when layout has not yet set one.
                            textView.measure(0, 0);
                            textWidth = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Adds a fixed 60px margin; for example, a text width of 120px gives a tab
                        // width of 180px.
                        lp.width = textWidth + 20 * 3;
                        tabView.setLayoutParams(lp);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


}

/*
 * Shows hot-sale products in category tabs for one of two list kinds held in hotType: the week
 * button sets 13 and the area button sets 12. hotType starts from the "hot_type" intent extra.
 * initData and each toggle click restyle the two buttons, set the title and fetch categories for
 * that kind. A non-empty result replaces the shared categories list, gets a fresh pager adapter
 * and has its tab row resized by reflection. An error or an empty result shows the empty view
 * instead.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.HotSaleTabPagerAdapter;
import com.galvobex.api.vo.HotSaleCategoryVO;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HotSaleListActivity extends BaseFragmentActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.week_hot_tv)
    TextView weekHotTv;
    @BindView(R.id.area_hot_tv)
    TextView areaHotTv;
    @BindView(R.id.unempty_ll)
    View unEmptyView;
    @BindView(R.id.empty_fl)
    View emptyView;

    private HotSaleTabPagerAdapter pagerAdapter;

    private String titleText = "本周热销榜";
    private List<HotSaleCategoryVO> categories = new ArrayList<>();
    /**
     * Picks which list is fetched and styled; only 13 and 12 have styling branches, but any value
     * is passed to the fetch.
     */
    private int hotType = 13;   // 默认-本周热销榜



    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hot_sale_list;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        hotType = getIntent().getIntExtra("hot_type", 13);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        updateTabStyle();
    }

    /**
     * Starts a request for the current hotType with the session token and shows progress until
     * either callback hides it; both outcomes choose between the empty view and the tab content.
     */
    private void loadCategories() {
        com.galvobex.api.HotSaleApi hotApi = new com.galvobex.api.HotSaleApi();
        showProgress();
        hotApi.fetchHotSaleCategories(UserSession.getToken(), hotType, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                onCategoriesLoaded((List<HotSaleCategoryVO>) o);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                hideProgress();
                showEmptyState(true);
                AppLogger.log("getCategory onError: " + code + "\t" + msg);
            }

            public void onCategoriesLoaded(@NonNull List<HotSaleCategoryVO> list) {
                hideProgress();
                AppLogger.log("getCategory onSuccess: " + ListUtils.getSize(list));
                // ListUtils.getSize decides emptiness. A non-empty list replaces the contents of
                // categories in place, and a new adapter is built over that same list with the
                // current hotType, so pages follow the newly selected kind. Tab widths are then
                // adjusted and the pager goes back to the first page.
                if (ListUtils.getSize(list) > 0) {
                    showEmptyState(false);
                    categories.clear();
                    categories.addAll(list);
                    pagerAdapter = new HotSaleTabPagerAdapter(getSupportFragmentManager(), categories, hotType);
                    viewPager.setAdapter(pagerAdapter);
                    pagerAdapter.notifyDataSetChanged();
                    adjustTabPadding(tabLayout);
                    viewPager.setCurrentItem(0);
                } else {
                    showEmptyState(true);
                }
            }
        });
    }

    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            unEmptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            unEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        // Links the tab row to the pager once, over the still-empty categories list; later loads
        // give the pager a new adapter instead of relinking the tabs.
        pagerAdapter = new HotSaleTabPagerAdapter(getSupportFragmentManager(), categories, hotType);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                AppLogger.log("HotSaleListActivity onPageSelected: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Both initData and every toggle click go through here, and it always ends by reloading
     * categories. For a hotType other than 13 or 12, the button styles and title stay as they were
     * and only the reload runs.
     */
    private void updateTabStyle(){
        if (hotType == 13){
            weekHotTv.setTextColor(getResources().getColor(R.color.white));
            weekHotTv.setBackgroundColor(getResources().getColor(R.color.hot_red));
            areaHotTv.setTextColor(getResources().getColor(R.color.hot_red));
            areaHotTv.setBackgroundColor(getResources().getColor(R.color.white));
            titleText = "本周热销榜";
            titleView.setText(titleText);
        } else if (hotType == 12){
            weekHotTv.setTextColor(getResources().getColor(R.color.hot_red));
            weekHotTv.setBackgroundColor(getResources().getColor(R.color.white));
            areaHotTv.setTextColor(getResources().getColor(R.color.white));
            areaHotTv.setBackgroundColor(getResources().getColor(R.color.hot_red));
            titleText = "区域热销榜";
            titleView.setText(titleText);
        }
        loadCategories();
    }



    @OnClick({R.id.week_hot_tv, R.id.area_hot_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            //本周热销榜
            case R.id.week_hot_tv:
                hotType = 13;
                updateTabStyle();
                break;
            //区域热销榜
            case R.id.area_hot_tv:
                hotType = 12;
                updateTabStyle();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getTitleText() {
        return titleText;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }


    /**
     * 设置tabLayout文字view margin
     * @param tabs
     */
    public void adjustTabPadding(final TabLayout tabs) {
        // Posting defers the work until after the current layout pass, so tab views exist and may
        // already have widths. Reflection reads TabLayout's private tab strip and each tab's
        // private text view. If either field name is absent, the exception is logged and the loop
        // stops at that tab.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field tabStrip = tabs.getClass().getDeclaredField("mTabStrip");
                    tabStrip.setAccessible(true);
                    LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);
                    int tabMargin = dpToPx(tabs.getContext(), 20);
                    for (int i = 0; i < llTab.getChildCount(); i++) {
                        View child = llTab.getChildAt(i);
                        Field textViewField = child.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(child);
                        // 如果不设置，则使用的是wrap_content
                        child.setPadding(0, 0, 0, 0);

                        // 获取文字的宽度
                        int width = mTextView.getWidth();
                        // A zero width means the text view has not been laid out yet; measure(0,
                        // 0) passes UNSPECIFIED specs, so getMeasuredWidth gives the text's
                        // natural width. Each tab then gets exactly that width plus a 20dp margin
                        // on each side.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width;
                        params.leftMargin = tabMargin;
                        params.rightMargin = tabMargin;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    AppLogger.log("error: " + e.getMessage());
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    AppLogger.log("error2: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dpToPx(Context appContext, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 15dp at density 1.5 is 22.5, plus 0.5 gives 23.0, cast to 23.
        return (int) (dp * appContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}

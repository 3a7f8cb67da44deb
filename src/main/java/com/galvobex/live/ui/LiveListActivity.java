package com.galvobex.live.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity;

/**
 * 直播列表
 */
public class LiveListActivity extends BaseFragmentActivity {

    @BindView(R.id.activity_title_tv)
    TextView activityTitleTv;
    @BindView(R.id.live_list_activity_tab_layout)
    TabLayout liveListActivityTabLayout;
    @BindView(R.id.live_list_activity_view_pager)
    ViewPager liveListActivityViewPager;

    private String jumpUrl;
    private static final String[] TAB_TITLES = {"直播", "回放"};

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        jumpUrl = getIntent().getStringExtra("jump_type_key");
    }

    @Override
    protected void initViews() {
        final Fragment[] pages = {LiveListFragment.newInstance(0), LiveListFragment.newInstance(1)};
        liveListActivityViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        liveListActivityTabLayout.setupWithViewPager(liveListActivityViewPager);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.activity_title_back_btn)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_title_back_btn:
                finish();
                break;
        }
    }
}

package com.galvobex.live.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.live.adapter.LiveTabPagerAdapter;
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

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initViews() {
        LiveTabPagerAdapter adapter = new LiveTabPagerAdapter(getSupportFragmentManager(), this);
        liveListActivityViewPager.setAdapter(adapter);
        liveListActivityTabLayout.setupWithViewPager(liveListActivityViewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            liveListActivityTabLayout.getTabAt(i).setCustomView(adapter.createTabView(i));
        }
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

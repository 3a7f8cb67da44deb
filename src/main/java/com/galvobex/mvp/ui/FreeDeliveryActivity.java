package com.galvobex.mvp.ui;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.FreeDeliveryPagerAdapter;

/**
 * 包邮专区：药城自营、精选商家两个页签
 */
public class FreeDeliveryActivity extends BaseFragmentActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private int initialTab = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_free_delivery;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "包邮专区";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // 精选商家的搜索结果进入时打开第二页
        initialTab = getIntent().getIntExtra("free_delivery_is_mp_flag", 0) == 1 ? 1 : 0;
        Uri uri = getIntent().getData();
        if (uri != null && "1".equals(uri.getQueryParameter("isMp"))) {
            initialTab = 1;
        }
    }

    @Override
    protected void initViews() {
        FreeDeliveryPagerAdapter adapter = new FreeDeliveryPagerAdapter(getSupportFragmentManager(), this, null, initialTab);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.createTabView(i));
            }
        }
        viewPager.setCurrentItem(initialTab);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}

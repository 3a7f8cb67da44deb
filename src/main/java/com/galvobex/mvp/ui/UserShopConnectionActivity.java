package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.FavoriteTabPagerAdapter;

/**
 * 我的收藏
 */
public class UserShopConnectionActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_shop_connection;
    }

    @Override
    protected void initViews() {
        FavoriteTabPagerAdapter adapter = new FavoriteTabPagerAdapter(this, getSupportFragmentManager());
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                tabLayout.getTabAt(i).setCustomView(adapter.createTabView(i));
            }
        }
    }

    @Override
    protected void loadData() {
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}

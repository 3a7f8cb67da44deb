package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 店铺资质
 */
public class ShopDetailQualificationActivity extends BaseFragmentActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.shop_detail_top_bar_back)
    ImageView shopDetailTopBarBack;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_detail_qualification;
    }

    @Override
    protected void initViews() {
        // 资质页参数（enterprise_id、isSpecialArea、shopInfoBean）原样交给资质 fragment
        final ShopDetailQualificationFragment fragment = new ShopDetailQualificationFragment();
        fragment.setArguments(getIntent().getExtras());
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "店铺资质";
            }
        });
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.shop_detail_top_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_top_bar_back:
                finish();
                break;
        }
    }
}

package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.widget.ViewPagerSlide;

/**
 * 选择收货地址：地址列表选完后关闭
 */
public class CollectGoodsAddressActivity extends FragmentActivity {

    @BindView(R.id.collect_goods_address_title)
    TextView mCollectGoodsAddressTitle;
    @BindView(R.id.collect_goods_address_tab_layout)
    TabLayout mCollectGoodsAddressTabLayout;
    @BindView(R.id.collect_goods_address_viewpager)
    ViewPagerSlide mCollectGoodsAddressViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_goods_address);
        ButterKnife.bind(this);
        final Fragment page = new CollectGoodsAddressFragment();
        mCollectGoodsAddressViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        mCollectGoodsAddressTabLayout.setupWithViewPager(mCollectGoodsAddressViewPager);
    }

    /**
     * 地址选择完成
     */
    public void onSelectFinished() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.collect_goods_address_empty_view, R.id.collect_goods_address_close_btn})
    public void onClickView(View view) {
        finish();
    }
}

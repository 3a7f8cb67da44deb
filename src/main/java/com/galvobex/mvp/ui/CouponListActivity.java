package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.CouponPagerAdapter2;
import com.galvobex.utils.DensityUtils;

/**优惠券列表页面*/
public class CouponListActivity extends BaseFragmentActivity {
    @BindView(R.id.coupon_option)
    TabLayout mCouponTabLayout;
    @BindView(R.id.coupon_list_vp)
    ViewPager mCouponViewPage;
    private CouponPagerAdapter2 couponPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_list_activity;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages.
        couponPagerAdapter = new CouponPagerAdapter2(getSupportFragmentManager(), this);
        mCouponViewPage.setAdapter(couponPagerAdapter);
        mCouponViewPage.setCurrentItem(0);
        mCouponTabLayout.setupWithViewPager(mCouponViewPage);
        // Runs after the tabs exist, because the divider is applied to the tab strip that
        // setupWithViewPager creates.
        setupTabDivider();
        mCouponViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page reloads its data; the current fragment may be null, so
                // the refresh is skipped then.
                CouponTabFragment fragment = couponPagerAdapter.getCurrentFragment();
                if (fragment != null) {
                    fragment.refreshData(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.coupon_title);
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowMenu() {
        return false;
    }
    /**设置tab分割线*/
    private void setupTabDivider() {
        // Assumes the first child of the TabLayout is the LinearLayout tab strip; a different
        // internal layout would fail this cast.
        LinearLayout linearLayout = (LinearLayout) mCouponTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(android.support.v4.content.ContextCompat.getDrawable(mContext, R.drawable.coupon_tab_divider_vertical));
        // Dividers stop 10dp short of the top and bottom edges, converted to pixels for the screen
        // density.
        linearLayout.setDividerPadding(DensityUtils.dip2px(mContext, 10.0F));
    }

}

/*
 * Shows the user's coupons on three pages of a ViewPager, with tabs and three counter areas above
 * them that also switch pages. initViews attaches a CouponTabPagerAdapter, links the TabLayout to
 * the pager and styles the tab dividers. On each page change it asks the adapter's current
 * fragment to refresh. updateTabCount lets a caller write each page's total into its counter, and
 * clicks on the counter areas move the pager through onViewClicked.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import butterknife.OnClick;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.CouponTabPagerAdapter;
import com.galvobex.utils.ScreenUtils;

/**优惠券列表页面*/
public class CouponListActivity extends BaseFragmentActivity {
    @BindView(R.id.back_iv)
    ImageView backIcon;
    @BindView(R.id.rel_can_use_number)
    RelativeLayout relCanUseNumber;
    @BindView(R.id.rel_expired_number)
    RelativeLayout relExpiredNumber;
    @BindView(R.id.rel_used_number)
    RelativeLayout relUsedNumber;
    @BindView(R.id.tv_can_use_number)
    TextView tvCanUseNumber;
    @BindView(R.id.tv_expired_number)
    TextView tvExpiredNumber;
    @BindView(R.id.tv_used_number)
    TextView tvUsedNumber;
    @BindView(R.id.view_can_use_number)
    View viewCanUseNumber;
    @BindView(R.id.view_expired_number)
    View viewExpiredNumber;
    @BindView(R.id.view_used_number)
    View viewUsedNumber;
    @BindView(R.id.coupon_option)
    TabLayout mCouponTabLayout;
    @BindView(R.id.coupon_list_vp)
    ViewPager mCouponViewPage;
    private CouponTabPagerAdapter couponPagerAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.coupon_list_activity;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // The adapter is kept in a field so the page listener can reach its current fragment
        // later.
        couponPagerAdapter = new CouponTabPagerAdapter(getSupportFragmentManager(), this);
        mCouponViewPage.setAdapter(couponPagerAdapter);
        mCouponViewPage.setCurrentItem(0);
        // Runs after setAdapter so the tabs are built from the adapter's pages; setupTabDivider
        // then styles the tab strip that this creates.
        mCouponTabLayout.setupWithViewPager(mCouponViewPage);
        setupTabDivider();
        mCouponViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A null fragment is skipped; otherwise the fragment is flagged to refresh
                // whenever a page is selected, whether by swipe, tab or counter click.
                CouponTabFragment fragment = couponPagerAdapter.getCurrentFragment();
                if (fragment != null) {
                    fragment.setRefresh(true);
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
    protected boolean isHeaderEnabled() {
        return true;
    }

    protected boolean isShowMenu() {
        return false;
    }
    /**
     * 各标签页（1 可使用、2 已使用、3 已过期）加载后显示优惠券总数
     */
    public void updateTabCount(int page, int totalCount) {
        // Page 1 picks the can-use counter and page 2 the used counter; any other number lands on
        // the expired counter. Example: updateTabCount(2, 5) shows "5" in tvUsedNumber.
        TextView countView = page == 1 ? tvCanUseNumber : page == 2 ? tvUsedNumber : tvExpiredNumber;
        countView.setText(String.valueOf(totalCount));
    }

    /**设置tab分割线*/
    private void setupTabDivider() {
        // Assumes the TabLayout's first child is the LinearLayout that holds the tabs; the cast
        // throws if it is not.
        LinearLayout linearLayout = (LinearLayout) mCouponTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(android.support.v4.content.ContextCompat.getDrawable(appContext, R.drawable.coupon_tab_divider_vertical));
        // Each divider is inset by 10dp, converted to pixels for the screen density.
        linearLayout.setDividerPadding(ScreenUtils.dip2px(appContext, 10.0F));
    }

    @OnClick({R.id.rel_can_use_number, R.id.rel_used_number, R.id.rel_expired_number})
    public void onViewClicked(View view) {
        // The counter areas map to pager pages as can-use 0, used 1 and expired 2.
        switch (view.getId()) {
            case R.id.rel_can_use_number:
                mCouponViewPage.setCurrentItem(0);
                break;
            case R.id.rel_used_number:
                mCouponViewPage.setCurrentItem(1);
                break;
            case R.id.rel_expired_number:
                mCouponViewPage.setCurrentItem(2);
                break;
        }
    }
}

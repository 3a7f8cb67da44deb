package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.data.CouponCheckOrderData;
import com.galvobex.data.SingleShopCouponDTO;
import com.galvobex.request.CheckOrderCouponParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CheckOrderCouponActivity extends BaseFragmentActivity implements CheckOrderCouponFragment.OnCouponCheckOrderListener {

    @BindView(R.id.check_order_coupon_title)
    TextView checkOrderCouponTitle;
    @BindView(R.id.check_order_coupon_tab_layout)
    TabLayout checkOrderCouponTabLayout;
    @BindView(R.id.check_order_coupon_vp)
    ViewPager checkOrderCouponVp;
    @BindView(R.id.check_order_coupon_title_confirm)
    TextView checkOrderCouponTitleConfirm;

    private String sellerCode;
    private CheckOrderCouponParams couponParams;
    private CouponCheckOrderData couponData;
    private static final String[] TAB_TITLES = {"可用优惠券", "不可用优惠券"};

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_check_order_coupon;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        sellerCode = getIntent().getStringExtra("seller_code");
        couponParams = (CheckOrderCouponParams) getIntent().getSerializableExtra("coupon_params");
    }

    @Override
    protected void initViews() {
        final CheckOrderCouponFragment[] pages = {CheckOrderCouponFragment.newInstance(0, sellerCode, null), CheckOrderCouponFragment.newInstance(1, sellerCode, null)};
        for (CheckOrderCouponFragment page : pages) {
            page.setListener(this);
        }
        checkOrderCouponVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        checkOrderCouponTabLayout.setupWithViewPager(checkOrderCouponVp);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.check_order_coupon_title_confirm, R.id.check_order_coupon_title_close, R.id.check_order_coupon_top_empty_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_order_coupon_title_confirm:
                submitCoupons();
                break;
            case R.id.check_order_coupon_title_close:
            case R.id.check_order_coupon_top_empty_view:
                finish();
                break;
        }
    }

    @Override
    public void onCouponsLoaded(CouponCheckOrderData checkOrderData) {
        couponData = checkOrderData;
    }

    public CouponCheckOrderData getCouponData() {
        return couponData;
    }

    /**
     * 第0页为可用优惠券，第1页为不可用优惠券
     */
    public List<CouponCheckOrderData.CouponCheckOrderDetail> getCouponDetails(int page) {
        if (couponData == null || couponData.getCouponInfoDtoList() == null) {
            return null;
        }
        List<CouponCheckOrderData.CouponCheckOrderDetail> details = new ArrayList<>();
        for (CouponCheckOrderData.CouponCheckOrderDetail detail : couponData.getCouponInfoDtoList()) {
            boolean usable = Integer.valueOf(1).equals(detail.getIsUseCoupon());
            if ((page == 0) == usable) {
                details.add(detail);
            }
        }
        return details;
    }

    public CheckOrderCouponParams getCouponRequestParams() {
        return couponParams;
    }

    /**
     * 选中或取消一张券：更新请求参数里该商家的券码
     */
    public void updateCouponCheck(String couponCode, boolean checked) {
        if (couponParams == null || couponParams.getCouponDTOList() == null) {
            return;
        }
        for (SingleShopCouponDTO dto : couponParams.getCouponDTOList()) {
            if (sellerCode != null && !sellerCode.equals(dto.getSellerCode())) {
                continue;
            }
            List<String> codes = dto.getCouponCodeList() == null ? new ArrayList<String>() : new ArrayList<>(dto.getCouponCodeList());
            codes.remove(couponCode);
            if (checked) {
                codes.add(couponCode);
            }
            dto.setCouponCodeList(codes);
        }
    }

    /**
     * 确认所选优惠券，带回下单页
     */
    public void submitCoupons() {
        Intent data = new Intent();
        data.putExtra("coupon_params", couponParams);
        setResult(RESULT_OK, data);
        finish();
    }
}

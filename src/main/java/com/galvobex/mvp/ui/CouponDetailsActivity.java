/*
 * Shows one coupon taken from the launching intent and lets the user open the place where it can
 * be used. readIntentExtras reads a serialized CouponDto under "coupon_details". initViews then
 * fills the bound TextViews from it, choosing strings by whether the coupon is a platform coupon
 * (tempType 1) or a shop coupon, and puts a click on the range view. That click runs
 * jumpToRangeDetail, which opens a product search or the shop page. initPresenter and loadData are
 * empty, so nothing is fetched here.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.CategoryBean;
import com.galvobex.data.CouponDto;
import com.galvobex.db.Search;

public class CouponDetailsActivity extends BaseActivity {
    @BindView(R.id.coupon_details_num)
    TextView couponDetailsNum;
    @BindView(R.id.coupon_details_name)
    TextView couponDetailsName;
    @BindView(R.id.coupon_details_value)
    TextView couponDetailsValue;
    @BindView(R.id.coupon_details_type)
    TextView couponDetailsType;
    @BindView(R.id.coupon_details_rule)
    TextView couponDetailsRule;
    @BindView(R.id.coupon_details_business)
    TextView couponDetailsBusiness;
    @BindView(R.id.coupon_details_principle)
    TextView couponDetailsPrinciple;
    @BindView(R.id.coupon_details_range)
    TextView couponDetailsRange;

    /**
     * Set only in readIntentExtras; a missing extra leaves it null and bindCouponData then throws,
     * while an extra of another type makes the cast there throw.
     */
    private CouponDto couponDto;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_details_activity;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        bindCouponData();
    }

    private void bindCouponData() {
        couponDetailsNum.setText(couponDto.getCouponCode());
        couponDetailsName.setText(couponDto.getCouponName());
        couponDetailsValue.setText(getString(R.string.coupon_details_denomination,couponDto.getDenomination()));
        // tempType 1 means a platform coupon; any other value is treated as a shop coupon, here
        // and in the branch below.
        couponDetailsType.setText(couponDto.getTempType() == 1 ? R.string.platform_coupon : R.string.shop_coupon);
        couponDetailsRule.setText(getString(R.string.coupon_list_item_limit,couponDto.getLimitprice()));
        couponDetailsPrinciple.setText(R.string.coupon_details_principle_explain);
        // Platform coupons show the same text in range and business, chosen by isLimitShop == 1;
        // shop coupons choose the range by isLimitProduct and show the issuing enterprise name as
        // business.
        if(couponDto.getTempType() == 1) {
            //平台优惠券
            couponDetailsRange.setText(couponDto.getIsLimitShop() == 1? R.string.multiple_businesses_use : R.string.currency_businesses_use);
            couponDetailsBusiness.setText(couponDto.getIsLimitShop() == 1? R.string.multiple_businesses_use : R.string.currency_businesses_use);
        } else {
            //店铺券
            couponDetailsRange.setText(couponDto.getIsLimitProduct() == 1? R.string.coupon_part_shop : R.string.coupon_details_all);
            couponDetailsBusiness.setText(couponDto.getTempEnterpriseName());
        }

        couponDetailsRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToRangeDetail();
            }
        });
    }

    /**查看使用范围*/
    private void jumpToRangeDetail() {
        // Only isLimitProduct picks the target, even for platform coupons: 1 opens a product
        // search on the coupon template code, and any other value opens the shop page.
        if (couponDto.getIsLimitProduct() == 1) {
            //部分商品
            Intent intent = new Intent(this, ProductStoreActivity.class);
            intent.putExtra("CategoryBean", new CategoryBean());
            // The six empty strings leave the other Search arguments blank, so only the template's
            // enterprise id and the coupon template code go into the search.
            Search search = new Search(couponDto.getTempEnterpriseId(),"", "", "", "", "", "",couponDto.getCouponTempCode());
            intent.putExtra("search", search);
            intent.putExtra("searchType", "0");
            startActivity(intent);
        } else {
            //全店使用
            Intent intent = new Intent(this, ShopActivity.class);
            // The shop page gets getEnterpriseId, not the getTempEnterpriseId used for the product
            // search above.
            intent.putExtra("enterpriseId_id",couponDto.getEnterpriseId());
            startActivity(intent);
        }
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        couponDto = (CouponDto) getIntent().getSerializableExtra("coupon_details");
    }

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.coupon_details_title);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }
}

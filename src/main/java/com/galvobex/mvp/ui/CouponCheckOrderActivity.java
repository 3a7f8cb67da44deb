/*
 * readIntentExtras reads the cart, the group position and the current selection, then builds
 * checkParams for that cart group. initData sets up the two pager pages, the tab titles, and the
 * back and rule listeners. getCouponRequestParams builds the coupon query from checkParams and the
 * current selection, and updateCouponCheck changes that selection. onCouponsLoaded replaces the
 * selection, the coupon lists and the rule text with the server's answer. checkCouponCodeStr is
 * the comma-separated selection these methods share, and finish returns it with position and
 * supplyId.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.CouponPagerAdapter;
import com.galvobex.bean.CartProductBean;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.data.CouponCheckOrderData;
import com.galvobex.data.SingleShopCouponDTO;
import com.galvobex.request.CheckOrderCouponParams;
import com.galvobex.request.CouponCheckOrderParams;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.CouponRuleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shows usable and unusable coupons for one supplier's cart group, and on close returns the chosen
 * coupon codes to the caller. Its pages (CheckOrderCouponFragment) load the group's coupons through
 * the CheckOrderCouponActivity they run in.
 */
public class CouponCheckOrderActivity extends CheckOrderCouponActivity {

    @BindView(R.id.coupon_ordercheck_option)
    TabLayout mCouponTabLayout;

    @BindView(R.id.coupon_ordercheck_vp)
    ViewPager mCouponViewPage;

    private CouponPagerAdapter pagerAdapter;

    /**
     * Replaced, not filled, by onCouponsLoaded; their sizes feed the tab titles.
     */
    public List<CouponCheckOrderData.CouponCheckOrderDetail> usableCoupons = new ArrayList<>();
    public List<CouponCheckOrderData.CouponCheckOrderDetail> unusableCoupons = new ArrayList<>();

    private String shopCartIds;
    @BindView(R.id.back_coupon)
    ImageView back_coupon;
    @BindView(R.id.ll_coupon_rule)
    View ll_coupon_rule;
    //优惠券码串
    private String couponCode = "";
    /**
     * Must carry a shop cart list with an entry at position, or fillCheckParams throws.
     */
    private CartData cartData;


    public String ruleName = "";//规则的文案
    public String ruleContent = "";

    /**
     * 已确认的优惠券码串
     */
    public String checkCouponCodeStr = "";
    /**
     * Index of the supplier group in cartData's shop cart list; defaults to 0 and is handed back
     * in finish.
     */
    private int position;
    public CouponCheckOrderParams checkParams;

    @Override
    protected int getContentLayoutId() {
        return R.layout.coupon_checkorder_activity;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        shopCartIds = getIntent().getStringExtra("shopCartIds");
        couponCode = getIntent().getStringExtra("couponCode");
        cartData = (CartData) getIntent().getSerializableExtra("cartData");
        position = getIntent().getIntExtra("position", 0);
        checkCouponCodeStr = getIntent().getStringExtra("checkCouponCodeStr");
        // Must follow the extras reads, since it needs cartData and position.
        fillCheckParams();
    }

    private void fillCheckParams() {
        checkParams = new CouponCheckOrderParams();
        checkParams.setSupplyId("" + cartData.getShopCartList().get(position).getSupplyId());
        checkParams.setCheckCouponCodeStr(cartData.getShopCartList().get(position).getCheckCouponCodeStr());
        checkParams.setCurrentChangeOrder(cartData.getShopCartList().get(position).getOrderChangeFlag());
        checkParams.setPlatformCouponCode(cartData.getPlatformCouponCode());
        checkParams.setCheckPlatformCoupon(cartData.getShopCartList().get(position).getCheckPlatformCoupon());
        List<Long> shopCartIdList = new ArrayList<>();
        List<BigDecimal> fullReduceList = new ArrayList<>();
        List<CartProductBean> products = cartData.getShopCartList().get(position).getProducts();
        for (int i = 0; i < products.size(); i++) {

            // A non-empty change id is used instead of the cart id and must parse as a long. For
            // example, change id "17" gives 17L, while an empty one falls back to
            // getShoppingCartId().
            if (!TextUtils.isEmpty(products.get(i).getShoppingCartChangeId())) {
                shopCartIdList.add(Long.parseLong(products.get(i).getShoppingCartChangeId()));
            } else {
                shopCartIdList.add(products.get(i).getShoppingCartId());
            }
            // fullReduceList stays index-aligned with shopCartIdList, with one entry per product.
            fullReduceList.add(products.get(i).getShareMoney());
        }
        String NotCheckCouponCodeStr = "";
        // For this one supply id only, the selected codes of every other group are gathered. Each
        // is prefixed with a comma, so codes A and B from two other groups give ",A,B".
        if ("8353".equals("" + cartData.getShopCartList().get(position).getSupplyId())) {
            for (int i = 0; i < cartData.getShopCartList().size(); i++) {
                if (i == position) {
                    continue;
                }
                if (StringUtils.isNotBlank(cartData.getShopCartList().get(i).getCheckCouponCodeStr())) {
                    NotCheckCouponCodeStr += "," + cartData.getShopCartList().get(i).getCheckCouponCodeStr();
                }
            }
        }
        checkParams.setShopCartIdList(shopCartIdList);
        checkParams.setFullReduceList(fullReduceList);
        checkParams.setNotCheckCouponCodeStr(NotCheckCouponCodeStr);
    }


    @Override
    protected void initData() {
        // These titles are rewritten right away by refreshTabTitles to include counts.
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), CouponCheckOrderActivity.this, checkParams.getSupplyId(), java.util.Arrays.asList("可用优惠券", "不可用优惠券"), this);
        mCouponViewPage.setAdapter(pagerAdapter);
        mCouponViewPage.setCurrentItem(0);
        mCouponTabLayout.setupWithViewPager(mCouponViewPage);
        setupTabDividers();
        refreshTabTitles();
        mCouponViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_coupon_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the rule text stored by the last onCouponsLoaded.
                CouponRuleDialog dialog = CouponRuleDialog.newInstance(ruleName, ruleContent);
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "CouponRuleDialog");
            }
        });
    }

    /**
     * 本店的券，已确认的券码选中
     */
    @Override
    public CheckOrderCouponParams getCouponRequestParams() {
        CheckOrderCouponParams params = new CheckOrderCouponParams();
        SingleShopCouponDTO shop = new SingleShopCouponDTO();
        shop.setSellerCode(checkParams.getSupplyId());
        // The shop's coupon list is the current selection, so the query reflects taps made since
        // the screen opened.
        shop.setCouponCodeList(codes());
        params.setSellerCode(checkParams.getSupplyId());
        params.setPlatformCouponCode(checkParams.getPlatformCouponCode());
        params.setCouponDTOList(Collections.singletonList(shop));
        return params;
    }

    @Override
    public void updateCouponCheck(String couponCode, boolean checked) {
        List<String> codes = codes();
        // Removing first and adding on check keeps each code at most once and moves it to the end.
        // For example, "A,B" with B unchecked gives "A", and checking B again gives "A,B".
        codes.remove(couponCode);
        if (checked) {
            codes.add(couponCode);
        }
        checkCouponCodeStr = TextUtils.join(",", codes);
    }

    private List<String> codes() {
        // Returns a new mutable list split on commas, so callers can edit it without changing
        // checkCouponCodeStr.
        return StringUtils.isEmpty(checkCouponCodeStr) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(checkCouponCodeStr.split(",")));
    }

    /**
     * 服务端确认的选中券码和分好的可用、不可用券
     */
    @Override
    public void onCouponsLoaded(CouponCheckOrderData checkOrderData) {
        super.onCouponsLoaded(checkOrderData);
        // The server's selection replaces any local taps.
        checkCouponCodeStr = checkOrderData.getCheckCouponCodeStr();
        // Index 0 is stored as the usable list and index 1 as the unusable list.
        usableCoupons = getCouponDetails(0);
        unusableCoupons = getCouponDetails(1);
        ruleName = checkOrderData.getCouponRuleTitle();
        ruleContent = checkOrderData.getCouponRuleContent();
        refreshTabTitles();
    }

    public void refreshTabTitles() {
        // Needs the two tabs created by setupWithViewPager. For example, 3 usable coupons gives
        // 可用优惠券( 3 ).
        mCouponTabLayout.getTabAt(0).setText("可用优惠券( " + usableCoupons.size() + " )");
        mCouponTabLayout.getTabAt(1).setText("不可用优惠券( " + unusableCoupons.size() + " )");
    }


    private void setupTabDividers() {
        // Child 0 of the tab layout is cast to a LinearLayout so dividers can be drawn between the
        // tabs.
        LinearLayout layout = (LinearLayout) mCouponTabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(appContext, R.drawable.coupon_tab_divider_vertical));
        layout.setDividerPadding(ScreenUtils.dp2px(appContext, 10));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("checkCouponCodeStr", checkCouponCodeStr);
        intent.putExtra("supplyId", checkParams.getSupplyId());
        // Set before super.finish() so the caller receives position, the selection and supplyId.
        setResult(342, intent);
        super.finish();
    }

}

package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.UserSession;

/**
 * 优惠券可用商品
 */
public class ShopDetailCouponActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.seek_content_et)
    TextView seekContentEt;
    @BindView(R.id.tv_coupon_product_title)
    TextView tvCouponProductTitle;
    @BindView(R.id.shop_detail_top_bar_back)
    ImageView shopDetailTopBarBack;
    @BindView(R.id.shop_detail_top_bar_car_img)
    ImageView shopDetailTopBarCarImg;
    @BindView(R.id.shop_detail_top_bar_product_number)
    TextView shopDetailTopBarProductNumber;
    @BindView(R.id.seek_view)
    LinearLayout seekView;

    private String templateCode;
    private String keyword;
    private String enterpriseId;
    private String limitPrice;
    private String denomination;
    private String searchPageId;
    private String words = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_detail_coupon;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        templateCode = getIntent().getStringExtra("templateCode");
        keyword = getIntent().getStringExtra("keyword");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        limitPrice = getIntent().getStringExtra("limitPrice");
        denomination = getIntent().getStringExtra("denomination");
        searchPageId = getIntent().getStringExtra("searchPageId");
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        super.onCountUpdate(count);
        refreshCartCount();
    }

    @Override
    protected void initViews() {
        tvCouponProductTitle.setText("优惠券可用商品");
        tvDesc.setText(getString(R.string.draw_prize_coupon_name, limitPrice, denomination));
        seekContentEt.setText(keyword);
        CouponProductFragment fragment = new CouponProductFragment();
        fragment.setParams(enterpriseId, keyword, templateCode, "", true);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        refreshCartCount();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    private void refreshCartCount() {
        int count = UserSession.getCartCount();
        shopDetailTopBarProductNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        shopDetailTopBarProductNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @OnClick({R.id.shop_detail_top_bar_back, R.id.shop_detail_top_bar_car_img, R.id.shop_detail_top_bar_product_number, R.id.seek_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_top_bar_back:
            case R.id.seek_view:
                finish();
                break;
            case R.id.shop_detail_top_bar_car_img:
            case R.id.shop_detail_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }

    public String getSearchKeyword() {
        return keyword;
    }

    public String getSearchPageId() {
        return searchPageId;
    }

    public void setWords(String words) {
        this.words = words;
        seekContentEt.setText(words);
    }
}

package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.deeplink.ProductListType;

/**
 * 推荐
 */
public class HomeRecommendLabelActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_coupon_product_title)
    TextView tvCouponProductTitle;
    @BindView(R.id.shop_detail_top_bar_back)
    ImageView shopDetailTopBarBack;
    @BindView(R.id.shop_detail_top_bar_car_img)
    ImageView shopDetailTopBarCarImg;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.shop_detail_top_bar_product_number)
    TextView shopDetailTopBarProductNumber;
    @BindView(R.id.hot_sale_search_box)
    TextView hotSaleSearchBox;

    private String floorName;
    private ProductListType pageType;
    private String sellerCode;
    private String spuCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_home_recommend_label;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        floorName = getIntent().getStringExtra("floor_name");
        pageType = (ProductListType) getIntent().getSerializableExtra("page_type");
        sellerCode = getIntent().getStringExtra("seller_code");
        spuCode = getIntent().getStringExtra("spu_code");
        // 降价专区的链接只带标题
        if (getIntent().getData() != null && getIntent().getData().toString().startsWith("fky://product/promotionList")) {
            pageType = ProductListType.promotionList;
            floorName = getIntent().getStringExtra("itemTitle");
        }
    }

    @Override
    protected void initViews() {
        tvCouponProductTitle.setText(floorName);
        HomeRecommendLabelFragment fragment = new HomeRecommendLabelFragment();
        fragment.setParams(spuCode, sellerCode, pageType, floorName, "");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.shop_detail_top_bar_back, R.id.shop_detail_top_bar_car_img, R.id.search_iv, R.id.shop_detail_top_bar_product_number, R.id.hot_sale_search_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_top_bar_back:
                finish();
                break;
            case R.id.shop_detail_top_bar_car_img:
            case R.id.shop_detail_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.search_iv:
            case R.id.hot_sale_search_box:
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;
        }
    }

    public void setPageTitle(String title) {
        tvCouponProductTitle.setText(title);
    }
}

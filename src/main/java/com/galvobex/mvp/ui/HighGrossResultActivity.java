package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 高毛专区搜索
 */
public class HighGrossResultActivity extends BaseFragmentActivity {

    @BindView(R.id.shop_detail_top_bar_search_tv)
    TextView shopDetailTopBarSearchTv;
    @BindView(R.id.shop_detail_top_bar_back)
    ImageView shopDetailTopBarBack;
    @BindView(R.id.shop_detail_top_bar_car_img)
    ImageView shopDetailTopBarCarImg;
    @BindView(R.id.shop_detail_top_bar_product_number)
    TextView shopDetailTopBarProductNumber;

    private String keyword;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_high_gross_result;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        keyword = getIntent().getStringExtra("keyword");
    }

    @Override
    protected void initViews() {
        shopDetailTopBarSearchTv.setText(keyword);
        HighGrossProductFragment fragment = new HighGrossProductFragment();
        fragment.setProductName(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.shop_detail_top_bar_back, R.id.shop_detail_top_bar_car_img, R.id.shop_detail_top_bar_product_number, R.id.shop_detail_top_bar_search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_top_bar_back:
            case R.id.shop_detail_top_bar_search_view:
                finish();
                break;
            case R.id.shop_detail_top_bar_car_img:
            case R.id.shop_detail_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }
}

package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.UserSession;

/**
 * 
 */
public class ShopDetailLabelActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_coupon_product_title)
    TextView tvCouponProductTitle;
    @BindView(R.id.shop_detail_top_bar_back)
    ImageView shopDetailTopBarBack;
    @BindView(R.id.shop_detail_top_bar_car_img)
    ImageView shopDetailTopBarCarImg;
    @BindView(R.id.shop_detail_top_bar_product_number)
    TextView shopDetailTopBarProductNumber;

    private String labelId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_detail_label;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        labelId = getIntent().getStringExtra("label_id");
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

    private void refreshCartCount() {
        int count = UserSession.getCartCount();
        shopDetailTopBarProductNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        shopDetailTopBarProductNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void initViews() {
        ShopDetailLabelFragment fragment = new ShopDetailLabelFragment();
        fragment.setLabelId(labelId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        refreshCartCount();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.shop_detail_top_bar_back, R.id.shop_detail_top_bar_car_img, R.id.shop_detail_top_bar_product_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_top_bar_back:
                finish();
                break;
            case R.id.shop_detail_top_bar_car_img:
            case R.id.shop_detail_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }

    public void setLabelTitle(String title) {
        tvCouponProductTitle.setText(title);
    }
}

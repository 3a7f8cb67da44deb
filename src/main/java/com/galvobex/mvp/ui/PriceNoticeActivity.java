package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

/**
 * 降价通知
 */
public class PriceNoticeActivity extends BaseActivity {

    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TagTextView tvProductName;
    @BindView(R.id.tv_factory_name)
    TextView producerNameTv;
    @BindView(R.id.ll_deadline)
    LinearLayout llDeadline;
    @BindView(R.id.productDeadline)
    TextView productDeadline;
    @BindView(R.id.product_activity_label)
    ProductListLabelView activityLabelView;
    @BindView(R.id.salePriceAndProfitLi)
    LinearLayout salePriceAndProfitLi;
    @BindView(R.id.salePrice)
    TextView salePrice;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.provider_name_tv)
    TextView providerNameTv;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.tv_label_tj)
    TextView tvLabelTj;
    @BindView(R.id.floor_price_tag)
    TextView floorPriceTag;
    @BindView(R.id.vip_logo)
    TextView vipLogo;
    @BindView(R.id.market_tv)
    TextView marketTv;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.et_hope_price)
    EditText etHopePrice;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete_price)
    ImageView ivDeletePrice;
    @BindView(R.id.iv_delete_phone)
    ImageView ivDeletePhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private boolean isCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_notice;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        isCoupon = getIntent().getBooleanExtra("isCoupon", false);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.iv_back, R.id.iv_delete_price, R.id.iv_delete_phone, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete_price:
                etHopePrice.setText("");
                break;
            case R.id.iv_delete_phone:
                etPhone.setText("");
                break;
            case R.id.tv_submit:
                break;
        }
    }
}

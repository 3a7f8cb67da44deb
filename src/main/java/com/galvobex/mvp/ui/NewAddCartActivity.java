package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.base.BaseProductBean;

/**
 * 加入进货单
 */
public class NewAddCartActivity extends BaseFragmentActivity {
    @BindView(R.id.blank_view_4_live)
    View blankView4Live;

    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.tv_label_tj)
    TextView tvLabelTj;
    @BindView(R.id.market_tv)
    TextView marketTv;
    @BindView(R.id.vip_logo)
    TextView vipLogo;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.ll_time_layout)
    LinearLayout llTimeLayout;
    @BindView(R.id.ll_time_group_buy)
    LinearLayout llTimeGroupBuy;
    @BindView(R.id.tv_group_buy_deadline_text)
    TextView tvGroupBuyDeadlineText;
    @BindView(R.id.tv_group_buy_deadline)
    TextView tvGroupBuyDeadline;
    @BindView(R.id.ll_stock_desc)
    LinearLayout llStockDesc;
    @BindView(R.id.tv_stock_desc)
    TextView tvStockDesc;
    @BindView(R.id.ll_product_deadline)
    LinearLayout llProductDeadline;
    @BindView(R.id.tv_product_deadline)
    TextView tvProductDeadline;
    @BindView(R.id.ll_produce_time)
    LinearLayout llProduceTime;
    @BindView(R.id.tv_produce_time)
    TextView tvProduceTime;
    @BindView(R.id.tv_limit_buy)
    TextView tvLimitBuy;
    @BindView(R.id.tv_surplus_limit_buy)
    TextView tvSurplusLimitBuy;
    @BindView(R.id.tv_free_delivery_tag)
    TextView tvFreeDeliveryTag;
    @BindView(R.id.tv_group_buy_tag)
    TextView tvGroupBuyTag;
    @BindView(R.id.discounted_tag)
    TextView discountedTagFlag;
    @BindView(R.id.edit_content_layout)
    EditText editContentLayout;
    @BindView(R.id.tv_money_desc)
    TextView tvMoneyDesc;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_add_cart_top_view)
    RelativeLayout llAddCartTopView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.add_cart_sub_btn)
    ImageView addCartSubBtn;
    @BindView(R.id.add_cart_add_btn)
    ImageView addCartAddBtn;
    @BindView(R.id.tv_submit_btn)
    Button tvSubmitBtn;

    private BaseProductBean productBean;
    public static final String EXTRA_FIRST_FLAG = "first_flag";
    public static final String EXTRA_SECOND_FLAG = "second_flag";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_add_cart;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "加入进货单";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        productBean = (BaseProductBean) getIntent().getSerializableExtra("baseProductBean");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_close, R.id.add_cart_sub_btn, R.id.add_cart_add_btn, R.id.tv_submit_btn, R.id.address_empty_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.address_empty_view:
                finish();
                break;
            case R.id.add_cart_sub_btn:
            case R.id.add_cart_add_btn:
            case R.id.tv_submit_btn:
                break;
        }
    }
}

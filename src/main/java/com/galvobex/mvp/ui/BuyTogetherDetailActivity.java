package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 一起购详情
 */
public class BuyTogetherDetailActivity extends BaseActivity {

    @BindView(R.id.function_share)
    ImageView functionShare;
    @BindView(R.id.edit_content_layout)
    EditText editContentLayout;
    @BindView(R.id.cart_subtract_adder_layout)
    RelativeLayout cartSubtractAdderLayout;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.imgViewPager)
    ViewPager imgViewPager;
    @BindView(R.id.currentPage)
    TextView currentPage;
    @BindView(R.id.totalPage)
    TextView totalPage;
    @BindView(R.id.dot_layout)
    LinearLayout dotLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.centerLayout)
    RelativeLayout centerLayout;
    @BindView(R.id.priceIcon)
    TextView priceIcon;
    @BindView(R.id.priceBig)
    TextView priceBig;
    @BindView(R.id.priceSmall)
    TextView priceSmall;
    @BindView(R.id.priceUnit)
    TextView priceUnit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.nearEffect)
    TextView nearEffect;
    @BindView(R.id.productName)
    TextView productName;
    @BindView(R.id.productDesc)
    TextView productDesc;
    @BindView(R.id.shipTime)
    TextView shipTime;
    @BindView(R.id.productSpec)
    TextView productSpec;
    @BindView(R.id.productNameSmall)
    TextView productNameSmall;
    @BindView(R.id.enterpriseName)
    TextView enterpriseName;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.unit_middle)
    TextView unitMiddle;
    @BindView(R.id.dealLine)
    TextView dealLine;
    @BindView(R.id.product_no_layout)
    LinearLayout productNoLayout;
    @BindView(R.id.approval_no)
    TextView productNo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.limitNum)
    TextView limitNum;
    @BindView(R.id.limitLayout)
    LinearLayout limitLayout;
    @BindView(R.id.successLayout)
    LinearLayout successLayout;
    @BindView(R.id.failLayout)
    TextView failLayout;
    @BindView(R.id.finishedLayout)
    TextView finishedLayout;
    @BindView(R.id.canNotBuyLayout)
    RelativeLayout canNotBuyLayout;
    @BindView(R.id.timerLayout)
    LinearLayout timerLayout;
    @BindView(R.id.timerText)
    TextView timerText;
    @BindView(R.id.new_shop_empty_view)
    LinearLayout fail;
    @BindView(R.id.unCheck)
    TextView unCheck;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.back_n)
    ImageView backN;
    @BindView(R.id.function_n)
    ImageView functionN;
    @BindView(R.id.product_number)
    TextView productNumber;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.add_cart_sub_btn)
    TextView addCartSubBtn;
    @BindView(R.id.add_cart_add_btn)
    TextView addCartAddBtn;
    @BindView(R.id.enterShop)
    RelativeLayout enterShop;
    @BindView(R.id.unLogin)
    TextView unLogin;
    @BindView(R.id.tv_add_cart)
    TextView tv_add_cart;

    private String enterpriseId;
    private String productId;
    private String status;
    private int buyTogetherId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_together_detail;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        productId = getIntent().getStringExtra("productId");
        status = getIntent().getStringExtra("status");
        buyTogetherId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.back_n, R.id.function_n, R.id.product_number, R.id.buy, R.id.add_cart_sub_btn, R.id.add_cart_add_btn, R.id.enterShop, R.id.unLogin, R.id.tv_add_cart, R.id.new_shop_refresh_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_n:
                finish();
                break;
            case R.id.function_n:
            case R.id.product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.buy:
            case R.id.add_cart_sub_btn:
            case R.id.add_cart_add_btn:
            case R.id.tv_add_cart:
            case R.id.new_shop_refresh_bt:
                break;
            case R.id.enterShop:
                Intent shop = new Intent(this, ShopDetailActivity.class);
                shop.putExtra("enterprise_id", enterpriseId);
                startActivity(shop);
                break;
            case R.id.unLogin:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }
}

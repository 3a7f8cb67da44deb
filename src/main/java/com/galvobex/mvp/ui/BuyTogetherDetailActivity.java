package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.BuyTogetherApi;
import com.galvobex.api.CartApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.BuyTogetherDetailData;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

import java.util.List;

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

    private int buyTogetherId;
    private BuyTogetherDetailData detail;
    private int buyNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_together_detail;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // 一起购 id：列表、链接和进货单给数字，网页（togeterDetail）给文字
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        buyTogetherId = id == null ? 0 : Integer.parseInt(id.toString());
    }

    @Override
    protected void initViews() {
        unLogin.setVisibility(UserSession.isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        new BuyTogetherApi().getBuyTogetherDetail(String.valueOf(buyTogetherId), UserSession.getUserId(), new ApiListener<BuyTogetherDetailData>() {
            @Override
            public void onSuccess(@NonNull BuyTogetherDetailData data) {
                dismissProcessDialog();
                detail = data;
                showDetail(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                dismissProcessDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    private void showDetail(BuyTogetherDetailData data) {
        productName.setText(data.getProductName());
        productNameSmall.setText(data.getProductName());
        productSpec.setText(data.getSpec());
        companyName.setText(data.getFactoryName());
        enterpriseName.setText(data.getEnterpriseName());
        nearEffect.setText(data.getExpiryDate());
        unit.setText(data.getUnit());
        priceBig.setText(data.getPrice());
        limitNum.setText(String.valueOf(data.getLimitNum()));
        limitLayout.setVisibility(data.getLimitNum() > 0 ? View.VISIBLE : View.GONE);
        // 认购进度
        progressBar.setProgress(data.getPercentage());
        progressText.setText(data.getPercentage() + "%");
        setBuyNum(Math.max(1, data.getMinimumPacking()));
        final List<String> images = data.getImgList();
        final int total = images == null ? 0 : images.size();
        totalPage.setText(String.valueOf(total));
        currentPage.setText(total > 0 ? "1" : "0");
        imgViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return total;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(BuyTogetherDetailActivity.this);
                ImageLoader2.loadProductAlt(BuyTogetherDetailActivity.this, images.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        imgViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage.setText(String.valueOf(position + 1));
            }
        });
    }

    /**
     * 认购数量按最小包装加减，不低于一个包装，有限购时不超过限购
     */
    private void setBuyNum(int num) {
        int step = detail == null ? 1 : Math.max(1, detail.getMinimumPacking());
        int limit = detail == null ? 0 : detail.getLimitNum();
        buyNum = Math.max(step, num);
        if (limit > 0 && buyNum > limit) {
            buyNum = limit;
        }
        editContentLayout.setText(String.valueOf(buyNum));
    }

    private void addToCart() {
        if (detail == null) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String typed = editContentLayout.getText().toString().trim();
        if (!TextUtils.isEmpty(typed) && TextUtils.isDigitsOnly(typed)) {
            setBuyNum(Integer.parseInt(typed));
        }
        NewCartAddParams params = new NewCartAddParams(1);
        params.putItem(String.valueOf(buyNum), String.valueOf(buyTogetherId), "", detail.getSpuCode(), detail.getEnterpriseId());
        showProcessDialog();
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO data) {
                dismissProcessDialog();
                if (data.getStatusCode() == 0) {
                    ToastUtil.showToast(getString(R.string.product_add_shopcart_success));
                    UserSession.setCartCount(data.getProductsCount());
                    productNumber.setText(String.valueOf(data.getProductsCount()));
                } else {
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                dismissProcessDialog();
                ToastUtil.showToast(msg);
            }
        });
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
            case R.id.tv_add_cart:
                addToCart();
                break;
            case R.id.add_cart_sub_btn:
                setBuyNum(buyNum - (detail == null ? 1 : Math.max(1, detail.getMinimumPacking())));
                break;
            case R.id.add_cart_add_btn:
                setBuyNum(buyNum + (detail == null ? 1 : Math.max(1, detail.getMinimumPacking())));
                break;
            case R.id.new_shop_refresh_bt:
                loadData();
                break;
            case R.id.enterShop:
                if (detail != null) {
                    Intent shop = new Intent(this, ShopDetailActivity.class);
                    shop.putExtra("enterprise_id", detail.getEnterpriseId());
                    startActivity(shop);
                }
                break;
            case R.id.unLogin:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }
}

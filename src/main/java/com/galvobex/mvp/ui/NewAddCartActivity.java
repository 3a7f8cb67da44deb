package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.galvobex.api.CartApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

import java.math.BigDecimal;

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
    private CartNumBean cartNumBean;
    private BaseProductType productType;
    private boolean isFromShop;
    /**
     * 每次加减的数量（中包装），至少 1
     */
    private int step = 1;
    /**
     * 可买的最大数量，0 表示不限
     */
    private int maxNum;
    private int buyNum;

    public static final String EXTRA_FIRST_FLAG = "first_flag";
    public static final String EXTRA_SECOND_FLAG = "second_flag";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_add_cart;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        productBean = (BaseProductBean) getIntent().getSerializableExtra("baseProductBean");
        if (productBean == null && getIntent().getSerializableExtra("productBean") != null) {
            productBean = BaseBeanUtils.changeProductBeanToBase((ProductBean) getIntent().getSerializableExtra("productBean"));
        }
        cartNumBean = (CartNumBean) getIntent().getSerializableExtra("cartNumBean");
        productType = (BaseProductType) getIntent().getSerializableExtra("productType");
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
    }

    @Override
    protected void initViews() {
        ImageLoader2.loadProductAlt(this, productBean.getImgPath(), ivProductImg);
        // 包邮商品只有品名
        String name = TextUtils.isEmpty(productBean.getShortName()) ? productBean.getProductName() : productBean.getShortName();
        tvProductName.setText(name + " " + (productBean.getSpec() == null ? "" : productBean.getSpec()));
        tvFactoryName.setText(productBean.getFactoryName());
        priceTv.setText("¥" + unitPrice().toPlainString());
        showRow(llProductDeadline, tvProductDeadline, productBean.getExpiryDate());
        showRow(llProduceTime, tvProduceTime, productBean.getProductionTime());
        showRow(llStockDesc, tvStockDesc, productBean.getStockCountDesc());
        if (productBean.getMiniPackage() != null && productBean.getMiniPackage() > 0) {
            step = productBean.getMiniPackage();
        }
        maxNum = productBean.getProductInventory() == null ? 0 : productBean.getProductInventory();
        if (productBean.getSurplusBuyNum() != null && productBean.getSurplusBuyNum() > 0
                && (maxNum == 0 || productBean.getSurplusBuyNum() < maxNum)) {
            maxNum = productBean.getSurplusBuyNum();
            tvSurplusLimitBuy.setText("剩余可购" + maxNum + (productBean.getPackageUnit() == null ? "" : productBean.getPackageUnit()));
        }
        tvFreeDeliveryTag.setVisibility(productType == BaseProductType.freeDelivery ? View.VISIBLE : View.GONE);
        tvGroupBuyTag.setVisibility(productType == BaseProductType.buyTogether ? View.VISIBLE : View.GONE);
        // 已在进货单里时从进货单数量开始，否则从一个中包装开始
        setBuyNum(cartNumBean != null && cartNumBean.getBuyNum() > 0 ? cartNumBean.getBuyNum() : step);
    }

    private void showRow(View row, TextView text, String value) {
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    private BigDecimal unitPrice() {
        String price = TextUtils.isEmpty(productBean.getPromotionPrice()) ? productBean.getPrice() : productBean.getPromotionPrice();
        return TextUtils.isEmpty(price) ? BigDecimal.ZERO : new BigDecimal(price);
    }

    /**
     * 数量只取中包装的整数倍，且不超过可买的最大数量
     */
    static int fitBuyNum(int num, int step, int maxNum) {
        int fitted = Math.max(step, num / step * step);
        if (maxNum > 0 && fitted > maxNum) {
            fitted = Math.max(step, maxNum / step * step);
        }
        return fitted;
    }

    private void setBuyNum(int num) {
        buyNum = fitBuyNum(num, step, maxNum);
        if (!String.valueOf(buyNum).equals(editContentLayout.getText().toString())) {
            editContentLayout.setText(String.valueOf(buyNum));
            editContentLayout.setSelection(editContentLayout.getText().length());
        }
        tvTotalMoney.setText("¥" + unitPrice().multiply(new BigDecimal(buyNum)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        addCartSubBtn.setEnabled(buyNum > step);
        addCartAddBtn.setEnabled(maxNum == 0 || buyNum + step <= maxNum);
    }

    @Override
    protected void initListeners() {
        editContentLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && TextUtils.isDigitsOnly(s) && s.length() < 9) {
                    int typed = Integer.parseInt(s.toString());
                    buyNum = typed;
                    tvTotalMoney.setText("¥" + unitPrice().multiply(new BigDecimal(typed)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 包邮商品（店铺页）把数量交回去由店铺页下单；其余加入进货单
     */
    private void submit() {
        setBuyNum(buyNum);
        if (productType == BaseProductType.freeDelivery && isFromShop) {
            Intent data = new Intent();
            data.putExtra("buyNum", buyNum);
            data.putExtra("frontSellerCode", productBean.getFrontSellerCode());
            data.putExtra("spuCode", productBean.getSpuCode());
            data.putExtra("enterpriseId", productBean.getEnterpriseId());
            data.putExtra("id", productBean.getPromotionId());
            data.putExtra("price", unitPrice().toPlainString());
            data.putExtra("limitNum", String.valueOf(maxNum));
            setResult(-99, data);
            finish();
            return;
        }
        NewCartAddParams params = new NewCartAddParams(1);
        params.putItem(String.valueOf(buyNum), productBean.getPromotionId(), productBean.getPromotionType(),
                productBean.getSpuCode(), productBean.getSupplyId());
        showProgress();
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO data) {
                hideProgress();
                if (data.getStatusCode() == 0) {
                    ToastUtil.showToast(getString(R.string.product_add_shopcart_success));
                    UserSession.setCartCount(data.getProductsCount());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "出错" : msg);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.add_cart_sub_btn, R.id.add_cart_add_btn, R.id.tv_submit_btn, R.id.address_empty_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.address_empty_view:
                finish();
                break;
            case R.id.add_cart_sub_btn:
                setBuyNum(buyNum - step);
                break;
            case R.id.add_cart_add_btn:
                setBuyNum(buyNum + step);
                break;
            case R.id.tv_submit_btn:
                submit();
                break;
        }
    }
}

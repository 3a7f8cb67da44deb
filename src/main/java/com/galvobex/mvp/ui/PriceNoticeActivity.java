package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ProductDetailClient;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;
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

    private ProductDetailBean product;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_notice;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        product = (ProductDetailBean) getIntent().getSerializableExtra("resultData");
    }

    @Override
    protected void initViews() {
        ImageLoader2.loadProductAlt(this, product.getMainImg(), ivProductImg);
        tvProductName.setText(product.getShortName() + " " + (product.getSpec() == null ? "" : product.getSpec()));
        producerNameTv.setText(product.getFactoryName());
        providerNameTv.setText(product.getSellerName());
        llDeadline.setVisibility(TextUtils.isEmpty(product.getDeadline()) ? View.GONE : View.VISIBLE);
        productDeadline.setText(product.getDeadline());
        priceTv.setText(currentPrice());
        etPhone.setText(UserSession.getUserPhone());
    }

    private String currentPrice() {
        return product.getPriceInfo() == null ? "" : product.getPriceInfo().getPrice();
    }

    /**
     * 期望价须填写且低于现价，手机号须是 11 位
     */
    static String checkInput(String hopePrice, String currentPrice, String phone) {
        if (TextUtils.isEmpty(hopePrice)) {
            return "请输入期望价格";
        }
        try {
            if (!TextUtils.isEmpty(currentPrice) && Double.parseDouble(hopePrice) >= Double.parseDouble(currentPrice)) {
                return "期望价格需低于当前价格";
            }
        } catch (NumberFormatException e) {
            return "请输入正确的价格";
        }
        if (phone == null || phone.length() != 11) {
            return "请输入正确的手机号";
        }
        return null;
    }

    private void submit() {
        String hopePrice = etHopePrice.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String error = checkInput(hopePrice, currentPrice(), phone);
        if (error != null) {
            ToastUtil.showToast(error);
            return;
        }
        showProcessDialog();
        new ProductDetailClient().submitReducePriceNotice(hopePrice, currentPrice(), phone, product.getSellerCode(), product.getSpuCode(),
                new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {
                        dismissProcessDialog();
                        ToastUtil.showToast("设置成功，降价后将通知您");
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        dismissProcessDialog();
                        ToastUtil.showToast(msg);
                    }
                });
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
                submit();
                break;
        }
    }
}

package com.galvobex.mvp.ui.newproductregister;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity;

/**
 * 新品登记
 */
public class NewProductRegisterActivity extends BaseFragmentActivity {
    @BindView(R.id.choose_again)
    TextView chooseAgain;
    @BindView(R.id.product_line)
    View product_line;
    @BindView(R.id.scanningView)
    ImageView scanningView;
    @BindView(R.id.submit_new_product)
    TextView submit_new_product;

    @BindView(R.id.upload_certificates_rv)
    RecyclerView uploadCertificatesRv;
    @BindView(R.id.barCodeContent)
    TextView barCodeContent;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.month_Sales)
    EditText monthSales;
    @BindView(R.id.purchasePrice)
    EditText purchasePrice;
    @BindView(R.id.userPhone)
    EditText userPhone;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.product_spec)
    TextView product_spec;
    @BindView(R.id.product_factory)
    TextView product_factory;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.image_upload_title)
    TextView image_upload_title;

    private String barCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_product_register;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        barCode = getIntent().getStringExtra("scanningSearch");
    }

    @Override
    protected void initViews() {
        barCodeContent.setText(barCode);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.scanningView, R.id.submit_new_product, R.id.choose_again, R.id.order_top_bar_back, R.id.order_top_bar_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.scanningView:
            case R.id.submit_new_product:
            case R.id.choose_again:
            case R.id.order_top_bar_search:
                break;
            case R.id.order_top_bar_back:
                finish();
                break;
        }
    }
}

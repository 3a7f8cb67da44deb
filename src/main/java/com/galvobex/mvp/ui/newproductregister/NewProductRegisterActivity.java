package com.galvobex.mvp.ui.newproductregister;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.bean.WorkServiceTypeBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.NewProductRegisterPresenter;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.HomeSearchActivity;
import com.galvobex.mvp.view.ProductRegisterView;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.e_2;

/**
 * 新品登记
 */
public class NewProductRegisterActivity extends BaseFragmentActivity<NewProductRegisterPresenter> implements ProductRegisterView {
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
    /** 药品库里这个条码的 id（登记详情的 id），随登记提交 */
    private String masterId = "";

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
        llProduct.setVisibility(View.GONE);
    }

    @Override
    protected void initPresenter() {
        presenter = new NewProductRegisterPresenter(this, this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(barCode)) {
            presenter.requestRegisterDetail(barCode);
        }
    }

    private void scan() {
        e_2.a().a(new cn.bertsir.zbar.d_2.a_2().a()).a(this, new e_2.a_2() {
            @Override
            public void a(ScanResult result) {
                if (!TextUtils.isEmpty(result.getContent())) {
                    barCode = result.getContent();
                    barCodeContent.setText(barCode);
                    initData();
                }
            }
        });
    }

    /**
     * 条码、月销量、采购价、联系电话都要填
     */
    private void submit() {
        String sales = monthSales.getText().toString().trim();
        String price = purchasePrice.getText().toString().trim();
        String phone = userPhone.getText().toString().trim();
        if (TextUtils.isEmpty(barCode) || TextUtils.isEmpty(sales) || TextUtils.isEmpty(price) || TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请完整填写登记信息");
            return;
        }
        showProgress();
        // 接口的字段依次是 avgMonthSales、barcode、imagePaths、masterId、purchasePrice、userPhone
        presenter.submitRegister(sales, barCode, "", masterId, price, phone);
    }

    @Override
    public void showRegister(NewProductRegisterData data) {
        llProduct.setVisibility(View.VISIBLE);
        masterId = data.getId();
        product_name.setText(data.getProductName());
        product_spec.setText(data.getSpec());
        product_factory.setText(data.getManufacturer());
        ImageLoader2.loadProductAlt(this, data.getImgUrl(), productImage);
    }

    @Override
    public void showMessage(String string) {
        hideProgress();
        ToastUtil.showToast(string);
    }

    @Override
    public void showRegisterList(NewProductRegisterListData data) {
    }

    @Override
    public void showRegisterError(String code, String msg) {
        llProduct.setVisibility(View.GONE);
    }

    @Override
    public void showRegisterActionError(String code, String msg) {
        showMessage(msg);
    }

    @Override
    public void showRegisterSaveError(String code, String msg) {
        showMessage(msg);
    }

    @Override
    public void showServiceType(WorkServiceTypeBean data) {
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        hideProgress();
    }

    @OnClick({R.id.scanningView, R.id.submit_new_product, R.id.choose_again, R.id.order_top_bar_back, R.id.order_top_bar_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.scanningView:
            case R.id.choose_again:
                scan();
                break;
            case R.id.submit_new_product:
                submit();
                break;
            case R.id.order_top_bar_search:
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;
            case R.id.order_top_bar_back:
                finish();
                break;
        }
    }
}

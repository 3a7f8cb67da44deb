package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AuthInfoBean;
import com.galvobex.bean.QcListBean;
import com.galvobex.data.ResultData;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 申请采购权限
 */
public class ApplyPurchaseActivity extends BaseActivity {

    @BindView(R.id.retail_name_)
    TextView retailName_;
    @BindView(R.id.retail_name_et)
    EditText retailNameEt;
    @BindView(R.id.select_address_)
    TextView selectAddress_;
    @BindView(R.id.select_address_tv)
    TextView selectAddressTv;
    @BindView(R.id.registered_address_)
    TextView registAddr_;
    @BindView(R.id.registered_address_et)
    EditText registAddrEt;
    @BindView(R.id.shop_num_)
    TextView shopNum_;
    @BindView(R.id.shop_num_et)
    EditText shopNumEt;
    @BindView(R.id.qc_list_tv)
    TextView qcListTv;

    private String vendorId;
    private PurchaseParams purchaseParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_purchase;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "申请采购权限";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        vendorId = getIntent().getStringExtra("vendor_id");
        purchaseParams = (PurchaseParams) getIntent().getSerializableExtra("purchase_params");
        if (purchaseParams == null) {
            purchaseParams = new PurchaseParams();
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == 257) {// 所在地区 + 注册地址
            selectAddressTv.setText(data.getStringExtra("selectAddress"));
            registAddrEt.setText(data.getStringExtra("inputAddress"));
        } else if (resultCode == 258) {// 资质
            List<QcListBean> qcList = (List<QcListBean>) data.getSerializableExtra("qc_list");
            purchaseParams.setQcList(qcList);
            qcListTv.setText(qcList == null || qcList.isEmpty() ? "" : "已上传" + qcList.size() + "张");
        }
    }

    /**
     * 零售申请：名称、地区、注册地址、门店数都要填，再连同资质提交；成功后结果码 259 交给上一页
     */
    private void submit() {
        String name = retailNameEt.getText().toString().trim();
        String region = selectAddressTv.getText().toString().trim();
        String address = registAddrEt.getText().toString().trim();
        String shopNum = shopNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(region) || TextUtils.isEmpty(address) || TextUtils.isEmpty(shopNum)) {
            ToastUtil.showToast("请完整填写申请信息");
            return;
        }
        AuthInfoBean authInfo = new AuthInfoBean();
        authInfo.setType(1);
        authInfo.setSeller_code(vendorId);
        authInfo.setRetail_name(name);
        authInfo.setRegion(region);
        authInfo.setRegistered_address(address);
        authInfo.setShop_num(shopNum);
        purchaseParams.setAuthInfo(authInfo);
        showProcessDialog();
        ApiClient.create(ApiConfig.getBaseUrl()).savePurchaseAuth(purchaseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData data) {
                        dismissProcessDialog();
                        if ("0".equals(data.getStatusCode())) {
                            setResult(259);
                            finish();
                        } else {
                            ToastUtil.showToast(TextUtils.isEmpty(data.getMessage()) ? "出错" : data.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProcessDialog();
                    }
                });
    }

    @OnClick({R.id.select_address_ll, R.id.upload_credentials_ll, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_address_ll:
                startActivityForResult(new Intent(this, FillRegisterAddressActivity.class), 257);
                break;
            case R.id.upload_credentials_ll:
                Intent intent = new Intent(this, UploadCredentialsActivity.class);
                intent.putExtra("vendor_id", vendorId);
                intent.putExtra("qc_list", (Serializable) purchaseParams.getQcList());
                startActivityForResult(intent, 258);
                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }
}

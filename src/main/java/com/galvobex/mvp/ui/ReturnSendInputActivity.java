package com.galvobex.mvp.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.api.ReturnApi;
import com.galvobex.data.ExpressData;
import com.galvobex.utils.ToastUtil;
import com.zenlavel.android.net.ApiListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 填写退货物流
 */
public class ReturnSendInputActivity extends BaseActivity {

    @BindView(R.id.rv_choose_express)
    RelativeLayout rvChooseExpress;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_bank_account)
    LinearLayout llBankAccount;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_express_num)
    EditText etExpressNum;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_id)
    EditText etBankId;
    @BindView(R.id.et_account_name)
    EditText etAccountName;

    private String orderId;
    private String customerName;
    private String mobilePhone;
    private String address;
    private String applyId;
    private int payType;
    private ExpressData express;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_send_input;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "填写退货物流";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("orderId");
        customerName = getIntent().getStringExtra("customerName");
        mobilePhone = getIntent().getStringExtra("mobilePhone");
        address = getIntent().getStringExtra("address");
        applyId = getIntent().getStringExtra("applyId");
        payType = getIntent().getIntExtra("payType", 0);
    }

    @Override
    protected void initViews() {
        tvShopName.setText(customerName);
        tvPhone.setText(mobilePhone);
        tvAddress.setText(address);
        // 线下转账（支付方式 3）的订单退款需要填写银行账户
        llBank.setVisibility(payType == 3 ? View.VISIBLE : View.GONE);
        rvChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseExpress();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void chooseExpress() {
        new ReturnApi().queryCouriers(new ApiListener<ArrayList<ExpressData>>() {
            @Override
            public void onSuccess(@NonNull final ArrayList<ExpressData> data) {
                String[] names = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    names[i] = data.get(i).getCarrierName();
                }
                new AlertDialog.Builder(ReturnSendInputActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        express = data.get(which);
                        tvExpressCompany.setText(express.getCarrierName());
                    }
                }).show();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void submit() {
        String expressNo = etExpressNum.getText().toString().trim();
        if (express == null || TextUtils.isEmpty(expressNo)) {
            ToastUtil.showToast("请选择快递公司并填写快递单号");
            return;
        }
        String bankName = etBankName.getText().toString().trim();
        String bankCardNo = etBankId.getText().toString().trim();
        String accountName = etAccountName.getText().toString().trim();
        if (payType == 3 && (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCardNo) || TextUtils.isEmpty(accountName))) {
            ToastUtil.showToast("请填写退款银行账户");
            return;
        }
        showProcessDialog();
        new ReturnApi().submitUserExpress(accountName, address, applyId, bankCardNo, "", bankName, customerName, "",
                express.getCarrierId(), express.getCarrierName(), expressNo, mobilePhone, new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {
                        dismissProcessDialog();
                        ToastUtil.showToast("提交成功");
                        // 售后记录页（AfterSalesHistoryFragment）收到后重新加载
                        EventBus.getDefault().post("getData");
                        setResult(RESULT_OK);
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
}

package com.galvobex.mvp.ui;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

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
    }

    @Override
    protected void initViews() {
        tvShopName.setText(customerName);
        tvPhone.setText(mobilePhone);
        tvAddress.setText(address);
    }

    @Override
    protected void loadData() {
    }
}

package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 编辑收货地址
 */
public class DeliveryAddressEditActivity extends BaseActivity {

    @BindView(R.id.refused_why_address)
    TextView refused_why_address;
    @BindView(R.id.item_input_user)
    EditText itemInputUser;
    @BindView(R.id.item_input_phone)
    EditText itemInputPhone;
    @BindView(R.id.item_selector_value)
    TextView itemSelectorValue;
    @BindView(R.id.item_input_value)
    EditText itemInputValue;
    @BindView(R.id.sales_list_info_et)
    EditText salesListInfoEt;
    @BindView(R.id.purchase_et)
    EditText purchaseEt;
    @BindView(R.id.purchase_phone_et)
    EditText purchasePhoneEt;
    @BindView(R.id.syn_user_info_iv)
    TextView synUserInfoIv;

    private String aptitudeStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_address_edit;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "编辑收货地址";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        aptitudeStatus = getIntent().getStringExtra("aptitudeStatus");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.fill_address_selector, R.id.sales_list_info_ll, R.id.syn_user_info_iv_view})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.fill_address_selector:
            case R.id.sales_list_info_ll:
            case R.id.syn_user_info_iv_view:
                break;
        }
    }
}

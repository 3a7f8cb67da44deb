package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.utils.ToastUtil;
import com.zenlavel.android.net.ApiListener;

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

    /**
     * 编辑时是传入的地址，新建时是新地址（data2 有值时用它预填）
     */
    private AddressTempBean address;
    private boolean isEdit;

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
        address = (AddressTempBean) getIntent().getSerializableExtra("data");
        isEdit = address != null;
        if (address == null) {
            address = (AddressTempBean) getIntent().getSerializableExtra("data2");
        }
        if (address == null) {
            address = new AddressTempBean();
        }
    }

    @Override
    protected int getRightIconRes() {
        return R.string.save;
    }

    @Override
    protected void initViews() {
        itemInputUser.setText(address.getReceiverName());
        itemInputPhone.setText(address.getContactPhone());
        itemSelectorValue.setText(address.getAddress());
        itemInputValue.setText(address.getAddressDetail());
        salesListInfoEt.setText(address.getPrint_address());
        purchaseEt.setText(address.getPurchaser());
        purchasePhoneEt.setText(address.getPurchaser_phone());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8193 && data != null) {
            AddressOptBean province = (AddressOptBean) data.getSerializableExtra("province");
            AddressOptBean city = (AddressOptBean) data.getSerializableExtra("city");
            AddressOptBean district = (AddressOptBean) data.getSerializableExtra("district");
            itemSelectorValue.setText(data.getStringExtra("result"));
            address.setAddress(data.getStringExtra("result"));
            if (province != null) {
                address.setProvinceCode(province.getInfoCode());
                address.setProvinceName(province.getInfoName());
            }
            if (city != null) {
                address.setCityCode(city.getInfoCode());
                address.setCityName(city.getInfoName());
            }
            if (district != null) {
                address.setDistrictCode(district.getInfoCode());
                address.setDistrictName(district.getInfoName());
            }
        }
    }

    /**
     * 收货人、电话、所在地区、详细地址必填；保存后以结果码 260 返回
     */
    @Override
    protected void onRightButtonClick() {
        String name = itemInputUser.getText().toString().trim();
        String phone = itemInputPhone.getText().toString().trim();
        String detail = itemInputValue.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address.getProvinceCode()) || TextUtils.isEmpty(detail)) {
            ToastUtil.showToast("请完整填写收货人、电话和地址");
            return;
        }
        address.setReceiverName(name);
        address.setContactPhone(phone);
        address.setAddressDetail(detail);
        address.setPrint_address(salesListInfoEt.getText().toString().trim());
        address.setPurchaser(purchaseEt.getText().toString().trim());
        address.setPurchaser_phone(purchasePhoneEt.getText().toString().trim());
        showProcessDialog();
        if (isEdit) {
            new EnterpriseApi().updateReceiverAddress(address, new ApiListener<String>() {
                @Override
                public void onSuccess(@NonNull String data) {
                    onSaved();
                }

                @Override
                public void onError(String code, String msg, @NonNull Throwable t) {
                    onSaveFailed(msg);
                }
            });
        } else {
            new EnterpriseApi().saveReceiverAddress(address, new ApiListener<AddressTempBean>() {
                @Override
                public void onSuccess(@NonNull AddressTempBean data) {
                    onSaved();
                }

                @Override
                public void onError(String code, String msg, @NonNull Throwable t) {
                    onSaveFailed(msg);
                }
            });
        }
    }

    private void onSaved() {
        dismissProcessDialog();
        setResult(260, new Intent());
        finish();
    }

    private void onSaveFailed(String msg) {
        dismissProcessDialog();
        ToastUtil.showToast(msg);
    }

    @OnClick({R.id.fill_address_selector, R.id.sales_list_info_ll, R.id.syn_user_info_iv_view})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.fill_address_selector:
                Intent intent = new Intent(this, AddressOptActivity.class);
                intent.putExtra("address", itemSelectorValue.getText().toString());
                intent.putExtra("requestCode", 8193);
                startActivityForResult(intent, 8193);
                break;
            case R.id.sales_list_info_ll:
                salesListInfoEt.requestFocus();
                break;
            case R.id.syn_user_info_iv_view:
                // 采购人同收货人
                purchaseEt.setText(itemInputUser.getText());
                purchasePhoneEt.setText(itemInputPhone.getText());
                break;
        }
    }
}

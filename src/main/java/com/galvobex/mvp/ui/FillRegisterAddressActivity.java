/*
 * Edits a registration address made of a region picked on another screen plus a typed detail
 * address, and returns both along with the chosen province, city and district. Values arrive as
 * intent extras in readIntentExtras and are shown in initViews. Clicking the row starts
 * AddressOptActivity with request code 8193, and its result replaces the region. The save button
 * calls onRightButtonClick, which returns result code 257.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;

public class FillRegisterAddressActivity extends BaseActivity {
    @BindView(R.id.item_selector_value)
    TextView itemSelectorValue;
    @BindView(R.id.fill_address_selector)
    LinearLayout fillAddressSelector;
    @BindView(R.id.item_input_value)
    EditText itemInputValue;

    /**
     * Both start empty but become null if the caller leaves out the extra. The text watcher keeps
     * inputAddress in step with the field.
     */
    String selectedAddress = "";
    String inputAddress = "";
    String fromPage = "";


    private AddressOptBean selectedProvince;
    private AddressOptBean selectedCity;
    private AddressOptBean selectedDistrict;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_registe_address;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        selectedAddress = getIntent().getStringExtra("selectAddress");
        inputAddress = getIntent().getStringExtra("inputAddress");
        fromPage = getIntent().getStringExtra("where_from");
        selectedProvince = (AddressOptBean) getIntent().getSerializableExtra("fill_province");
        selectedCity = (AddressOptBean) getIntent().getSerializableExtra("fill_city");
        selectedDistrict = (AddressOptBean) getIntent().getSerializableExtra("fill_district");

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        if (StringUtils.isNotEmpty(selectedAddress)) {
            itemSelectorValue.setText(selectedAddress);
        }
        if (StringUtils.isNotEmpty(inputAddress)) {
            itemInputValue.setText(inputAddress);
        }
        // Added after the prefill. afterTextChanged keeps inputAddress matched to every later
        // edit, which is the value onRightButtonClick checks.
        itemInputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputAddress = s.toString();
            }
        });

        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClick();
            }
        });
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.fill_info_register_address);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        // && binds tighter than ||, so a BasicInfoActivity caller may save with any input. Other
        // callers need a detail address that is not blank after trimming; for example, "  " shows
        // the toast.
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("BasicInfoActivity") ||
                !TextUtils.isEmpty(inputAddress) && !TextUtils.isEmpty(inputAddress.trim())) {
            Intent i = new Intent();
            i.putExtra("selectAddress", selectedAddress);
            i.putExtra("inputAddress", inputAddress);
            i.putExtra("province", selectedProvince);
            i.putExtra("city", selectedCity);
            i.putExtra("district", selectedDistrict);
            // Result code 257 carries the region text, the detail text and the three
            // AddressOptBean extras, which stay null if no region was ever chosen.
            setResult(257, i);
            finish();
        } else {
            ToastUtil.show(this, "请填写详细地址", Toast.LENGTH_SHORT);
        }

    }

    @OnClick({R.id.fill_address_selector})
    void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.fill_address_selector:
                Intent i = new Intent(FillRegisterAddressActivity.this, AddressOptActivity.class);
                i.putExtra("address", selectedAddress);
                // The request code is also sent as an extra, and onActivityResult matches the same
                // value, 8193.
                i.putExtra("requestCode", 8193);
                startActivityForResult(i, 8193);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent for 8193 replaces the region and its three parts, whatever the
        // result code. A null intent leaves them unchanged.
        if (data != null) {
            switch (requestCode) {
                case 8193:
                    selectedAddress = data.getStringExtra("result");
                    selectedProvince = (AddressOptBean) data.getSerializableExtra("province");
                    selectedCity = (AddressOptBean) data.getSerializableExtra("city");
                    selectedDistrict = (AddressOptBean) data.getSerializableExtra("district");
                    itemSelectorValue.setText(selectedAddress);
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean shouldDispatchTouch() {
        return true;
    }
}

package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_phone_line)
    View registerPhoneLine;
    @BindView(R.id.register_pwd_line)
    View registerPwdLine;
    @BindView(R.id.register_sms_line)
    View registerSmsLine;
    @BindView(R.id.register_user_line)
    View registerUserLine;
    @BindView(R.id.register_verification_line)
    View registerVerificationLine;

    @BindView(R.id.register_user_et)
    EditText registerUserEt;
    @BindView(R.id.register_user_error)
    TextView registerUserError;
    @BindView(R.id.register_user_view)
    LinearLayout registerUserView;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_phone_error)
    TextView registerPhoneError;
    @BindView(R.id.register_phone_view)
    LinearLayout registerPhoneView;
    @BindView(R.id.register_verification_et)
    EditText registerVerificationEt;
    @BindView(R.id.register_verification_img)
    ImageView registerVerificationImg;
    @BindView(R.id.register_verification_title)
    TextView registerVerificationTitle;
    @BindView(R.id.register_verification_error)
    TextView registerVerificationError;
    @BindView(R.id.register_verification_view)
    LinearLayout registerVerificationView;
    @BindView(R.id.register_sms_et)
    EditText registerSmsEt;
    @BindView(R.id.register_sms_error)
    TextView registerSmsError;
    @BindView(R.id.register_sms_view)
    LinearLayout registerSmsView;
    @BindView(R.id.register_pwd_et)
    EditText registerPwdEt;
    @BindView(R.id.register_pwd_error)
    TextView registerPwdError;
    @BindView(R.id.register_pwd_view)
    LinearLayout registerPwdView;
    @BindView(R.id.register_read_radio)
    CheckBox registerReadRadio;
    @BindView(R.id.register_radio_view)
    LinearLayout registerRadioView;
    @BindView(R.id.del_name)
    ImageView delName;
    @BindView(R.id.del_phone)
    ImageView delPhone;
    @BindView(R.id.del_text)
    ImageView delText;
    @BindView(R.id.del_sms)
    ImageView delSms;
    @BindView(R.id.register_verification_img_view)
    LinearLayout registerVerificationImgView;
    @BindView(R.id.register_sms_title)
    TextView registerSmsTitle;
    @BindView(R.id.register_pwd_et_close)
    ImageView registerPwdEtClose;
    @BindView(R.id.register_pwd_et_eye)
    ImageView registerPwdEtEye;
    @BindView(R.id.register_service_contract)
    TextView registerServiceContract;
    @BindView(R.id.register_private_item)
    TextView registerPrivateItem;
    @BindView(R.id.register_sale_item)
    TextView registerSaleItem;
    @BindView(R.id.register_submit)
    TextView registerSubmit;
    @BindView(R.id.register_root_view)
    View rootView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.register_root_view, R.id.register_verification_img_view, R.id.register_sms_title, R.id.register_pwd_et_close, R.id.register_pwd_et_eye, R.id.register_service_contract, R.id.register_private_item, R.id.register_sale_item, R.id.register_submit, R.id.modify_password_back_bg})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.register_root_view:
            case R.id.register_verification_img_view:
            case R.id.register_sms_title:
            case R.id.register_pwd_et_eye:
            case R.id.register_service_contract:
            case R.id.register_private_item:
            case R.id.register_sale_item:
            case R.id.register_submit:
                break;
            case R.id.register_pwd_et_close:
            case R.id.modify_password_back_bg:
                finish();
                break;
        }
    }
}

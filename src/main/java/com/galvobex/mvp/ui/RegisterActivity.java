package com.galvobex.mvp.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvobex.R;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.AccountPresenter;
import com.galvobex.mvp.view.LoginPicCodeView;
import com.galvobex.utils.ToastUtil;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<AccountPresenter> implements LoginPicCodeView {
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

    private String picCodeKey;
    private CountDownTimer smsTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initPresenter() {
        presenter = new AccountPresenter(this, this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
        presenter.fetchPicCode();
    }

    /**
     * 校验注册信息，返回出错的提示；都通过时返回 null
     */
    static String checkInput(String user, String phone, String sms, String pwd, boolean agreed) {
        if (TextUtils.isEmpty(user)) {
            return "请输入用户名";
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        if (TextUtils.isEmpty(sms)) {
            return "请输入短信验证码";
        }
        if (pwd == null || pwd.length() < 6 || pwd.length() > 16) {
            return "密码长度为6-16位";
        }
        if (!agreed) {
            return "请先阅读并同意相关协议";
        }
        return null;
    }

    private void sendSms() {
        String phone = registerPhoneEt.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            registerPhoneError.setText("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(registerVerificationEt.getText().toString().trim())) {
            registerVerificationError.setText("请输入图形验证码");
            return;
        }
        registerPhoneError.setText("");
        registerVerificationError.setText("");
        showProcessDialog();
        presenter.register(phone, registerVerificationEt.getText().toString().trim(), picCodeKey);
    }

    private void submit() {
        String user = registerUserEt.getText().toString().trim();
        String phone = registerPhoneEt.getText().toString().trim();
        String sms = registerSmsEt.getText().toString().trim();
        String pwd = registerPwdEt.getText().toString();
        String error = checkInput(user, phone, sms, pwd, registerReadRadio.isChecked());
        if (error != null) {
            ToastUtil.showToast(error);
            return;
        }
        showProcessDialog();
        // UserApi.register sends its last argument as the password and its third as the SMS code
        presenter.login(user, phone, sms, pwd);
    }

    @Override
    public void showPicCode(UserGetPicCodeVO data) {
        picCodeKey = data.getIdentity();
        Glide.with(this).load(data.getImgsrc()).into(registerVerificationImg);
    }

    @Override
    public void showCodeError(String msg) {
        registerVerificationError.setText(msg);
    }

    @Override
    public void onRefresh() {
        // 短信已发出：60 秒后才能再发
        dismissProcessDialog();
        registerSmsTitle.setEnabled(false);
        smsTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                registerSmsTitle.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                registerSmsTitle.setEnabled(true);
                registerSmsTitle.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void showMessage(String message) {
        dismissProcessDialog();
        ToastUtil.showToast(message);
        presenter.fetchPicCode();
    }

    @Override
    public void showSmsSent(String msg) {
        onRefresh();
    }

    @Override
    public void showSmsError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showPicCodeEnabled(boolean enabled) {
        registerVerificationView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogin(LoginData data) {
        dismissProcessDialog();
        presenter.saveLoginData(data, registerPwdEt.getText().toString());
        ToastUtil.showToast("注册成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoginMessage(String message) {
        dismissProcessDialog();
        ToastUtil.showToast(message);
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    protected void onDestroy() {
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.register_root_view, R.id.register_verification_img_view, R.id.register_sms_title, R.id.register_pwd_et_close, R.id.register_pwd_et_eye, R.id.register_service_contract, R.id.register_private_item, R.id.register_sale_item, R.id.register_submit, R.id.modify_password_back_bg})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.register_verification_img_view:
                presenter.fetchPicCode();
                break;
            case R.id.register_sms_title:
                sendSms();
                break;
            case R.id.register_pwd_et_close:
                registerPwdEt.setText("");
                break;
            case R.id.register_pwd_et_eye:
                registerPwdEtEye.setSelected(!registerPwdEtEye.isSelected());
                registerPwdEt.setTransformationMethod(registerPwdEtEye.isSelected()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                registerPwdEt.setSelection(registerPwdEt.getText().length());
                break;
            case R.id.register_submit:
                submit();
                break;
            case R.id.modify_password_back_bg:
                finish();
                break;
            case R.id.register_root_view:
            case R.id.register_service_contract:
            case R.id.register_private_item:
            case R.id.register_sale_item:
                break;
        }
    }
}

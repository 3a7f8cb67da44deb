package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.api.UserApi;
import com.galvobex.api.vo.UserLogin;
import com.galvobex.bean.FindPwdStepOneBean;
import com.galvobex.utils.ToastUtil;
import com.zenlavel.android.net.ApiListener;

/**
 * 找回密码：设置新密码。FindPassWordActivity 传来第一步的企业和手机号（step_one）和短信校验后的凭证（smsuuid）；
 * 重置成功后回到登录页用新密码登录
 */
public class ResetPwdActivity extends BaseActivity {
    ImageView modifyPasswordBackBg;
    ImageView deletePwdIv1;
    EditText pwdEt1;
    View line1;
    TextView tips1;
    ImageView deletePwdIv2;
    EditText pwdEt2;
    ImageView ivHideShowPwd1;
    ImageView ivHideShowPwd2;
    View line2;
    TextView tips2;
    TextView loginBtn;

    private FindPwdStepOneBean stepOne;
    private String smsUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        stepOne = getIntent().getParcelableExtra("step_one");
        smsUuid = getIntent().getStringExtra("smsuuid");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_password_back_bg:
                finish();
                break;
            case R.id.delete_pwd_iv1:
                pwdEt1.setText("");
                break;
            case R.id.delete_pwd_iv2:
                pwdEt2.setText("");
                break;
            case R.id.iv_hide_show_pwd1:
                togglePassword(pwdEt1);
                break;
            case R.id.iv_hide_show_pwd2:
                togglePassword(pwdEt2);
                break;
            case R.id.login_btn:
                resetPassword();
                break;
        }
    }

    private void togglePassword(EditText editText) {
        editText.setTransformationMethod(editText.getTransformationMethod() instanceof PasswordTransformationMethod
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    private void resetPassword() {
        String pwd = pwdEt1.getText().toString().trim();
        tips1.setVisibility(pwd.length() < 6 || pwd.length() > 16 ? View.VISIBLE : View.GONE);
        tips2.setVisibility(pwd.equals(pwdEt2.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        if (tips1.getVisibility() == View.VISIBLE || tips2.getVisibility() == View.VISIBLE) {
            return;
        }
        showProcessDialog();
        new UserApi().retrievePasswordStepThree(stepOne.getEnterpriseId(), smsUuid, stepOne.getMobile(), pwd, new ApiListener<UserLogin>() {
            @Override
            public void onSuccess(@NonNull UserLogin login) {
                dismissProcessDialog();
                ToastUtil.showToast("密码已重置，请用新密码登录");
                finish();
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                dismissProcessDialog();
                ToastUtil.showToast(desc);
            }
        });
    }
}

package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvobex.R;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.LoginPresenter2;
import com.galvobex.mvp.view.LoginView;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;

/**
 * 登录
 * 账号密码登录，需要时带图形验证码；登录成功后保存登录信息，有跳转链接时打开该链接
 */
public class LoginActivity extends BaseActivity<LoginPresenter2> implements LoginView {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.register_tag)
    View registerTag;

    /**
     * 登录状态改变的广播
     */
    public static final String LOGIN_STATE_CHANGE = "com.zaltavan.fangkuaiyi.LOGIN_STATE_CHANGE";

    /**
     * 登录页是否正在显示，避免重复打开
     */
    public static boolean isShowing = false;

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_name_layout)
    LinearLayout userNameLayout;
    @BindView(R.id.user_pwd)
    EditText userPwd;
    @BindView(R.id.user_pwd_layout)
    LinearLayout userPwdLayout;
    @BindView(R.id.user_code_layout)
    RelativeLayout userCodeLayout;
    @BindView(R.id.user_code)
    EditText userCode;
    @BindView(R.id.code_show)
    ImageView codeShow;
    @BindView(R.id.user_error)
    TextView user_error;
    @BindView(R.id.pwd_error)
    TextView pwd_error;
    @BindView(R.id.code_error)
    TextView code_error;
    @BindView(R.id.login_message)
    TextView loginMessage;
    @BindView(R.id.colse_btn)
    ImageView colseBtn;
    @BindView(R.id.del_name)
    ImageView delName;
    @BindView(R.id.del_pwd)
    ImageView delPwd;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.show_pwd)
    ImageView showPwd;
    @BindView(R.id.register_btn)
    View registerBtn;

    //登录成功后要打开的链接
    private String jumpUrl;
    //图形验证码的key
    private String imgKey = "";
    private boolean pwdVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        jumpUrl = getIntent().getStringExtra("jump_type_key");
        if (TextUtils.isEmpty(jumpUrl)) {
            jumpUrl = getIntent().getStringExtra("schema_type_key");
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter2(this, this);
    }

    @Override
    protected void initViews() {
        isShowing = true;
        userCodeLayout.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }

    @OnClick({R.id.colse_btn, R.id.del_name, R.id.del_pwd, R.id.login_btn, R.id.register_btn, R.id.content_layout, R.id.show_pwd, R.id.code_refresh, R.id.retrieve_password_tv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.colse_btn:
                finish();
                break;
            case R.id.del_name:
                userName.setText("");
                break;
            case R.id.del_pwd:
                userPwd.setText("");
                break;
            case R.id.show_pwd:
                // 切换密码明文显示
                pwdVisible = !pwdVisible;
                userPwd.setTransformationMethod(pwdVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                userPwd.setSelection(userPwd.getText().length());
                break;
            case R.id.code_refresh:
                presenter.fetchPicCode(false);
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.register_btn:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.retrieve_password_tv:
                startActivity(new Intent(this, FindPassWordActivity.class));
                break;
            case R.id.content_layout:
                break;
        }
    }

    private void login() {
        String name = userName.getText().toString().trim();
        String pwd = userPwd.getText().toString().trim();
        user_error.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
        pwd_error.setVisibility(TextUtils.isEmpty(pwd) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            return;
        }
        String code = userCode.getText().toString().trim();
        if (userCodeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(code)) {
            code_error.setVisibility(View.VISIBLE);
            return;
        }
        code_error.setVisibility(View.GONE);
        showProcessDialog();
        presenter.loginByPassword(name, pwd, code, imgKey);
    }

    @Override
    public void showPicCode(UserGetPicCodeVO data, Boolean isShowPic) {
        dismissProcessDialog();
        if (isShowPic != null && isShowPic) {
            userCodeLayout.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            imgKey = data.getIdentity();
            Glide.with(this).load(data.getImgsrc()).into(codeShow);
        }
    }

    @Override
    public void showMessage(String string) {
        dismissProcessDialog();
        loginMessage.setText(string);
    }

    @Override
    public void showLoginSuccess(LoginData data) {
        dismissProcessDialog();
        presenter.saveLoginData(data, userPwd.getText().toString().trim());
        if (!TextUtils.isEmpty(jumpUrl)) {
            UrlRouter.openUrl(this, jumpUrl);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoginLoading(boolean b) {
        if (b) {
            showProcessDialog();
        } else {
            dismissProcessDialog();
        }
    }

    @Override
    public void showLoginSaved(LoginData data) {
    }

    @Override
    public void showLoginCleared() {
    }

    /**
     * 登录失败：提示错误信息，并换一张图形验证码
     */
    @Override
    public void showLoginAlert(String code, String msg) {
        dismissProcessDialog();
        loginMessage.setText(msg);
        ToastUtil.showToast(msg);
        presenter.fetchPicCode(true);
    }

    @Override
    public void onResult(ResultData data) {
        dismissProcessDialog();
    }

    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
        ToastUtil.showToast("网络错误");
    }
}

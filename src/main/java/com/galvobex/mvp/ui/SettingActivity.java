/*
 * Runs the settings screen. It shows the logout and password rows only to a logged-in user, shows
 * either the current version text or an update marker, and opens the about, password-change and
 * update screens. A tap on the version row calls SettingPresenter.checkVersion, and the presenter
 * answers through the SettingView callbacks showVersionUpdate, onResult or onFailure. The public
 * checkingVersion flag links the click handler and those callbacks: it is cleared when a check
 * starts and set again in each callback, so repeat taps are ignored until an answer arrives.
 * Update details reach UpdateDialogActivity through static DownloadConfig fields.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import butterknife.OnClick;
import android.widget.CheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.VersionUpdateBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.SettingPresenter;
import com.galvobex.mvp.view.SettingView;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.AppVersionInfo;
import com.galvobex.utils.DownloadConfig;

public class SettingActivity extends BaseActivity<SettingPresenter> implements View.OnClickListener, SettingView {
    @BindView(R.id.activity_title_tv)
    TextView activityTitleTv;
    @BindView(R.id.line3_1)
    View line3_1;
    @BindView(R.id.log_off)
    LinearLayout logOff;
    @BindView(R.id.privacy_setting_layout)
    LinearLayout privacySettingLayout;
    @BindView(R.id.push_switch)
    CheckBox pushSwitch;

    @BindView(R.id.version_txt)
    TextView versionTxt;
    @BindView(R.id.up_to_date_version_img)
    TextView upToDateVersionImg;
    @BindView(R.id.version_layout)
    LinearLayout versionLayout;
    @BindView(R.id.about_me_layout)
    LinearLayout aboutMeLayout;
    @BindView(R.id.logout_btn)
    Button logoutBtn;
    @BindView(R.id.contact_service_layout)
    LinearLayout contactServiceLayout;
    @BindView(R.id.modify_pw)
    LinearLayout modifyPw;
    /**
     * Set in initPresenter, then used by the version-check and logout clicks.
     */
    private SettingPresenter presenter;
    // 为 true 时可发起版本检查
    public boolean checkingVersion = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected void initPresenter() {
        presenter = new SettingPresenter(this, this);

    }

    @Override
    protected String getHeaderTitle() {
        return "设置";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void initViews() {
        //初始化控件 
        //关于我们
        aboutMeLayout.setOnClickListener(this);
        // Only a logged-in user gets the logout and password rows and their listeners. Otherwise
        // the rows are hidden and get no listener.
        if (UserSession.isLoggedIn()) {
            logoutBtn.setVisibility(View.VISIBLE);
            logoutBtn.setOnClickListener(this);
            modifyPw.setVisibility(View.VISIBLE);
            modifyPw.setOnClickListener(this);
        } else {
            logoutBtn.setVisibility(View.GONE);
            modifyPw.setVisibility(View.GONE);
            // line4 and line5 are not bound fields, so they are looked up by id here and hidden
            // together with the two account rows.
            findViewById(R.id.line4).setVisibility(View.GONE);
            findViewById(R.id.line5).setVisibility(View.GONE);
        }
        //最新版本
        if (DownloadConfig.hasDownloadedSize(this)) {
            //有新版本
            versionTxt.setText("有新版本");
            // The version row gets a click listener only in this branch, so a version check can be
            // started only when DownloadConfig.hasDownloadedSize is true.
            upToDateVersionImg.setVisibility(View.VISIBLE);
            versionTxt.setVisibility(View.GONE);
            versionLayout.setOnClickListener(this);
        } else {
            // 当前版本
            upToDateVersionImg.setVisibility(View.GONE);
            versionTxt.setVisibility(View.VISIBLE);
            versionTxt.setTextColor(getResources().getColor(R.color.black));
            // In the other branch the row shows the text from AppVersionInfo and has no click
            // listener.
            versionTxt.setText(AppVersionInfo.getVersionText(this));
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onFailure(Throwable throwable) {
        // Resets the flag on failure as well, so the version row can be tapped again.
        checkingVersion = true;
    }

    @Override
    public void onResult(ResultData data) {
        checkingVersion = true;
        // Status "-2" leads to checkLoginState. Any other status only resets the flag.
        if (data.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @Override
    public void showVersionUpdate(VersionUpdateBean bean) {
        //更新版本
        checkingVersion = true;
        // With the literal on the left, a null value counts as no update and shows the toast.
        if ("Y".equals(bean.getUpdateVersion())) {
            //需要更新
            DownloadConfig.downloadedSize = AppVersionInfo.getVersionCode(appContext);
            // Integer.parseInt throws NumberFormatException on a non-numeric version code. The
            // flag is already reset by then, so a later tap can still retry.
            DownloadConfig.totalSize = Integer.parseInt(bean.getVersionCode());
            DownloadConfig.downloadUrl = bean.getRemark();
            // Example: a version path of "/app.apk" gets the fixed host prefixed. A path that
            // starts with "http", which includes "https", is kept as it is. A blank path leaves
            // apkPath as the empty string.
            if (StringUtils.isNotBlank(bean.getVersionPath())) {
                if (bean.getVersionPath().startsWith("http")) {
                    DownloadConfig.apkPath = bean.getVersionPath();
                } else {
                    DownloadConfig.apkPath = "http://mall.store.example" + bean.getVersionPath();
                }
            } else {
                DownloadConfig.apkPath = "";
            }
            // The dialog is started from appContext rather than this activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            Intent intent = new Intent(appContext, UpdateDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            //无需更新
            Toast.makeText(this, R.string.soft_update_no, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.about_me_layout:
                Intent intent = new Intent(this, AboutMeActivity.class);
                startActivity(intent);
                break;
            //版本信息
            case R.id.version_layout:
                // Clearing the flag before the call means repeat taps send no second request until
                // a callback sets it again.
                if (checkingVersion) {
                    checkingVersion = false;
                    presenter.checkVersion(String.valueOf(AppVersionInfo.getVersionCode(this)));
                }
                break;
            case R.id.logout_btn:
                // The screen closes right after logout is requested and does not wait for any
                // result.
                presenter.logout();
                finish();
                break;
            case R.id.modify_pw:
                // The password change opens in a web screen, with the page title and URL passed as
                // the "web_title" and "web_url" extras.
                Intent intent1 = new Intent(this, WebViewRedTitleActivity.class);
                intent1.putExtra("web_title", "修改密码");
                intent1.putExtra("web_url", "https://m.store.example/change_psw.html");
                startActivity(intent1);
                break;
        }
    }

    @OnClick({R.id.privacy_setting_layout, R.id.license_information_layout, R.id.terms_conditions_sale_layout, R.id.activity_title_back_btn,
            R.id.privacy_clause_layout, R.id.user_agreement_layout, R.id.protection_rules_layout})
    public void onViewClicked(View view) {
        // Of the ids bound to this handler, only the title back button has an action, which closes
        // the screen.
        if (view.getId() == R.id.activity_title_back_btn) {
            finish();
        }
    }
}

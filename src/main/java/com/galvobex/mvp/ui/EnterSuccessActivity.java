/*
 * Shows a confirmation page after a submission, with its message and left-button text chosen by
 * checkType, which is read from the launching intent. Either left button asks the presenter for
 * the audit status. The answer arrives in showAuditStatus, which routes by status code to one of
 * three screens, or asks the presenter for quick user info. That info is handled in showAuditUser,
 * which forwards the statusCode stored by showAuditStatus, so that field must be set before it is
 * read. The right button sets MainActivity.homeTabRequested and opens MainActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.EnterSuccessPresenter;
import com.galvobex.mvp.view.EnterSuccessView;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.AppLogger;

/**
 * 提交成功页
 */
public class EnterSuccessActivity extends BaseActivity<EnterSuccessPresenter> implements EnterSuccessView {

    public static int defaultCheckType = 1;
    /**
     * Key of the int extra that readIntentExtras copies into checkType.
     */
    public static String checkTypeExtraKey = "set_check_type";

    /**
     * Set by each showAuditStatus call, including to null when the result is null. showAuditUser
     * forwards whatever value it holds at that moment.
     */
    private String statusCode;

    @BindView(R.id.enter_success_txt)
    TextView successTxt;
    @BindView(R.id.enter_success_btnl)
    TextView successBtnl;
    @BindView(R.id.enter_success_btnr)
    TextView successBtnr;

    private int checkType;  // 1：资料已提交审核；2：已入驻成功

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_success;
    }

    @Override
    protected String getHeaderTitle() {
        return "提交成功";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new EnterSuccessPresenter(this, this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // A missing extra yields 1, the submitted-for-review layout. Any value other than 1 or 2
        // leaves the texts and click listeners unset.
        checkType = this.getIntent().getIntExtra(checkTypeExtraKey, 1);
    }

    @Override
    protected void initListeners() {
        // Both branches give the left button the same audit-status request and the right button
        // the same home navigation. Only the displayed texts differ.
        if (checkType == 2) {
            successTxt.setText("您已入驻成功\n请查看您的资料状态，如果是审核通过，可直接去下单，如果是待审核，请耐心等候审核通过。");
            successBtnl.setText("查看资料");
            successBtnl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadAuditStatus();
                }
            });
            successBtnr.setText("浏览首页");
            successBtnr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static flag is set before MainActivity starts so that activity can read
                    // it.
                    MainActivity.homeTabRequested = true;
                    startActivity(new Intent(EnterSuccessActivity.this, MainActivity.class));
                    // Finishing removes this page, so Back from the home page does not return
                    // here.
                    finish();
                }
            });
        } else if (checkType == 1) {
            successTxt.setText("您的资料已经提交审核，请耐心等候，资料审核通过后，您就可以在示例平台上下单了。");
            successBtnl.setText("查看审核状态");
            successBtnl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadAuditStatus();
                }
            });
            successBtnr.setText("浏览首页");
            successBtnr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.homeTabRequested = true;
                    startActivity(new Intent(EnterSuccessActivity.this, MainActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void onResult(ResultData result) {

    }

    @Override
    public void showAuditUser(ResultData<QuickUserInfoBean> result) {
        if (result.getStatusCode().equals("0")) {
            QuickUserInfoBean bean = result.getData();
            // Bean status "2" opens FillBasicInfoActivity with the stored status code and the
            // bean. A null bean or any other status opens EnterFastActivity with result.getData()
            // under "quick_user_info".
            if (bean != null && bean.getStatus().equals("2")) {
                Intent intent = new Intent(appContext, FillBasicInfoActivity.class);
                intent.putExtra("status_code", statusCode);
                intent.putExtra("quickuserinfobean", bean);
                startActivity(intent);
            } else {
                Intent intent = new Intent(appContext, EnterFastActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("quick_user_info", result.getData());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            // This page is finished on either success path. A non-"0" code keeps it open and shows
            // the server message, or the fallback text when the message is empty.
            finish();
        } else {
            String message = result.getMessage();
            ToastUtil.show(this, TextUtils.isEmpty(message) ? "请求结果有误" : message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(this, TextUtils.isEmpty(msg) ? "请求结果有误" : msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showAuditStatus(AuditStatusBean result) {
        // A null result leaves statusCode null, which the next check treats like an empty code.
        if (result != null) {
            statusCode = result.getStatusCode();
        } else {
            statusCode = null;
        }
        AppLogger.log("stationcode: " + statusCode);
        // For example, "12" opens FillBasicInfoActivity and finishes. "-1" keeps this page and
        // requests quick user info. "5" opens EditorQualificationActivity and finishes.
        if (TextUtils.isEmpty(statusCode)) {
            Toast.makeText(appContext, "请求结果有误", Toast.LENGTH_SHORT).show();
        } else if (statusCode.equals("11") || statusCode.equals("12") || statusCode
                .equals("13") || statusCode.equals("14")) {
            Intent intent = new Intent(appContext, FillBasicInfoActivity.class);
            intent.putExtra("status_code", statusCode);
            startActivity(intent);
            finish();
        } else if (statusCode.equals("-1")) {
            // This path does not finish, because the next screen is chosen only after the quick
            // user info arrives.
            presenter.loadQuickUserInfo();
        } else {
            startActivity(new Intent(appContext, EditorQualificationActivity.class));
            finish();
        }
    }
}

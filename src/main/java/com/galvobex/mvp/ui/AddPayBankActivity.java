package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.PayApiClient;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.BankCardNumEditText;
import com.galvobex.widget.IDCardNoEditText;
import com.galvobex.widget.dialog.OneButtonTipsDialog;
import com.zenlavel.android.net.ApiListener;

/**
 * 添加银行卡
 */
public class AddPayBankActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.et_id_card)
    IDCardNoEditText etIdCard;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.et_card_no)
    BankCardNumEditText etCardNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_agree_contract)
    ImageView ivAgreeContract;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.iv_delete_user)
    ImageView ivDeleteUser;
    @BindView(R.id.iv_delete_id_card)
    ImageView ivDeleteIdCard;
    @BindView(R.id.iv_card_info)
    ImageView ivCardInfo;
    @BindView(R.id.iv_delete_card_no)
    ImageView ivDeleteCardNo;
    @BindView(R.id.iv_delete_phone)
    ImageView ivDeletePhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String userName;
    private String idCard;
    private boolean isUpdateCard;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_pay_bank;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        userName = getIntent().getStringExtra("userName");
        idCard = getIntent().getStringExtra("idCard");
        isUpdateCard = getIntent().getBooleanExtra("isUpdateCard", false);
    }

    @Override
    protected void initViews() {
        tvTitle.setText(isUpdateCard ? "更换银行卡" : "添加银行卡");
        if (userName != null) {
            etUserName.setText(userName);
        }
        if (idCard != null) {
            etIdCard.setText(idCard);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    /**
     * 先勾选协议、填全四项；更换卡只提交卡号和手机号，新开户提交全部
     */
    private void submit() {
        String name = etUserName.getText().toString().trim();
        String idCardNo = etIdCard.getText().toString().trim();
        String cardNo = etCardNo.getTextWithoutSpace();
        String phone = etPhone.getText().toString().trim();
        if (!ivAgreeContract.isSelected()) {
            ToastUtil.showToast("请先阅读并同意协议");
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNo) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请完整填写银行卡信息");
            return;
        }
        ApiListener<String> listener = new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String data) {
                hideProgress();
                ToastUtil.showToast(isUpdateCard ? "更换成功" : "绑定成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        };
        showProgress();
        if (isUpdateCard) {
            new PayApiClient().fetchUpdatePersonInfo(cardNo, phone, listener);
        } else {
            new PayApiClient().fetchPersonRegister(name, idCardNo, cardNo, phone, "", "", cardNo, listener);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_agree_contract, R.id.tv_contract, R.id.iv_delete_user, R.id.iv_delete_id_card, R.id.iv_card_info, R.id.iv_delete_card_no, R.id.iv_delete_phone, R.id.tv_submit, R.id.see_support_bank_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_agree_contract:
            case R.id.tv_contract:
                ivAgreeContract.setSelected(!ivAgreeContract.isSelected());
                break;
            case R.id.iv_card_info:
                // 卡号旁的说明：能绑哪种卡
                OneButtonTipsDialog tips = new OneButtonTipsDialog();
                tips.setMessage("请填写持卡人本人名下的储蓄卡卡号，支持的银行见“查看支持银行”");
                tips.show(getSupportFragmentManager(), "card_info");
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.iv_delete_user:
                etUserName.setText("");
                break;
            case R.id.iv_delete_id_card:
                etIdCard.setText("");
                break;
            case R.id.iv_delete_card_no:
                etCardNo.setText("");
                break;
            case R.id.iv_delete_phone:
                etPhone.setText("");
                break;
            case R.id.see_support_bank_list:
                startActivity(new Intent(this, BankChooseActivity.class));
                break;
        }
    }
}

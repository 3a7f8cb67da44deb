package com.galvobex.mvp.ui.welfareccompany;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareBaseBean;
import com.galvobex.bean.WelfareHomeBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.WelfarePresenter;
import com.galvobex.mvp.ui.AddressOptActivity;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.view.WelfareView;
import com.galvobex.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 药福利门店申请：门店和业务员信息来自药福利首页，填好门店与收款账户后提交为门店草稿
 */
public class ApplicationWelfareActivity extends BaseFragmentActivity<WelfarePresenter> implements WelfareView {

    private static final int REQUEST_BANK = 1;
    private static final int REQUEST_AREA = 2;

    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.bank_choose_view)
    RelativeLayout bankChooseView;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.address_choose_view)
    RelativeLayout addressChooseView;
    @BindView(R.id.choose_bank_address)
    TextView chooseBankAddress;
    @BindView(R.id.submit_welfare)
    TextView submitWelfare;
    @BindView(R.id.shop_address)
    EditText shopAddress;
    @BindView(R.id.open_bank)
    EditText openBank;
    @BindView(R.id.bank_num)
    EditText bankNum;
    @BindView(R.id.bank_user_name)
    EditText bankUserName;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.bd_name)
    TextView bdName;
    @BindView(R.id.bd_phone)
    TextView bdPhone;
    @BindView(R.id.shop_id)
    TextView shop_id;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.rebate_name)
    TextView rebate_name;
    @BindView(R.id.main_shop_user_name)
    EditText main_shop_user_name;
    @BindView(R.id.main_shop_name)
    EditText main_shop_name;

    private String bankCode = "";
    private String enterpriseId = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_application_welfare;
    }

    @Override
    protected void initPresenter() {
        presenter = new WelfarePresenter(this, this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == back) {
                    finish();
                } else if (v == bankChooseView) {
                    startActivityForResult(new Intent(ApplicationWelfareActivity.this, WelfareBankActivity.class), REQUEST_BANK);
                } else if (v == addressChooseView) {
                    startActivityForResult(new Intent(ApplicationWelfareActivity.this, AddressOptActivity.class)
                            .putExtra("requestCode", REQUEST_AREA), REQUEST_AREA);
                } else if (v == submitWelfare) {
                    submit();
                }
            }
        };
        back.setOnClickListener(listener);
        bankChooseView.setOnClickListener(listener);
        addressChooseView.setOnClickListener(listener);
        submitWelfare.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        presenter.refresh();
    }

    @Override
    public void showWelfareHome(WelfareHomeBean data) {
        if (data.getBDInfo() != null) {
            bdName.setText(data.getBDInfo().getName());
            bdPhone.setText(data.getBDInfo().getMobile());
        }
        if (data.getUserInfo() != null) {
            account_name.setText(data.getUserInfo().getUsername());
        }
        if (data.getMainLocalInfo() != null) {
            enterpriseId = data.getMainLocalInfo().getEnterpriseId();
            shop_id.setText(data.getMainLocalInfo().getVirtualId());
            shop_name.setText(data.getMainLocalInfo().getEnterpriseName());
        }
        WelfareHomeBean.EnterPriseInfoBean enterprise = data.getEnterPriseInfo();
        if (enterprise != null) {
            user_name.setText(enterprise.getContactsName());
            rebate_name.setText(enterprise.getEnterpriseName());
            main_shop_name.setText(enterprise.getEnterpriseName());
            main_shop_user_name.setText(enterprise.getContactsName());
            shopAddress.setText(enterprise.getRegisteredAddress());
            phoneNumber.setText(enterprise.getEnterpriseCellphone());
        }
        // 提交过的门店草稿：表单显示草稿里填的
        WelfareBaseBean draft = data.getShopStoreInfo();
        if (draft != null) {
            main_shop_name.setText(draft.getStoreName());
            main_shop_user_name.setText(draft.getStoreContact());
            shopAddress.setText(draft.getStoreAddress());
            bankCode = draft.getBankCode() == null ? "" : draft.getBankCode();
            bankName.setText(draft.getBankName());
            openBank.setText(draft.getBankBranch());
            chooseBankAddress.setText(draft.getBankArea());
            bankNum.setText(draft.getBankAccount());
            bankUserName.setText(draft.getAccountName());
            phoneNumber.setText(draft.getMobile());
        }
    }

    private void submit() {
        if (bankCode.isEmpty()) {
            ToastUtil.showToast("请选择银行");
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("enterpriseId", enterpriseId);
        form.put("storeName", text(main_shop_name));
        form.put("storeContact", text(main_shop_user_name));
        form.put("storeAddress", text(shopAddress));
        form.put("bankCode", bankCode);
        form.put("bankName", text(bankName));
        form.put("bankBranch", text(openBank));
        form.put("bankArea", text(chooseBankAddress));
        form.put("bankAccount", text(bankNum));
        form.put("accountName", text(bankUserName));
        form.put("mobile", text(phoneNumber));
        showProgress();
        presenter.createDraftStore(new Gson().toJson(form));
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK && data != null) {
            bankCode = data.getStringExtra("bankCode");
            bankName.setText(data.getStringExtra("bankName"));
        } else if (requestCode == REQUEST_AREA && data != null) {
            // 地区页以 requestCode 作结果码
            chooseBankAddress.setText(data.getStringExtra("result"));
        }
    }

    /**
     * 草稿已建：回答门店编号
     */
    @Override
    public void showMessage(String string) {
        hideProgress();
        ToastUtil.showToast("提交成功");
        finish();
    }

    @Override
    public void showWelfareActionError(String code, String msg) {
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showWelfareSubmitError(String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showWelfareBanks(ArrayList<WelfareBankBean> list) {
    }

    @Override
    public void showWelfareError(String code, String msg) {
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}

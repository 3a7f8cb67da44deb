package com.galvobex.mvp.ui.welfareccompany;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.ToastUtil;
import com.galvobex.mvp.ui.BaseFragmentActivity;

/**
 * 药福利
 */
public class DrugWelfareEntranceActivity extends BaseFragmentActivity {

    @BindView(R.id.activity_title_tv)
    TextView activityTitleTv;
    @BindView(R.id.drug_welfare_entrance_radio)
    CheckBox drugWelfareEntranceRadio;
    @BindView(R.id.drug_welfare_entrance_button_view)
    LinearLayout drugWelfareEntranceButtonView;
    @BindView(R.id.activity_title_back_btn)
    ImageView activityTitleBackBtn;
    @BindView(R.id.drug_welfare_entrance_contract)
    TextView drugWelfareEntranceContract;
    @BindView(R.id.drug_welfare_entrance_button)
    TextView drugWelfareEntranceButton;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_welfare_entrance;
    }

    @Override
    protected void initViews() {
        activityTitleTv.setText("药福利");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.activity_title_back_btn, R.id.drug_welfare_entrance_contract, R.id.drug_welfare_entrance_button})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.activity_title_back_btn:
                finish();
                break;
            case R.id.drug_welfare_entrance_contract:
                drugWelfareEntranceRadio.setChecked(!drugWelfareEntranceRadio.isChecked());
                break;
            case R.id.drug_welfare_entrance_button:
                // 先同意协议，再填申请
                if (!drugWelfareEntranceRadio.isChecked()) {
                    ToastUtil.showToast("请先阅读并同意协议");
                } else {
                    startActivity(new Intent(this, ApplicationWelfareActivity.class));
                }
                break;
        }
    }
}

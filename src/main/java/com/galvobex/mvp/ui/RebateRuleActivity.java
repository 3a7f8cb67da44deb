package com.galvobex.mvp.ui;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 返利规则
 */
public class RebateRuleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate_rule;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "返利规则";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.check_order_rebate_rule_close, R.id.check_order_rebate_rule_root_view})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.check_order_rebate_rule_close:
            case R.id.check_order_rebate_rule_root_view:
                finish();
                break;
        }
    }
}

package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 支付结果
 */
public class PayWeiLianSuccessActivity extends BaseFragmentActivity {

    @BindView(R.id.pay_wei_lian_success_img)
    ImageView payWeiLianSuccessImg;
    @BindView(R.id.pay_wei_lian_success_wait_img)
    ImageView payWeiLianSuccessWaitImg;
    @BindView(R.id.pay_wei_lian_success_check_order)
    Button payWeiLianSuccessCheckOrder;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay_wei_lian_success;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "支付结果";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.pay_wei_lian_success_check_order)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.pay_wei_lian_success_check_order:
                startActivity(new Intent(this, OrderListActivity.class));
                finish();
                break;
        }
    }
}

/*
 * Handles WeChat payment results and shows a payment result screen with two navigation buttons.
 * onCreate and onNewIntent pass each intent to the SDK, which calls onResp with the result. onResp
 * first finishes the static activityToFinish if one is set. For a pay response, error code 0 shows
 * a success toast and leaves this screen open. Every other code shows a failure or cancel toast
 * and opens the order list with orderState "1".
 */
package com.zaltavan.fangkuaiyi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.zaltavan.fangkuaiyi.R;

public class WXPayEntryActivity extends Activity implements View.OnClickListener, IWXAPIEventHandler {
    /**
     * Also read by WXEntryActivity when it creates and registers its SDK instance.
     */
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Activity to finish
     */
    public static Activity activityToFinish;
    public static String clientType;

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_online_success);

        findViewById(R.id.pay_success_goto_order).setOnClickListener(this);
        findViewById(R.id.pay_success_goto_main).setOnClickListener(this);

        api = WXAPIFactory.createWXAPI(this, WXPayEntryActivity.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // This runs before the response type is checked, so even non-pay responses finish the
        // stored activity.
        if (activityToFinish != null) {
            activityToFinish.finish();
        }
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only code 0 keeps this screen open; each other branch calls openOrderList, which
            // finishes this activity.
            if (resp.errCode == 0) {
                Toast.makeText(this, R.string.pay_success, Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == -1) {
                Toast.makeText(this, R.string.pay_fail_retry, Toast.LENGTH_SHORT).show();
                openOrderList();
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "\u00A0" + "您已取消了本次订单的支付 ", Toast.LENGTH_SHORT).show();
                openOrderList();
            } else {
                Toast.makeText(this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
                openOrderList();
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_success_goto_main:
                Intent mainIntent = new Intent(this, MainActivity.class);
                // The static flag is set before startActivity, so MainActivity can read it when it
                // handles the new intent.
                MainActivity.homeTabRequested = true;
                startActivity(mainIntent);
                finish();
                break;
            case R.id.pay_success_goto_order:
                Intent intent = new Intent(this,OrderListActivity.class);
                // The buttons pass orderState "2", while openOrderList passes "1" after a failed
                // or cancelled payment.
                intent.putExtra("orderState","2");
                startActivity(intent);
                finish();
                break;
        }
    }

    public void openOrderList() {
        Intent intent = new Intent(this, OrderListActivity.class);
        intent.putExtra("orderState", "1");
        startActivity(intent);
        finish();
    }
}

/*
 * Lets the user pick one online payment channel for an already submitted order and pay for it
 * through the presenter. Intent extras supply the order data, the amount and a supplier id. The
 * amount is shown in two text views when the views are set up. Tapping a channel stores its
 * numeric code in payType and highlights only that icon. The pay button passes the order, the code
 * and the amount to PayPresenter. The back key is intercepted with a confirm dialog, and only its
 * cancel choice closes the screen.
 */
package com.galvobex.mvp.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.mvp.presenter.PayPresenter;
import com.galvobex.mvp.view.PayView;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

/**
 * 支付方式：在线支付
 */
public class PayWayActivity extends BaseActivity<PayPresenter> implements PayView {

    /**
     * Taken from the "payFlowId" extra and handed to payOrder without change. It stays null if the
     * extra is absent or reading the extras throws.
     */
    private SubmitOrderData submitOrderData;
    private double payMoney;

    @BindView(R.id.total_layout)
    LinearLayout totalLayout;
    @BindView(R.id.total_line)
    View totalLine;

    // 支付金额
    @BindView(R.id.pay_count_money_text)
    TextView payCountMoneyText;
    @BindView(R.id.pay_money_text)
    TextView payMoneyText;

    @BindView(R.id.pay_chinapay)
    ImageView payChinaPay;
    @BindView(R.id.pay_zfb)
    ImageView payZfb;
    @BindView(R.id.pay_wc)
    ImageView payWc;
    @BindView(R.id.pay_way_bottom)
    LinearLayout payWayBottom;
    @BindView(R.id.offline_selector)
    LinearLayout offlineSelector;
    @BindView(R.id.pay_for_selector)
    LinearLayout payForSelector;

    /**
     * A boxed Integer, so null means no channel has been chosen yet. The pay button refuses to
     * submit while it is null.
     */
    private Integer payType;//支付方式
    private long supplyId;//供应商ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_way;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Any exception while reading extras is swallowed, so the screen still opens with whatever
        // values were read before the failure. An amount that is not read stays 0.
        try {
            submitOrderData = (SubmitOrderData) getIntent().getSerializableExtra("payFlowId");
            payMoney = getIntent().getDoubleExtra("pay_money", 0);
            supplyId = getIntent().getLongExtra("supply_id", 0);
        } catch (Exception e) {
        }
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.submit_order_pay_online);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void initViews() {
        payWayBottom.setVisibility(View.VISIBLE);
        totalLayout.setVisibility(View.VISIBLE);
        totalLine.setVisibility(View.VISIBLE);
        payForSelector.setVisibility(View.GONE);

        // The same formatted amount fills both the total row and the pay amount text.
        payMoneyText.setText(PriceFormatter.format(payMoney));
        payCountMoneyText.setText(PriceFormatter.format(payMoney));
        offlineSelector.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {
        presenter = new PayPresenter(this, this);
    }


    /**
     * Turns all three channel icons off, so the caller can switch on just the tapped one and one
     * highlight at most shows.
     */
    private void resetPaySelectors() {
        payChinaPay.setBackgroundResource(R.drawable.shopcart_selected_off);
        payZfb.setBackgroundResource(R.drawable.shopcart_selected_off);
        payWc.setBackgroundResource(R.drawable.shopcart_selected_off);
    }

    /**
     * The three channel selectors each set a fixed code (1, 14 or 8) that goes straight to
     * payOrder. Tapping a channel again simply re-selects it.
     */
    @OnClick({R.id.china_pay_selector, R.id.pay_online_btn, R.id.wechat_selector, R.id.alipay_selector})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.china_pay_selector:
                payType = 1;
                resetPaySelectors();
                payChinaPay.setBackgroundResource(R.drawable.shopcart_selected_on);
                break;

            case R.id.pay_online_btn:
                // With no channel tapped, a toast asks the user to choose one and nothing is sent.
                if (null != payType) {
                    // Uses the most recently tapped channel code. The tracking event is logged
                    // after the request is started.
                    presenter.payOrder(submitOrderData, payType, payMoney);
                    EventTracker.onEvent(getString(R.string.pay_yc_submit));
                } else {
                    ToastUtil.show(PayWayActivity.this, "请选择支付方式", Toast.LENGTH_LONG);
                }
                break;

            case R.id.wechat_selector:
                payType = 14;
                resetPaySelectors();
                payWc.setBackgroundResource(R.drawable.shopcart_selected_on);
                break;

            case R.id.alipay_selector:
                payType = 8;
                resetPaySelectors();
                payZfb.setBackgroundResource(R.drawable.shopcart_selected_on);
                break;

            default:
                break;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Toast.makeText(appContext, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(ResultData resultData) {
        // A result only closes the progress dialog; this screen does nothing else with the
        // returned data.
        dismissProcessDialog();

    }


    /**
     * 返回时弹出询问框
     */
    private void showExitDialog() {
        Resources res = getResources();
        // The cancel button closes the screen and logs a tracking event. The confirm callback is
        // empty, so choosing it keeps the user on this screen.
        DialogHelper.showConfirmDialog(this
                , res.getString(R.string.pay_dialog_title)
                , res.getString(R.string.pay_dialog_contiune)
                , res.getString(R.string.pay_dialog_cancel)
                , true
                , new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                        EventTracker.onEvent(getString(R.string.pay_yc_return));
                    }

                    @Override
                    public void onConfirm() {
                    }
                });
    }

    /**
     * 拦截返回键，弹出询问框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Acts only on the first back event, so holding the key does not stack dialogs. Returning
        // true consumes the key, which stops the default back handling from closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            handled = true;
        } else {
            // Every other key goes to the normal handling.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

}

/*
 * Screen that asks the user to have someone else pay. It shows an instruction line, then either
 * opens the share screen with the payment data it received or jumps to the order list. The
 * SharePayBean arrives through the intent in readIntentExtras and is read later, in onClick.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.SharePayBean;
import com.galvobex.utils.AppLogger;

/**
 * 找人代付页面
 */
public class PayForOtherActivity extends BaseActivity {

    /**
     * 分享给好友付款的参数
     */

    private SharePayBean sharePayBean;

    @BindView(R.id.pay_for_other_info)
    TextView payForOtherInfoTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_for_other;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Null when the extra is absent; in that case onClick ignores the pay-for-other button.
        sharePayBean = (SharePayBean) getIntent().getSerializableExtra("share_pay_bean");
    }

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.pay_for_other_title);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void initViews() {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("请点击“找人代付”按钮分享代付链接给贵司财务！");
        // Indices 4 to 8 cover the four characters of the quoted button name, 找 at index 4 through
        // 付 at index 7, so both quote marks stay uncolored. EXCLUSIVE_INCLUSIVE lets text inserted
        // at the span's end take the color too.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#F54B41")), 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        payForOtherInfoTv.setText(style);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.pay_for_other, R.id.bank_goto_order})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_for_other:
                if (null != sharePayBean) {
                    Intent shareIntent = new Intent(appContext, SharePayActivity.class);
                    shareIntent.putExtra("share_data", sharePayBean);
                    // Logs the pay type, order id and price, then opens the share screen with the
                    // bean under share_data.
                    AppLogger.log("share paytype: " + sharePayBean.getPayType() + "\torderid: "
                            + sharePayBean.getOrderId() + "\ttotalprice: " + sharePayBean.getOrderPrice());
                    startActivity(shareIntent);
                }
                break;

            case R.id.bank_goto_order:
                // 跳转到订单列表
                Intent intent = new Intent(appContext, OrderListActivity.class);
                // The order list opens with state "1", and this screen finishes so that back does
                // not return here.
                intent.putExtra("orderState", "1");
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }


}

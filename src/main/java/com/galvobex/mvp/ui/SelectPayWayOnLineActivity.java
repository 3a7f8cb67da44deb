package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.widget.countdownview.CountdownView;

/**
 * 在线支付
 */
public class SelectPayWayOnLineActivity extends BaseFragmentActivity {
    @BindView(R.id.select_pay_way_online_countdown_view)
    View mSelectPayWayOnlineCountDownView;

    @BindView(R.id.back_image)
    ImageView back;
    @BindView(R.id.select_pay_way_online_price)
    TextView mSelectPayWayOnlinePrice;
    @BindView(R.id.select_pay_way_online_countdown)
    CountdownView mSelectPayWayOnlineCountDown;
    @BindView(R.id.select_pay_way_online_recycler_view)
    RecyclerView mSelectPayWayOnlineRecyclerView;
    @BindView(R.id.select_pay_way_online_submit_btn)
    TextView mSelectPayWayOnlineSubmitBtn;
    @BindView(R.id.shopping_money_desc)
    TextView shopping_money_desc;
    @BindView(R.id.select_pay_way_online_tips)
    TextView selectPayWatOnlineTips;

    private String orderId;
    private String payMoney;
    private String supplyId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_pay_way_on_line;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("order_id");
        payMoney = getIntent().getStringExtra("pay_money");
        supplyId = getIntent().getStringExtra("supply_id");
    }

    @Override
    protected void initViews() {
        mSelectPayWayOnlinePrice.setText(payMoney);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}

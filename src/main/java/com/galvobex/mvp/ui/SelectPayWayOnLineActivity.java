package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.SelectPayWayOnLineAdapter;
import com.galvobex.api.PayApiClient;
import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.countdownview.CountdownView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    private SubmitOrderData payFlow;
    private String orderIds;
    private double payMoney;
    private String supplyId;
    private List<PayTypeInfoBean> payTypes = new ArrayList<>();
    private SelectPayWayOnLineAdapter adapter;
    private int selectedPayTypeId = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_pay_way_on_line;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        payFlow = (SubmitOrderData) getIntent().getSerializableExtra("payFlowId");
        payMoney = getIntent().getDoubleExtra("pay_money", 0);
        supplyId = getIntent().getStringExtra("supply_id");
        orderIds = payFlow == null ? getIntent().getStringExtra("order_id") : TextUtils.join(",", payFlow.getOrderIdList());
    }

    @Override
    protected void initViews() {
        mSelectPayWayOnlinePrice.setText(String.format("¥%.2f", payMoney));
        // 剩余支付时间
        if (payFlow != null && payFlow.getTimes() > 0) {
            mSelectPayWayOnlineCountDownView.setVisibility(View.VISIBLE);
            mSelectPayWayOnlineCountDown.start(payFlow.getTimes());
        } else {
            mSelectPayWayOnlineCountDownView.setVisibility(View.GONE);
        }
        adapter = new SelectPayWayOnLineAdapter(this, payTypes, new SelectPayWayOnLineAdapter.PayWayListener() {
            @Override
            public void onPayTypeSelected(int payTypeId, int payType, String payTypeDesc) {
                selectedPayTypeId = payTypeId;
                // 列表按选中的方式打勾，银行卡快捷支付（26）选中时展开绑卡
                adapter.setSelectedPayTypeId(payTypeId);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onInstallmentSelected(String fqPeriod) {
            }

            @Override
            public void onAntCreditPayTypeSelected(int payTypeId, int payType, String payTypeDesc) {
                selectedPayTypeId = payTypeId;
            }

            @Override
            public void onFoldClicked() {
            }
        });
        mSelectPayWayOnlineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSelectPayWayOnlineRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSelectPayWayOnlineSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        new PayApiClient().fetchPayTypes(1, supplyId, orderIds, "", new ApiListener<List<PayTypeInfoBean>>() {
            @Override
            public void onSuccess(@NonNull List<PayTypeInfoBean> data) {
                hideProgress();
                payTypes.clear();
                payTypes.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 选好支付方式后发起支付，受理后进支付结果页
     */
    private void pay() {
        if (selectedPayTypeId == -1) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }
        showProgress();
        new PayApiClient().fetchOrderPay(orderIds, String.valueOf(selectedPayTypeId), new ApiListener<Map<String, String>>() {
            @Override
            public void onSuccess(@NonNull Map<String, String> data) {
                hideProgress();
                startActivity(new Intent(SelectPayWayOnLineActivity.this, PayWeiLianSuccessActivity.class));
                finish();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }
}

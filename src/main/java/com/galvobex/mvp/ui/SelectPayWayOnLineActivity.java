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
import com.galvobex.manager.PayManager;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.countdownview.CountdownView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.Collections;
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
    private int selectedPayType;
    private PayManager payManager;
    private boolean closing;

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
        if (payFlow == null) {
            // 网页（payFromH5）只给订单号
            payFlow = new SubmitOrderData();
            payFlow.setOrderIdList(new ArrayList<>(Collections.singletonList(orderIds)));
        }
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
                select(payTypeId, payType);
            }

            @Override
            public void onInstallmentSelected(String fqPeriod) {
            }

            @Override
            public void onAntCreditPayTypeSelected(int payTypeId, int payType, String payTypeDesc) {
                select(payTypeId, payType);
            }

            @Override
            public void onFoldClicked() {
            }
        });
        mSelectPayWayOnlineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSelectPayWayOnlineRecyclerView.setAdapter(adapter);
    }

    private void select(int payTypeId, int payType) {
        selectedPayTypeId = payTypeId;
        selectedPayType = payType;
        adapter.setSelectedPayTypeId(payTypeId);
        adapter.notifyDataSetChanged();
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
     * 选好支付方式后发起支付：与确认订单页同一支付步骤（PayManager），付成与否由支付的回答决定
     */
    private void pay() {
        if (selectedPayTypeId == -1) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }
        if (payManager == null) {
            payManager = new PayManager(this);
        }
        payManager.startPayment(payFlow, selectedPayType, payMoney, "", selectedPayType == 14 ? "2" : "");
    }

    /**
     * 付款这一步走完（PayManager 关本页）时，先问服务端这张订单的支付状态，作为结果交给打开本页的网页（payFromH5）
     */
    @Override
    public void finish() {
        if (payManager == null) {
            super.finish();
        } else if (!closing) {
            closing = true;
            new PayApiClient().fetchOrderPay(orderIds, String.valueOf(selectedPayTypeId), new ApiListener<Map<String, String>>() {
                @Override
                public void onSuccess(@NonNull Map<String, String> data) {
                    setResult(RESULT_OK, new Intent().putExtra("payStatus", data.get("payStatus")));
                    SelectPayWayOnLineActivity.super.finish();
                }

                @Override
                public void onError(String code, String msg, @NonNull Throwable t) {
                    SelectPayWayOnLineActivity.super.finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payManager != null) {
            payManager.release();
        }
    }
}

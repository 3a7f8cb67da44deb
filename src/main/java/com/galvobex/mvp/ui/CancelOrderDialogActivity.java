package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.order.CancelOrderDialogAdapter;
import com.galvobex.api.OrderClient;
import com.galvobex.data.CancelOrderDialogData;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.MaxHeightRecyclerView;
import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取消订单：选择取消原因后取消
 */
public class CancelOrderDialogActivity extends BaseFragmentActivity {

    @BindView(R.id.cancel_order_recycler)
    MaxHeightRecyclerView cancelOrderRecycler;
    @BindView(R.id.cancel_order_close)
    ImageView cancelOrderCloseImg;
    @BindView(R.id.cancel_order_bottom_confirm)
    TextView cancelOrderConfirm;
    @BindView(R.id.cancel_order_activity_root_view)
    View rootView;

    private String orderId;
    private boolean payMedicinalLoan;
    private boolean waitDeliverGoods;
    private List<CancelOrderDialogData> reasons = new ArrayList<>();
    private CancelOrderDialogData selectedReason;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cancel_order_dialog;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("order_id");
        payMedicinalLoan = getIntent().getBooleanExtra("is_pay_medicinal_loan", false);
        waitDeliverGoods = getIntent().getBooleanExtra("is_wait_deliver_goods", false);
        List<CancelOrderDialogData> list = (List<CancelOrderDialogData>) getIntent().getSerializableExtra("cancel_order_dialog_data");
        if (list != null) {
            reasons.addAll(list);
        }
    }

    @Override
    protected void initViews() {
        cancelOrderRecycler.setLayoutManager(new LinearLayoutManager(this));
        cancelOrderRecycler.setAdapter(new CancelOrderDialogAdapter(this, reasons, new CancelOrderDialogAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, CancelOrderDialogData orderDialogData) {
                if (selectedReason != null) {
                    selectedReason.setSelected(false);
                }
                orderDialogData.setSelected(true);
                selectedReason = orderDialogData;
                cancelOrderRecycler.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    /**
     * 待发货（已付款）走已付款取消，其余走未付款取消
     */
    private void cancelOrder() {
        if (selectedReason == null) {
            ToastUtil.showToast("请选择取消原因");
            return;
        }
        Map<String, String> params = new HashMap<>(3);
        params.put("flowId", orderId);
        params.put("cancelReasonType", selectedReason.getType());
        params.put("otherCancelReason", selectedReason.getInputStr());
        String json = new Gson().toJson(params);
        ApiListener<String> listener = new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String data) {
                hideProgress();
                ToastUtil.showToast(payMedicinalLoan ? "订单取消成功，1药贷额度预计2个工作日恢复" : "订单取消成功");
                EventBus.getDefault().post("need_refresh_list");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        };
        showProgress();
        if (waitDeliverGoods) {
            new OrderClient().cancelPaidOrder(json, listener);
        } else {
            new OrderClient().cancelUnpaidOrder(json, listener);
        }
    }

    @OnClick({R.id.cancel_order_activity_root_view, R.id.cancel_order_close, R.id.cancel_order_bottom_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_activity_root_view:
            case R.id.cancel_order_close:
                finish();
                break;
            case R.id.cancel_order_bottom_confirm:
                cancelOrder();
                break;
        }
    }
}

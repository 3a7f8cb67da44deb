package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.OrderBean;
import com.galvobex.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;

import java.util.Collections;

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

    /**
     * 支付结果以服务端的订单为准：已付款（不再是待付款，也没取消）显示成功，否则显示等待
     */
    @Override
    protected void initData() {
        String params = new Gson().toJson(Collections.singletonMap("orderId", getIntent().getStringExtra("order_id")));
        new OrderClient().loadOrderDetail(params, new ApiListener<OrderBean>() {
            @Override
            public void onSuccess(@NonNull OrderBean order) {
                boolean paid = !"1".equals(order.getOrderStatus()) && !"10".equals(order.getOrderStatus());
                payWeiLianSuccessImg.setVisibility(paid ? View.VISIBLE : View.GONE);
                payWeiLianSuccessWaitImg.setVisibility(paid ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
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

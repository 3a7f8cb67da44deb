package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

/**
 * 退换货
 */
public class ReturnedPurchaseActivity extends BaseActivity {

    @BindView(R.id.rv_return_purchase)
    RecyclerView rv_ReturnPurchase;
    @BindView(R.id.tv_return_divider)
    TextView tvReturnDivider;
    @BindView(R.id.rl_return_purchase)
    RelativeLayout rl_return_purchase;
    @BindView(R.id.rl_change_purchase)
    RelativeLayout rl_change_purchase;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_return_purchase)
    TextView tv_return_purchase;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.return_txt)
    TextView return_txt;

    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returned_purchase;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "退换货";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("receipt_order_no");
    }

    @Override
    protected void initViews() {
        tvOrderId.setText(orderId);
    }

    @Override
    protected void loadData() {
    }
}

/*
 * Shows an out-of-stock notice after order submission and, when a supplier name is passed in, a
 * success line for that supplier's order. The only action on the screen opens the order list. The
 * submitted order data and the supplier name come from the intent. initViews builds both messages
 * as colored spans. There is no presenter and no data loading.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.utils.ListUtils;

/**
 * 缺货提醒页面，展示备货中及已提交成功的订单信息
 */
public class AllOrderShortActivity extends BaseActivity {

    @BindView(R.id.title_name_n)
    TextView titleNameN;
    @BindView(R.id.tv_order_success)
    TextView tvOrderSuccess;
    @BindView(R.id.tv_order_success_ll)
    View tvOrderSuccessLl;
    @BindView(R.id.tv_order_fail)
    TextView tvOrderFail;
    @BindView(R.id.tv_order_list)
    TextView tvOrderList;
    private SubmitOrderData submitOrderData;
    private String factoryName;

    @Override
    protected int getLayoutId() {
        return R.layout.all_short_product_layout;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        submitOrderData = (SubmitOrderData) getIntent().getSerializableExtra("SubmitOrderData");
        factoryName = getIntent().getStringExtra("factoryName");
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        titleNameN.setText("缺货提醒");
        tvOrderFail.setText(buildOutOfStockText());

        // A null or empty supplier name hides both the success text and its container. This means
        // buildSupplierSuccessText only runs when there is a name, so its length is safe to use.
        if (TextUtils.isEmpty(factoryName)){
            tvOrderSuccess.setVisibility(View.GONE);
             tvOrderSuccessLl.setVisibility(View.GONE);
            }
        else
            tvOrderSuccess.setText(buildSupplierSuccessText());
    }

    private SpannableStringBuilder buildSupplierSuccessText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("供应商为" + factoryName + "的订单提交成功！请至订单中心进行支付！");
        // The fixed four-character prefix puts the name at index 4, so the green span covers
        // exactly the name. For a three-character name it spans 4 to 7.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#66cc99")), 4, 4 + factoryName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }


    private SpannableStringBuilder buildOutOfStockText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("供应商为样例健康产品贸易集团的商品正在备货中，系统已提交需求给客服，稍后客服会和您联系！");
        // Indices 4 to 14 color the ten-character supplier name that follows the four-character
        // prefix. Editing the message text means recomputing both indices.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE5050")), 4, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    @OnClick({R.id.tv_order_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_list:
                // Passes the count of submitted order ids along to the order list, then finishes
                // so this notice is not left on the back stack.
                Intent intent = new Intent(this, OrderListActivity.class);
                intent.putExtra("orderState", "1");
                intent.putExtra("order_size", ListUtils.size(submitOrderData.getOrderIdList()));
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

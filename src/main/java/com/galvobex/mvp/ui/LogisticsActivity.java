package com.galvobex.mvp.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.transportation_company_tv)
    TextView transportationCompanyTv;
    @BindView(R.id.transportation_company_view)
    LinearLayout transportationCompanyView;
    @BindView(R.id.logistics_number_tv)
    TextView logisticsNumberTv;
    @BindView(R.id.logistics_number_view)
    LinearLayout logisticsNumberView;
    @BindView(R.id.delivery_time_tv)
    TextView deliveryTimeTv;
    @BindView(R.id.delivery_time_view)
    LinearLayout deliveryTimeView;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.contact_view)
    LinearLayout contactView;
    @BindView(R.id.contact_phone_tv)
    TextView contactPhoneTv;
    @BindView(R.id.contact_phone_view)
    LinearLayout contactPhoneView;

    private String orderId;
    private String deliveryMethod;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "物流信息";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("orderId");
        deliveryMethod = getIntent().getStringExtra("deliveryMethod");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }
}

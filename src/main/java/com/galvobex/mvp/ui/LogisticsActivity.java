package com.galvobex.mvp.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.LogisticsBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.LogisticsPresenter;
import com.galvobex.mvp.view.LogisticsView;

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {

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
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initPresenter() {
        presenter = new LogisticsPresenter(this, this);
    }

    @Override
    protected void loadData() {
        presenter.requestLogistics(orderId, "");
    }

    @Override
    public void showLogistics(LogisticsBean data) {
        show(transportationCompanyView, transportationCompanyTv, data.getDeliveryPerson());
        show(logisticsNumberView, logisticsNumberTv, data.getDeliveryExpressNo());
        show(deliveryTimeView, deliveryTimeTv, data.getDeliveryDate());
        show(contactView, contactTv, data.getDeliveryContactPerson());
        show(contactPhoneView, contactPhoneTv, data.getDeliveryContactPhone());
    }

    /**
     * 没有值的行不显示
     */
    private void show(View row, TextView text, String value) {
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}

/*
 * Shows the delivery tracking details for the order id passed in the launching intent. loadData
 * starts two presenter requests with the same id. One reply fills the status, carrier name and
 * tracking number fields through showCarrier; the other fills the list of tracking entries through
 * showCarriers. Both replies and any failure dismiss the loading dialog, so the first reply to
 * arrive hides it. The copy button puts the shown tracking number on the clipboard.
 */
package com.galvobex.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ThirdLogisticsAdapter;
import com.galvobex.bean.CarrierBean;
import com.galvobex.bean.ThirdLogisticsBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ThirdLogisticsPresenter;
import com.galvobex.mvp.view.ThirdLogisticsView;

import java.util.List;

public class ThirdLogisticsActivity extends BaseActivity<ThirdLogisticsPresenter>
        implements View.OnClickListener, ThirdLogisticsView {
    @BindView(R.id.packagedetail_orderstatus)
    TextView carrierStatus;//物流状态
    @BindView(R.id.orderdetail_company)
    TextView carrierName;//物流名称
    @BindView(R.id.packagedetail_ordercode)
    TextView carrierCode;//物流单号

    @BindView(R.id.package_listView_id)
    ListView listView;//物流信息

    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_logistic;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Null when the launching intent has no "orderId" extra; the value is passed unchanged to
        // both requests.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initPresenter() {
        presenter = new ThirdLogisticsPresenter(this, this);
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        // The two requests are independent, and their replies can arrive in either order.
        presenter.loadLogisticsList(orderId);
        presenter.loadCarrierInfo(orderId);
    }

    @Override
    protected String getHeaderTitle() {
        return "物流详情";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Errors hide the loading indicator and show a short message.
     */
    @Override
    public void onFailure(Throwable error) {
        dismissProcessDialog();
        // Failures show only this toast, so a fault in either request leaves the other request's
        // results on screen.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(ResultData result) {

    }

    @Override
    public void showCarriers(List<ThirdLogisticsBean> data) {
        dismissProcessDialog();
        // A new adapter is built for every list reply, replacing any earlier one on the list view.
        ThirdLogisticsAdapter thirdLogisticsAdapter = new ThirdLogisticsAdapter(this, data);
        listView.setAdapter(thirdLogisticsAdapter);
    }

    @Override
    public void showCarrier(CarrierBean data) {
        dismissProcessDialog();
        carrierCode.setText(data.getExpressNum());
        carrierName.setText(data.getCarrierName());
        carrierStatus.setText(data.getStatus());
    }

    @OnClick({R.id.packagedetail_copy_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.packagedetail_copy_tv:
                // Copies whatever the tracking number view currently shows, which is empty text
                // before showCarrier runs.
                String number = carrierCode.getText().toString();
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is stored without a label, holding only the plain text of the number.
                cmb.setPrimaryClip(ClipData.newPlainText(null, number));
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

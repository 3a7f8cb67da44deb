package com.galvobex.mvp.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ComplaintPresenter;
import com.galvobex.mvp.view.ComplaintView;
import com.galvobex.utils.ToastUtil;

/**
 * 投诉详情
 */
public class ComplaintDetailActivity extends BaseActivity<ComplaintPresenter> implements ComplaintView {

    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_complaint_detail)
    TextView tvComplaintDetail;
    @BindView(R.id.tv_seller_explain)
    TextView tvSellerExplain;
    @BindView(R.id.tv_complaintPlatformReply)
    TextView tv_complaintPlatformReply;
    @BindView(R.id.bt_complaintPlatform)
    Button bt_complaintPlatform;
    @BindView(R.id.ll_complaintPlatform)
    LinearLayout llComplaintPlatform;

    private String flowId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "投诉详情";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        flowId = getIntent().getStringExtra("flowId");
    }

    @Override
    protected void initViews() {
        tvOrderId.setText(flowId);
    }

    @Override
    protected void initPresenter() {
        presenter = new ComplaintPresenter(this, this);
    }

    @Override
    protected void loadData() {
        presenter.loadComplaints(flowId, 0);
    }

    @Override
    public void showComplaintDetail(ComplaintDetialBean data) {
        tvMerchant.setText(data.getSellerName());
        tvOrderId.setText(data.getFlowId());
        tvType.setText(data.getComplaintTypeName());
        tvStatus.setText(data.getComplaintStatusName());
        tvTime.setText(data.getOrderCreateTime());
        tvComplaintDetail.setText(data.getComplaintContent());
        tvSellerExplain.setText(data.getComplaintSellerReply());
        tv_complaintPlatformReply.setText(data.getComplaintPlatformReply());
        llComplaintPlatform.setVisibility(TextUtils.isEmpty(data.getComplaintPlatformReply()) ? View.GONE : View.VISIBLE);
        bt_complaintPlatform.setVisibility(data.getNeedPlatform() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showComplaintDetailData(ComplaintDetailData data) {
    }

    @Override
    public void showComplaintClosed() {
    }

    @Override
    public void showComplaintError(String code, String msg, Throwable throwable) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showComplaintReplied() {
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}

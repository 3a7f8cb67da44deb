package com.galvobex.mvp.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ComplaintPresenter;
import com.galvobex.mvp.view.ComplaintView;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉
 */
public class ComplaintAddActivity extends BaseActivity<ComplaintPresenter> implements ComplaintView {

    @BindView(R.id.rl_complaint_type)
    RelativeLayout rlComplaintType;
    @BindView(R.id.tv_complaint_dec)
    TextView tvComplaintDec;
    @BindView(R.id.et_reason_dec)
    EditText etReasonDec;
    @BindView(R.id.rv_reason_photo)
    RecyclerView rvReasonPhoto;
    @BindView(R.id.iv_select_photo)
    ImageView ivSelectPhoto;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_seller_phone)
    TextView tvSellerPhone;
    @BindView(R.id.tv_buyer)
    TextView tvBuyer;
    @BindView(R.id.tv_buyer_phone)
    TextView tvBuyerPhone;
    @BindView(R.id.submit_btn_complaint)
    TextView submitBtnComplaint;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.line)
    TextView line;

    private String flowId;
    private List<ComplaintDetailData.ComplaintTypeBean> types = new ArrayList<>();
    private ComplaintDetailData.ComplaintTypeBean selectedType;
    private ArrayList<String> photoUrls = new ArrayList<>();
    private FormPhotoHelper photos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_add;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "投诉";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        flowId = getIntent().getStringExtra("flowId");
    }

    @Override
    protected void initViews() {
        tvOrderId.setText(flowId);
        photos = new FormPhotoHelper(this, rvReasonPhoto, photoUrls, null, ivSelectPhoto);
    }

    @Override
    protected void initPresenter() {
        presenter = new ComplaintPresenter(this, this);
    }

    @Override
    protected void initListeners() {
        rlComplaintType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeChooser();
            }
        });
        ivSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photos.pick();
            }
        });
        submitBtnComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        FormPhotoHelper.countText(etReasonDec, tvTextNum);
    }

    private void showTypeChooser() {
        String[] names = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            names[i] = types.get(i).getTypeDesc();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedType = types.get(which);
                tvComplaintDec.setText(selectedType.getTypeDesc());
            }
        }).show();
    }

    /**
     * 须选投诉类型、填写投诉内容
     */
    void submit() {
        String content = etReasonDec.getText().toString().trim();
        if (selectedType == null) {
            ToastUtil.showToast("请选择投诉类型");
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.showToast("请填写投诉内容");
            return;
        }
        showProcessDialog();
        presenter.submitComplaint(flowId, photoUrls, content, selectedType.getType(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showComplaintDetailData(ComplaintDetailData data) {
        tvOrderTime.setText(data.getOrderCreateTime());
        tvSeller.setText(data.getSellerName());
        tvSellerPhone.setText(data.getSellerMobile());
        tvBuyer.setText(data.getBuyerName());
        tvBuyerPhone.setText(data.getBuyerMobile());
        types.clear();
        if (data.getComplaintType() != null) {
            types.addAll(data.getComplaintType());
        }
    }

    @Override
    public void showComplaintDetail(ComplaintDetialBean data) {
    }

    @Override
    public void showComplaintClosed() {
    }

    @Override
    public void showComplaintError(String code, String msg, Throwable throwable) {
        dismissProcessDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showComplaintReplied() {
    }

    @Override
    public void onRefresh() {
        // 提交成功
        dismissProcessDialog();
        ToastUtil.showToast("投诉已提交");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    protected void loadData() {
        presenter.loadComplaintDetail(flowId, 0);
    }
}

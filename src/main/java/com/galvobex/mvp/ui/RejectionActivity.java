package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.RefusedReplenishPresenter;
import com.galvobex.mvp.view.TaskView;
import com.galvobex.request.RefusedReplenishParams;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒收
 */
public class RejectionActivity extends BaseActivity<RefusedReplenishPresenter> implements TaskView {

    @BindView(R.id.refuse_cb)
    CheckBox refuseCb;
    @BindView(R.id.replenish_cb)
    CheckBox replenishCb;
    @BindView(R.id.cause_info_et)
    EditText causeInfoEt;

    private String orderId;
    /** 确认收货页给的各行收下的数量 */
    private List<RefusedReplenishParams.RefusedProduct> products;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rejection;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "拒收";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("orderId");
        products = (List<RefusedReplenishParams.RefusedProduct>) getIntent().getSerializableExtra("productList");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initPresenter() {
        presenter = new RefusedReplenishPresenter(this, this);
    }

    @Override
    protected void loadData() {
    }

    /**
     * 拒收、补货二选一，说明必填
     */
    private void submit() {
        if (!refuseCb.isChecked() && !replenishCb.isChecked()) {
            ToastUtil.showToast("请选择拒收或补货");
            return;
        }
        String cause = causeInfoEt.getText().toString().trim();
        if (cause.isEmpty()) {
            ToastUtil.showToast("请填写原因");
            return;
        }
        showProcessDialog();
        presenter.submitRefused(orderId, orderId, refuseCb.isChecked() ? "拒收" : "补货", cause,
                products != null ? products : new ArrayList<RefusedReplenishParams.RefusedProduct>());
    }

    @Override
    public void onRefresh() {
        dismissProcessDialog();
        ToastUtil.showToast("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showTaskError(String code, String msg, Throwable throwable) {
        dismissProcessDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
    }

    @OnClick({R.id.cancel_tv, R.id.affirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.affirm_tv:
                submit();
                break;
        }
    }
}

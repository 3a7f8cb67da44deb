/*
 * Shows when and why an order was cancelled. The order id from the intent is passed to
 * CancelOrderPresenter while a progress dialog is shown. The presenter answers through
 * showCancelResult, onResult or onFailure. showCancelResult and onFailure close the dialog.
 */
package com.galvobex.mvp.ui;

import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.CancelOrderPresenter;
import com.galvobex.mvp.view.CancelOrderView;

public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter> implements CancelOrderView {

    @BindView(R.id.cancel_time_tv)
    TextView cancelTimeTv;
    @BindView(R.id.cancel_why_tv)
    TextView cancelWhyTv;

    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.cancel_order;
    }

    @Override
    protected void initPresenter() {
        // The activity is passed twice, as the context and as the CancelOrderView that receives
        // the callbacks.
        presenter = new CancelOrderPresenter(this,this);
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        presenter.getCancelOrder(orderId);
    }

    @Override
    protected void readIntentExtras(){
        // This is null when the caller passed no orderId. It is still handed to the presenter.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected String getHeaderTitle() {
        return "取消订单";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    public void showCancelResult(CancelOrderBean data) {
        dismissProcessDialog();
        cancelTimeTv.setText(data.getCancelTime());
        cancelWhyTv.setText(data.getCancelResult());
    }

    @Override
    public void onResult(ResultData resultData) {
        // Only the status code "-2" is acted on, by calling checkLoginState. Any other code is
        // ignored here.
        if(resultData.getStatusCode().equals("-2")){
            checkLoginState();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
    }
}

/*
 * Lets the user choose between retail purchase and wholesale allocation for the vendor given in
 * the intent. It then either opens the retail application form or submits a wholesale
 * authorisation request directly. initViews relies on readIntentExtras having already filled
 * vendorId and purchaseParams, and preselects one of the two routes. The button label doubles as
 * the selected route: onClick compares it with the two labels set in showRetailSelected and
 * showWholesaleSelected, so those strings must stay in step. A success status from the server, or
 * result code 259 from the retail form, opens the success screen and closes this one.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.bean.AuthInfoBean;
import com.galvobex.data.ResultData;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.AppLogger;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择采购申请途径页面
 */
public class SelectApplyWayActivity extends BaseActivity {

    @BindView(R.id.retail_iv)
    ImageView retailIv;
    @BindView(R.id.wholesale_iv)
    ImageView wholesaleIv;
    @BindView(R.id.select_apply_way_tv)
    TextView selectApplyWayTv;

    /**
     * Required; it is forwarded to the retail form and sent as the seller code in the wholesale
     * request.
     */
    private String vendorId;
    /**
     * May be null; it is only used to choose the initial route and is forwarded unchanged to the
     * retail form.
     */
    private PurchaseParams purchaseParams;

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.apply_purchase);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_apply_way;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {

        vendorId = getIntent().getStringExtra("vendor_id");

        purchaseParams = (PurchaseParams) getIntent().getSerializableExtra("purchase_params");

        // A null or empty vendor id shows a generic error toast and closes the screen.
        if (TextUtils.isEmpty(vendorId)) {
            ToastUtil.show(this, "出错", Toast.LENGTH_SHORT);
            finish();
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

        // Auth type 2 stands for the wholesale route, the same value written at 211. For example,
        // params whose authInfo has type 2 highlight wholesale and label the button "申请采购权限"; null
        // params, a null authInfo or any other type fall back to retail.
        if (purchaseParams != null && purchaseParams.getAuthInfo() != null && purchaseParams.getAuthInfo().getType() == 2) {

            showWholesaleSelected();
        } else {

            // 默认是零售
            showRetailSelected();
        }
    }

    /**
     * 显示零售申请界面
     */
    private void showRetailSelected() {

        // The label "下一步" set here is what onClick matches to open the retail form.
        retailIv.setImageResource(R.drawable.retail_purchase_highlight);
        wholesaleIv.setImageResource(R.drawable.wholesale_allocation_graystate);
        selectApplyWayTv.setText("下一步");
    }

    /**
     * 显示批发调拨申请界面
     */
    private void showWholesaleSelected() {

        retailIv.setImageResource(R.drawable.retail_purchase_graystate);
        wholesaleIv.setImageResource(R.drawable.wholesale_allocation_highlight);
        selectApplyWayTv.setText("申请采购权限");
    }

    @OnClick({R.id.retail_iv, R.id.wholesale_iv, R.id.select_apply_way_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retail_iv:

                showRetailSelected();
                break;
            case R.id.wholesale_iv:
                showWholesaleSelected();
                break;
            case R.id.select_apply_way_tv:
                // The branch is chosen by the current button text rather than by a stored flag.
                String action = selectApplyWayTv.getText().toString();
                if (action.equals("下一步")) {

                    Intent intent = new Intent(this, ApplyPurchaseActivity.class);
                    intent.putExtra("vendor_id", vendorId);
                    intent.putExtra("purchase_params", purchaseParams);
                    // The retail form's outcome is checked in onActivityResult by its result code,
                    // 259.
                    startActivityForResult(intent, 259);
                } else if (action.equals("申请采购权限")) {

                    // A fresh request is built instead of reusing purchaseParams; only auth type 2
                    // and the vendor id as seller code are filled in.
                    PurchaseParams params = new PurchaseParams();
                    AuthInfoBean authInfoBean = new AuthInfoBean();
                    params.setAuthInfo(authInfoBean);
                    authInfoBean.setType(2);
                    authInfoBean.setSeller_code(vendorId);

                    AppLogger.d("select params: " + new Gson().toJson(params));

                    showProcessDialog();

                    // The request runs on the io scheduler and both callbacks run on the main
                    // thread, so dismissing the dialog and navigating happen on the UI thread.
                    ApiClient.create(ApiConfig.getBaseUrl()).savePurchaseAuth(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<ResultData>() {
                                @Override
                                public void call(ResultData resultData) {
                                    handleResult(resultData);
                                }

                                private void handleResult(ResultData data) {

                                    dismissProcessDialog();

                                    // A status code of "0" counts as success; any other code keeps
                                    // the user on this screen.
                                    if (data.getStatusCode().equals("0")) {

                                        // 申请成功
                                        Intent intent = new Intent(SelectApplyWayActivity.this, ApplySubmitSuccessActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {

                                        // The server's message is shown when it has text;
                                        // otherwise a generic error toast is shown.
                                        if (!TextUtils.isEmpty(data.getMessage())) {

                                            ToastUtil.show(SelectApplyWayActivity.this, data.getMessage(), Toast.LENGTH_SHORT);
                                        } else {

                                            ToastUtil.show(SelectApplyWayActivity.this, "出错", Toast.LENGTH_SHORT);
                                        }
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    handleError(throwable);
                                }

                                // On a failed request the dialog is dismissed and no message is
                                // shown.
                                private void handleError(Throwable throwable) {
                                    dismissProcessDialog();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 259 from the retail form leads to the success screen; any other result
        // leaves this screen open.
        if (resultCode == 259) {
            Intent intent = new Intent(this, ApplySubmitSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }
}

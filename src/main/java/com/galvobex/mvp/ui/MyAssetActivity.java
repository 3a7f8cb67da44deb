/*
 * Shows the total asset amount for the session's enterprise and lets the user open its detail
 * list. initData requests the asset info on an io thread and handles the result on the main
 * thread. A usable result is kept in assetBean, and its total is formatted into both amount views.
 * A failed or unusable result only shows a toast. The header's right button opens
 * MyAssetDetailActivity with the kept bean, and does nothing until a usable result has arrived.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.bean.MyAssetBean;
import com.galvobex.data.ResultData;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyAssetActivity extends BaseFragmentActivity {
    @BindView(R.id.rl_to_detial)
    RelativeLayout rlToDetial;
    @BindView(R.id.tv_wait_Amount)
    TextView tvWaitAmount;

    @BindView(R.id.tv_my_asset_money)
    TextView tv_my_asset_money;

    @BindView(R.id.tv_fanlijin_money)
    TextView tv_fanlijin_money;

    private MyAssetBean assetBean;

    /**
     * Starts as "0" and holds the last successful format. If formatting fails, the views show the
     * previous value or "0".
     */
    String formattedAmount = "0";

    @Override
    protected int getContentLayoutId() {
        return R.layout.my_asset_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        requestAssetInfo(UserSession.getEnterpriseId());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.my_asset_title);
    }

    @Override
    protected int getRightResId() {
        return R.string.my_asset_detail;
    }

    @Override
    protected void onRightButtonClick() {
        // assetBean stays null until a successful result, so taps made before then start nothing.
        if (assetBean != null) {
            Intent intent = new Intent(appContext, MyAssetDetailActivity.class);
            intent.putExtra("myAssetBean", assetBean);
            startActivity(intent);
        }
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected boolean isHeaderLineVisible() {
        return false;
    }

    private void requestAssetInfo(String enterpriseId) {
        ApiClient.create("https://manage.shop.example/api/")
                .getMyAsset(enterpriseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<MyAssetBean>>() {
                    @Override
                    public void call(ResultData<MyAssetBean> resultData) {
                        handleAssetResult(resultData);
                    }

                    /**
                     * Shows the formatted total amount, or a toast when the result is unusable.
                     *
                     * @param resultData request result
                     */
                    private void handleAssetResult(ResultData<MyAssetBean> resultData) {
                        // A null result, a status other than "0" and missing data all count as
                        // failure. In each case assetBean keeps its earlier value.
                        if (resultData == null || !"0".equals(resultData.getStatusCode()) || resultData.getData() == null) {
                            ToastUtil.showToast(MyAssetActivity.this, "加载信息失败", Toast.LENGTH_LONG);
                            return;
                        } else {
                            assetBean = resultData.getData();
                            try {
                                BigDecimal parse = resultData.getData().getAmountAll();
                                // The pattern groups digits by thousands and keeps two decimals,
                                // so 1234567.5 becomes 1,234,567.50 and 0 becomes 0.00.
                                DecimalFormat decimalFormat = new DecimalFormat(",###,##0.00");
                                formattedAmount = decimalFormat.format(parse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tv_my_asset_money.setText(formattedAmount);
                            // The second view shows the same text with a unit suffix added.
                            tv_fanlijin_money.setText(formattedAmount + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleAssetError(throwable);
                    }

                    /**
                     * Shows a toast when the request fails.
                     *
                     * @param throwable request error
                     */
                    private void handleAssetError(Throwable throwable) {
                        // A failed request leaves assetBean and both amount views unchanged.
                        ToastUtil.showToast(MyAssetActivity.this, "加载信息失败", Toast.LENGTH_LONG);
                    }
                });
    }
}

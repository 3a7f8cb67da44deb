/*
 * Shows a qualification-exchange reminder before an order is placed. It lists suppliers
 * deduplicated by supplyId, lets the user open a supplier's certificates, and on "continue"
 * submits the order through OrderSubmitPresenter, as either the standard or the Yiqigou variant.
 * The presenter answers through the OrderSubmitView callbacks. onSubmitSuccess stores
 * submitOrderData and routes by submit status to bank details, pay-for-other, direct payment, the
 * order list or a shortage screen, usually finishing with result 313. All inputs come from intent
 * extras in readIntentExtras. Once submitOrderData is set, "continue" pays the stored order
 * instead of submitting again.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.CampQualificationAdapter;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.bean.SharePayBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.SupplierBean;
import com.galvobex.data.CartData;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.presenter.OrderSubmitPresenter;
import com.galvobex.mvp.view.OrderSubmitView;
import com.galvobex.request.SubmitOrderParams;
import com.galvobex.request.SubmitYiqigouOrderParams;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 第一次进入营采的弹窗
 */

public class FirstCampQualificationActivity extends BaseActivity<OrderSubmitPresenter> implements CampQualificationAdapter.OnSupplierClickListener, OrderSubmitView {


    @BindView(R.id.supplier_rv)
    RecyclerView supplierRv;

    /**
     * Defaults to 0 when absent; onSubmitSuccess routes only when this is nonzero.
     */
    private double totalPrice;
    /**
     * Null until a submit succeeds; onViewClicked uses it to choose between submitting and paying.
     */
    private SubmitOrderData submitOrderData;
    /**
     * Defaults to 1 from the intent. The pay-for-other branch replaces it with the first order's
     * own pay type.
     */
    private int payType;
    private long enterpriseId;
    private List<SupplierBean> supplierList;
    private SubmitOrderParams submitInfo;
    private CartData cartData;
    private SubmitYiqigouOrderParams yiqigouInfo;
    /**
     * Chooses yiqigouInfo over submitInfo for submitting and reading pay types, and forces the
     * submit status to 1.
     */
    private boolean isYiqigou;

    @Override
    protected int getLayoutId() {
        return R.layout.first_camp_qualification;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderSubmitPresenter(this, this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        supplierRv.setLayoutManager(new LinearLayoutManager(this));
        // Keeps only the first bean for each supplyId, in order; ids 5, 7, 5 leave two rows, 5 and
        // 7. contains compares the boxed Long values with equals.
        List<SupplierBean> temp = new ArrayList<>();
        List<Long> supplyIds = new ArrayList<>();
        if (supplierList == null) {
            supplierList = new ArrayList<>();
        }
        for (SupplierBean bean : supplierList) {
            if (!supplyIds.contains(bean.getSupplyId())) {
                supplyIds.add(bean.getSupplyId());
                temp.add(bean);
            }
        }
        // The same list is cleared and refilled, so supplierList itself now holds only the
        // deduplicated rows.
        supplierList.clear();
        supplierList.addAll(temp);
        CampQualificationAdapter mCampQualificationAdapter = new CampQualificationAdapter(this, supplierList);
        mCampQualificationAdapter.setOnSupplierClickListener(this);
        supplierRv.setAdapter(mCampQualificationAdapter);
    }

    @Override
    protected String getHeaderTitle() {
        return "资质交换提醒";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }


    @Override
    protected void readIntentExtras() {
        // A missing serializable extra gives null, while the primitive extras fall back to 0, 1, 0
        // and false.
        supplierList = (List<SupplierBean>) getIntent().getSerializableExtra("supplierList");
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        submitInfo = (SubmitOrderParams) getIntent().getSerializableExtra("submitInfo");
        yiqigouInfo = (SubmitYiqigouOrderParams) getIntent().getSerializableExtra("submitYiqigouInfo");
        cartData = (CartData) getIntent().getSerializableExtra("cartData");
        payType = getIntent().getIntExtra("payType", 1);
        enterpriseId = getIntent().getLongExtra("enterpriseId", 0);
        isYiqigou = getIntent().getBooleanExtra("isYiqigou",false);
    }

    @Override
    public void openCertificates(String supplyId) {
        showProcessDialog();
        // Certificates come from shopBaseUrl, not getBaseUrl. A failed request closes the
        // loading dialog and shows a short message.
        ApiClient.create(ApiConfig.shopBaseUrl).getShopCertificates(supplyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<List<ShopCertificatesBean>>>() {
            @Override
            public void call(ResultData<List<ShopCertificatesBean>> listResultData) {
                onShopCertificatesLoaded(listResultData);
            }
            public void onShopCertificatesLoaded(ResultData<List<ShopCertificatesBean>> listResultData) {
                dismissProcessDialog();
                // The certificate list is passed under "ShopIntelligence" whenever the call
                // completes, without checking the status code.
                Intent intent = new Intent(FirstCampQualificationActivity.this, ShopCertificatesActivity.class);
                intent.putExtra("ShopIntelligence", (Serializable) listResultData.getData());
                startActivity(intent);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onShopCertificatesError(throwable);
            }
            public void onShopCertificatesError(Throwable throwable) {
                dismissProcessDialog();
                Toast.makeText(FirstCampQualificationActivity.this, "资质加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onFailure(Throwable e) {
        // A presenter failure only closes the loading dialog.
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData data) {
        // Only code "-2" is acted on, by running checkLoginState.
        if (data.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @Override
    public void onGetAddress(AddressBean addressBean) {
    }

    @Override
    public void onSubmitSuccess(SubmitOrderData submitOrderData) {
        dismissProcessDialog();
        this.submitOrderData = submitOrderData;
        // selectedIds is cleared on every success callback, even when the routing below is
        // skipped.
        UserSession.selectedIds.clear();
        // With null data or a zero total, nothing is routed and the screen stays open.
        if (submitOrderData != null && totalPrice != 0) {
            AppLogger.debug("SubmitOrderData: " + submitOrderData.getSubmitStatus());
            int status = submitOrderData.getSubmitStatus();
            // Yiqigou orders always take the complete-submit path, whatever status the server
            // sent.
            if (isYiqigou) {
                status = 1;
            }
            switch (status) {
                // 提交完整订单
                case 1:
                    // Exactly one order id leads to the payment flows; any other count opens the
                    // order list.
                    if (ListUtils.size(submitOrderData.getOrderIdList()) == 1) {
                        // payType 3 opens bank details with pageSource "2", the enterprise id, the
                        // total and the first order's pay type taken from whichever params were
                        // submitted.
                        if (payType == 3) {
                            //帐期支付 跳到商户银行卡资料
                            Intent intent = new Intent(this, MerchantsBankActivity.class);
                            intent.putExtra("pageSource","2");
                            intent.putExtra("enterpriseId", enterpriseId);
                            if (isYiqigou) {
                                //易企购
                                intent.putExtra("payType", yiqigouInfo.getOrderList().get(0).getPayType());
                            } else {
                                intent.putExtra("payType", submitInfo.getOrderList().get(0).getPayType());
                            }
                            intent.putExtra("submit_order_data", submitOrderData);
                            intent.putExtra("total_price", totalPrice);
                            startActivity(intent);
                            setResult(313);
                            finish();
                        } else if (payType == 100) {
                            //代付
                            Intent intent = new Intent(this, PayForOtherActivity.class);
                            // payType is overwritten with the first order's pay type before the
                            // SharePayBean is built, so any later payOrder call from onViewClicked
                            // uses that value.
                            if (isYiqigou) {
                                payType=yiqigouInfo.getOrderList().get(0).getPayType();
                            } else {
                                payType=submitInfo.getOrderList().get(0).getPayType();
                            }
                            intent.putExtra("share_pay_bean", new SharePayBean(payType, submitOrderData.getOrderIdList().get(0), PriceFormatter.format(totalPrice)));
                            startActivity(intent);
                            setResult(313);
                            finish();
                        } else {
                            //付款
                            presenter.payOrder(submitOrderData, payType, totalPrice);
                            setResult(313);
                        }
                    } else {
                        // Several orders: opens the order list with orderState "1" and the number
                        // of orders.
                        Intent intent = new Intent(this, OrderListActivity.class);
                        intent.putExtra("orderState", "1");
                        intent.putExtra("order_size", ListUtils.size(submitOrderData.getOrderIdList()));
                        startActivity(intent);
                        setResult(313);
                        finish();
                    }
                    break;
                // 提交部分订单
                case 2:
                    // Partial submit: PartShortOrderActivity receives submitInfo and the
                    // SubmitOrderData.
                    Intent shortIntent = new Intent(FirstCampQualificationActivity.this, PartShortOrderActivity.class);
                    shortIntent.putExtra("submitInfo", submitInfo);
                    int typeTwoCartSize = ListUtils.size(cartData.getShopCartList());
                    if (typeTwoCartSize > 0) {
                        StringBuilder factoryName = new StringBuilder();
                        for (int i = 0; i < typeTwoCartSize; i++) {
                            // Joins the cart's supplier names with "、", skipping entries whose
                            // supplyId is 8353, and then drops the trailing separator. Names A and
                            // B give "A、B、" and then "A、B". If every entry is skipped, no
                            // factoryName extra is sent.
                            if (cartData.getShopCartList().get(i).getSupplyId() != 8353) {
                                factoryName.append(cartData.getShopCartList().get(i).getSupplyName() + "、");
                            }
                        }
                        if (factoryName.length() > 0) {
                            shortIntent.putExtra("factoryName", factoryName.deleteCharAt(factoryName.length() - 1).toString());
                        }
                    }
                    shortIntent.putExtra("SubmitOrderData", submitOrderData);
                    startActivity(shortIntent);
                    setResult(313);
                    finish();
                    break;
                // 提交失败
                case 3:
                    // Failed submit: AllOrderShortActivity gets the SubmitOrderData and the same
                    // supplier-name string as case 2, but not submitInfo.
                    Intent shortIntent3 = new Intent(FirstCampQualificationActivity.this, AllOrderShortActivity.class);
                    shortIntent3.putExtra("SubmitOrderData", submitOrderData);
                    int typeThreeCartSize = ListUtils.size(cartData.getShopCartList());
                    if (typeThreeCartSize > 0) {
                        StringBuilder factoryName = new StringBuilder();
                        for (int i = 0; i < typeThreeCartSize; i++) {
                            if (cartData.getShopCartList().get(i).getSupplyId() != 8353) {
                                factoryName.append(cartData.getShopCartList().get(i).getSupplyName() + "、");
                            }
                        }
                        if (factoryName.length() > 0) {
                            shortIntent3.putExtra("factoryName",
                                    factoryName.deleteCharAt(factoryName.length() - 1).toString());
                        }
                    }
                    startActivity(shortIntent3);
                    setResult(313);
                    finish();
                    break;
                // Any other status does nothing, so the screen stays open.
                default:
                    break;
            }
        }
    }

    @Override
    public void onSubmitFail(String message) {
        dismissProcessDialog();
        AppLogger.debug("FCQA onSubmitFail: " + message);
        // Instead of a toast, the failure message is shown in a dialog that offers a way back to
        // the cart.
        showReturnDialog(message);
    }

    @Override
    public void onPayFail(String message) {
        dismissProcessDialog();
        // The toast is skipped for a null or empty message, but the screen always finishes.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onCheckYiqigouOrderFail(String message) {
    }

    public void showReturnDialog(String message) {
        DialogHelper.showDialog(this, message, "返回进货单查看", "取消", false, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                // Confirming sets the static cartTabRequested flag before MainActivity starts;
                // cancelling does nothing more.
                Intent intent = new Intent(FirstCampQualificationActivity.this, MainActivity.class);
                MainActivity.cartTabRequested = true;
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {

            }
        }, false);
    }

    /**
     * This and the remaining OrderSubmitView callbacks are left empty; the screen acts only on
     * submit, pay and login results.
     */
    @Override
    public void onCheckOrderSuccess(CartData cartData) {

    }

    @Override
    public void onCheckQualificationResult(ResultData<CheckQualificationBean> checkQualificationBeanResultData) {

    }

    @Override
    public void onAuditStatusResult(AuditStatusBean auditStatusBean) {

    }

    @Override
    public void onAuditStatusFail(String auditStatusBean) {

    }

    @Override
    public void onRemarkResult(ResultData resultData) {

    }

    @Override
    public void onRemarkFail(String auditStatusBean) {

    }

    @Override
    public void onRebateResult(ResultData data) {

    }

    @Override
    public void onRebateFail(String msg) {

    }

    @Override
    public void onCheckOrderFail(String msg) {

    }

    @Override
    public void onOrderMoneyResult(ResultData<OrderMoney> resultData) {

    }

    @Override
    public void onOrderMoneyFail(String auditStatusBean) {

    }

    @Override
    public void onPayTypeAreaResult(ResultData<PayTypeAreaBean> payTypeAreaBeanResultData) {

    }

    @Override
    public void onPayTypeAreaError(Throwable throwable) {

    }

    @Override
    public void onCampQualificationResult(CampQualificationBean bean) {

    }


    @OnClick(R.id.continue_submit_tv)
    public void onViewClicked() {
        EventTracker.onEvent(getString(R.string.settlement_yc_submit));
        // The first press submits, with standard params marked by setIsPart(1). After a successful
        // submit, a later press pays the stored order with the current payType and total.
        if (submitOrderData == null) {
            showProcessDialog();
            if (isYiqigou) {
                presenter.submitYiqigouOrder(yiqigouInfo);
            } else {
                submitInfo.setIsPart(1);
                presenter.submitOrder(submitInfo);
            }
        } else {
            presenter.payOrder(submitOrderData, payType, totalPrice);
        }
    }
}

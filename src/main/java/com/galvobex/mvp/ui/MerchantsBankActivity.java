/*
 * Shows the bank account for an enterprise, and lets the user share a payment, open the order list
 * or go back to the main screen. readIntentExtras fills enterpriseId, pageSource and the order
 * fields first. pageSource then picks the header title and, in initListeners, which bottom
 * controls are visible. loadData fetches the bank info on an io thread and handles the reply on
 * the main thread, filling three account lines through showBankInfo or showing a toast. Every
 * bound click arrives at onClick, which branches on the view id.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.bean.BankInfoBean;
import com.galvobex.bean.SharePayBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商家银行信息页面
 */
public class MerchantsBankActivity extends BaseActivity {
    @BindView(R.id.iv_draw_prize_ad)
    ImageView ivDrawPrizeAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.submit_order_tv)
    LinearLayout submitOrderTv;
    @BindView(R.id.account_name_tv)
    TextView accountNameTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.opening_bank_tv)
    TextView openingBankTv;
    /**
     * Parsed from the intent, and 0 when the extra is absent. It is narrowed to int for the bank
     * info request.
     */
    private long enterpriseId;
    /**
     * "1" and "2" select which bottom controls show. Any other value leaves the layout's own
     * visibility and gives the bank info title.
     */
    private String pageSource;
    @BindView(R.id.pay_info_share)
    TextView payInfoShareTv;
    @BindView(R.id.order_list_tv)
    TextView orderListTv;

    /**
     * Read from the intent and used only by the share click. When the extras are absent,
     * totalPrice is 0 and payType is 3.
     */
    private SubmitOrderData submitOrderData;
    private int payType;
    private double totalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.merchants_bank;
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        // Only "2" gives the offline payment title. "1" and every other value give the bank info
        // title.
        return pageSource.equals("1") ? getResources().getString(R.string.merchants_bank_info) : pageSource.equals("2") ? getResources().getString(R.string.pay_offline_info) : getResources().getString(R.string.merchants_bank_info);
    }

    @Override
    protected void loadData() {
        // The dialog is dismissed in both the success and the error callback, so a finished
        // request closes it either way.
        showProcessDialog();
        // The cast keeps the low 32 bits of the id, so 2147483648 would be sent as -2147483648.
        ApiClient.getService().getBankInfo((int) enterpriseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<BankInfoBean>>() {
                    @Override
                    public void call(ResultData<BankInfoBean> bankInfoBeanResultData) {
                        dismissProcessDialog();
                        // Only statusCode "0" counts as success. Any other code shows the server's
                        // message and leaves the account lines unchanged.
                        if (bankInfoBeanResultData.getStatusCode().equals("0")) {
                            showBankInfo(bankInfoBeanResultData.getData());
                        } else {
                            ToastUtil.showToast(MerchantsBankActivity.this, bankInfoBeanResultData.getMessage(), Toast.LENGTH_LONG);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading indicator is hidden and a message is shown; the
                        // account fields keep their layout defaults.
                        dismissProcessDialog();
                        ToastUtil.showToast(MerchantsBankActivity.this, "获取银行信息失败", Toast.LENGTH_LONG);
                    }
                });
    }

    @Override
    protected void initListeners() {
        // "1" shows only the order list link, and "2" shows the submit area and the share button.
        // Any other value changes none of the three views.
        if (pageSource.equals("1")) {
            orderListTv.setVisibility(View.VISIBLE);
            submitOrderTv.setVisibility(View.GONE);
            payInfoShareTv.setVisibility(View.GONE);
        } else if (pageSource.equals("2")) {
            orderListTv.setVisibility(View.GONE);
            submitOrderTv.setVisibility(View.VISIBLE);
            payInfoShareTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For enterpriseId 8353 the three lines use fixed text and bean is not read. Otherwise each
     * bean value fills the placeholder of its own string resource.
     */
    public void showBankInfo(BankInfoBean bean) {
        // fixed account info for this enterprise
        if (enterpriseId == 8353) {
            accountNameTv.setText(String.format(getString(R.string.account_name), "样例商贸公司"));
            accountTv.setText(String.format(getString(R.string.account), "100000000000000"));
            openingBankTv.setText(String.format(getString(R.string.opening_bank), "招商银行上海分行张江支行"));
        } else {
            accountNameTv.setText(String.format(getString(R.string.account_name), bean.getAccountName()));
            accountTv.setText(String.format(getString(R.string.account), bean.getAccount()));
            openingBankTv.setText(String.format(getString(R.string.opening_bank), bean.getBankName()));
        }
    }


    @OnClick(value = {R.id.bank_goto_order, R.id.bank_goto_main, R.id.pay_info_share, R.id.pay_success_top_bar_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_goto_order:
                // Opens the order list with orderState "1" and finishes this page, so back does
                // not return here.
                Intent intent = new Intent(appContext, OrderListActivity.class);
                intent.putExtra("orderState", "1");
                startActivity(intent);
                finish();
                break;
            case R.id.bank_goto_main:
                // Sets MainActivity's static homeTabRequested flag before starting it, then
                // finishes this page.
                MainActivity.homeTabRequested = true;
                startActivity(new Intent(MerchantsBankActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.pay_info_share: {
                // Without order data the tap does nothing. Only the first order id is shared, so
                // the list needs at least one entry. totalPrice is formatted once for the bean and
                // once for the log line.
                if (submitOrderData != null) {
                    Intent intent1 = new Intent(MerchantsBankActivity.this, SharePayActivity.class);
                    SharePayBean sharePayData = new SharePayBean(payType, submitOrderData.getOrderIdList().get(0), PriceFormatter.formatPrice(totalPrice));
                    AppLogger.log("paytype: " + payType + "\torderid: " + submitOrderData.getOrderIdList().get(0) + "\ttotalprice: " + PriceFormatter.formatPrice(totalPrice));
                    intent1.putExtra("share_data", sharePayData);
                    startActivity(intent1);
                }
                break;
            }
            case R.id.pay_success_top_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void readIntentExtras() {
       super.readIntentExtras();
        // If the extra is absent, enterpriseId is 0 and pageSource is null. Callers put it as a long
        // (the check-order screen, an order's detail) or as the order's supplyId String (the order list).
        Object enterprise = getIntent().getExtras() == null ? null : getIntent().getExtras().get("enterpriseId");
        // Calling toString before parseLong accepts both a Long and a numeric String, so "8353"
        // and 8353L both give 8353. A non-numeric String throws NumberFormatException.
        enterpriseId = enterprise == null ? 0 : Long.parseLong(enterprise.toString());
        pageSource = getIntent().getStringExtra("pageSource");

        submitOrderData = (SubmitOrderData) getIntent().getSerializableExtra("submit_order_data");
        totalPrice = getIntent().getDoubleExtra("total_price", 0);
        payType = getIntent().getIntExtra("payType", 3);
    }


}

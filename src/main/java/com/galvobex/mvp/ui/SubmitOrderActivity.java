/*
 * Drives the order-confirmation screen: it takes a cart or a JSON check-order payload from the
 * launching intent, asks OrderSubmitPresenter to load addresses and check the order, and shows the
 * checked groups through SubmitCartAdapter. Row taps open child screens for address, pay type,
 * invoice, coupons, adviser and remarks, and their results update CheckOrderManager, the per-group
 * maps and the parallel coupon lists. Some of these results then trigger a fresh check. Submitting
 * runs a chain of presenter calls: qualification, then camp qualification, then submit. A
 * successful submit routes by status to payment, the order list or one of two other order screens.
 * CheckOrderManager is the shared store that the presenter's submit parameters and the payment
 * routing read from.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galvobex.R;
import com.galvobex.adapter.SubmitCartAdapter;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AdviserBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.CartProductBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.FreighRuleBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.bean.SharePayBean;
import com.galvobex.listener.CartActionListener2;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ResultData;
import com.galvobex.data.SelectAddressIntentData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.manager.CheckOrderManager;
import com.galvobex.mvp.presenter.OrderSubmitPresenter;
import com.galvobex.mvp.view.OrderSubmitView;
import com.galvobex.request.SubmitOrderParams;
import com.galvobex.request.SubmitYiqigouOrderParams;
import com.galvobex.request.YiqigouCheckOrderParams;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the adapter's row-click listener through CartActionListener2,
 * and as a layout listener that detects the soft keyboard closing.
 */
public class SubmitOrderActivity extends BaseActivity<OrderSubmitPresenter> implements ViewTreeObserver.OnGlobalLayoutListener,
        OrderSubmitView, CartActionListener2 {
    @BindView(R.id.check_order_rebate_tips)
    TextView mCheckOrderRebateTips;
    @BindView(R.id.check_order_rebate_tips_view)
    View mCheckOrderRebateTipsView;
    @BindView(R.id.submit_cart_bottom)
    View mSubmitCartBottom;
    @BindView(R.id.tv_expired_remind)
    TextView tvExpiredRemind;

    /**
     * The group whose pay-type button was tapped. It is kept because onPayTypeAreaResult arrives
     * later and needs that group's current pay type and supply id.
     */
    private CartGroupData selectedGroup;
    @BindView(R.id.submit_cart_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.submit_cart_product_sum)
    TextView submitCartProductSum;
    @BindView(R.id.submit_cart_sum_price)
    TextView submitCartSumPrice;
    @BindView(R.id.submit_cart_submit_btn)
    TextView submitCartSubmitBtn;
    private SubmitCartAdapter submitCartAdapter;
    /**
     * Latest checked cart, replaced by onCheckOrderSuccess and by the coupon screen's result. It
     * is null until the first check returns.
     */
    private CartData cartData;
    /**
     * Cart passed by the caller. It is read only in readIntentExtras to build shopCartIds.
     */
    private CartData intentCartData;
    /**
     * Order-wide coupon code, sent with every check and passed to both coupon screens. It is
     * cleared when the group with supply id 8353 picks a different single-order coupon.
     */
    private String couponCode = "";
    /**
     * Sent with each check. It starts as "1" and is switched to "0" before rechecks caused by a
     * single-order coupon result or by the keyboard closing.
     */
    private String submitType = "1";
    /**
     * "1" only when the coupon screen returned a non-empty code, otherwise "0".
     */
    private String isCouponValid = "0";
    private String platformCouponCode = "";
    /**
     * These four lists are parallel, with one entry per cart group in shopCartList order. Each
     * group's index is stored on it with setIndex. The lists are rebuilt on each non-empty check
     * result and sent back with the next check request.
     */
    private ArrayList<String> allCheckCouponCodeList;
    private ArrayList<String> usePlatformCouponList;
    private ArrayList<Double> useRebateMoneyList;
    private ArrayList<Boolean> isSelfList;
    /**
     * True when the group with supply id 8353 has a non-empty single-order coupon selected. It
     * makes the coupon-code button ask for confirmation first.
     */
    private boolean hasSupplyCoupon;
    /**
     * Adviser choices keyed by supply id as a string. They are kept outside cartData so
     * onCheckOrderSuccess can reapply them after a recheck replaces the groups.
     */
    private Map<String, AdviserBean> salesConsultantMap;
    private SubmitOrderData submitOrderData;
    private InvoiceData invoiceData;
    /**
     * Pay-type choices keyed by supply id as a string. Like the adviser map, they are reapplied to
     * fresh groups after each recheck.
     */
    private Map<String, Integer> payTypeMap;
    /**
     * Adapter position of the last row tapped for remark, adviser, pay type or invoice. Only the
     * invoice result uses it, to refresh that one row.
     */
    private int clickedPosition;
    private String checkOrderJson;
    /**
     * Comma-joined shopping cart ids of every product in the intent cart. When non-null it selects
     * the normal check path in loadData.
     */
    private String shopCartIds;
    private CheckOrderManager checkOrderManager;
    private View rootView;
    private YiqigouCheckOrderParams yiqigouParams = null;
    /**
     * screenHeight and keyboardThreshold are set once in initViews. keyboardShowing remembers the
     * last state seen by onGlobalLayout, so each open or close is handled only once.
     */
    private int screenHeight = 0;
    private int keyboardThreshold = 0;
    private boolean keyboardShowing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Prepares the two input modes. A non-empty JSON payload switches the manager into Yiqigou
     * mode and copies the promotion id and product list into it. A cart extra is flattened into
     * shopCartIds. The four coupon lists are created here because later callbacks clear and fill
     * them without null checks.
     */
    @Override
    protected void readIntentExtras() {
        allCheckCouponCodeList = new ArrayList<>();
        usePlatformCouponList = new ArrayList<>();
        useRebateMoneyList = new ArrayList<>();
        isSelfList = new ArrayList<>();

        checkOrderManager = new CheckOrderManager();
        intentCartData = (CartData) getIntent().getSerializableExtra("cartData");
        checkOrderJson = getIntent().getStringExtra("checkOrderJson");
        if (!TextUtils.isEmpty(checkOrderJson)) {
            checkOrderManager.setYiqigou(true);
            // A parse failure is only printed. The manager stays in Yiqigou mode with no promotion
            // or products set, and loadData still sends the raw JSON.
            try {
                yiqigouParams = new Gson().fromJson(checkOrderJson, YiqigouCheckOrderParams.class);
                if (null != yiqigouParams) {
                    checkOrderManager.setPromotionId(yiqigouParams.promotionId);
                    checkOrderManager.setProductList(yiqigouParams.productList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (intentCartData != null) {
            // Example: two groups holding carts 11, 12 and 30 build "11,12,30,", and the trailing
            // comma is cut to give "11,12,30". Groups without products are skipped. If no group
            // has products, shopCartIds stays null and only the Yiqigou path can run.
            StringBuffer buffer = new StringBuffer();
            for (CartGroupData groupData : intentCartData.getShopCartList()) {
                if (ListUtils.getSize(groupData.getProducts()) != 0) {
                    for (CartProductBean productBean : groupData.getProducts()) {
                        buffer.append(productBean.getShoppingCartId());
                        buffer.append(",");
                    }
                }
            }
            if (buffer.length() > 0) {
                shopCartIds = buffer.substring(0, buffer.length() - 1);
            }
        }
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public String getHeaderTitle() {
        return getResources().getString(R.string.submit_cart_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderSubmitPresenter(this, this);
    }

    /**
     * Used for the first load and for every recheck. Each call shows the progress dialog and
     * reloads the address list as well as re-checking the order with the current coupon state.
     * onGetAddress or the failure callbacks dismiss the dialog; onCheckOrderSuccess does not.
     */
    @Override
    protected void loadData() {
        showProcessDialog();
        //获取地址
        presenter.loadAddressList();
        // shopCartIds wins when both inputs exist. With neither present, only the address list
        // loads.
        if (!TextUtils.isEmpty(shopCartIds)) {
            presenter.checkOrder(shopCartIds, couponCode, submitType,
                    isCouponValid, allCheckCouponCodeList, platformCouponCode, usePlatformCouponList, useRebateMoneyList);
        } else if (checkOrderManager.isYiqigou()) {
            presenter.checkYiqigouOrder(checkOrderJson);
        }
    }

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.rl_submit_order_root);
        // A third of the display height is the gap onGlobalLayout needs before it counts the soft
        // keyboard as open. For example, a 1920-pixel display gives a threshold of 640.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        keyboardThreshold = screenHeight / 3;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with whatever cartData holds at this point. onCheckOrderSuccess
        // calls the adapter without a null check, so this must have run before the first check
        // result arrives.
        recyclerView.setAdapter(submitCartAdapter = new SubmitCartAdapter(this, cartData, checkOrderManager, this));
    }

    @Override
    public void onGetAddress(AddressBean address) {
        dismissProcessDialog();
        if (address == null) {
            if (null != submitCartAdapter) {
                submitCartAdapter.setAddress(new AddressBean());

            }
            showNoAddressDialog();
        } else {
            checkOrderManager.setAddress(address);
            if (null != submitCartAdapter)
                submitCartAdapter.setAddress(address);
        }
    }

    /**
     * Confirming opens the address editor with request code 260. onActivityResult reloads the
     * address list when it sees result code 260.
     */
    public void showNoAddressDialog() {
        DialogHelper.showDialog(this, "您当前没有收货地址，是否新建?", "确定", "取消", true, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(SubmitOrderActivity.this, DeliveryAddressEditActivity.class);
                startActivityForResult(intent, 260);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public String getCouponCode() {
        return couponCode;
    }

    /**
     * Needs a non-null cartData. For example, a coupon sum of 200 and a share total of 20 give
     * "满200减20".
     */
    public String getCouponDesc() {
        return "满" + cartData.getCouponSum() + "减" + cartData.getAllOrderShareCouponMoneyTotal();
    }

    @Override
    public void onSubmitSuccess(SubmitOrderData submitOrderData) {
        // Stored before anything else. A later tap on the submit button then pays this order
        // instead of submitting again, and onPause reports its first order id.
        this.submitOrderData = submitOrderData;
        dismissProcessDialog();
        UserSession.orderRemarkMap.clear();
        if (submitOrderData == null || cartData == null) {
            return;
        }
        int status;
        int requestIsPart;
        status = submitOrderData.getSubmitStatus();
        requestIsPart = checkOrderManager.isYiqigou() ? 1 : status;

        switch (requestIsPart) {
            case 1:
                // Exactly one order id leads to payment. Zero or several ids go to the order list,
                // which receives orderState "1" and the id count.
                if (ListUtils.getSize(submitOrderData.getOrderIdList()) == 1) {
                    // The pay type is the single value last stored in the manager from the pay-way
                    // screen. 3 and 100 open dedicated screens with the first order's pay type
                    // from the submit parameters. Any other value pays in place through the
                    // presenter, and this activity stays open.
                    if (checkOrderManager.getPayType() == 3) {
                        Intent intent = new Intent(this, MerchantsBankActivity.class);
                        intent.putExtra("pageSource", "2");
                        intent.putExtra("enterpriseId", checkOrderManager.getEnterpriseId());
                        if (checkOrderManager.isYiqigou()) {
                            intent.putExtra("payType",
                                    ((SubmitYiqigouOrderParams) checkOrderManager.getYiqigouSubmitParams())
                                            .getOrderList().get(0).getPayType());
                        } else {
                            intent.putExtra("payType",
                                    ((SubmitOrderParams) checkOrderManager.getSubmitParams())
                                            .getOrderList().get(0).getPayType());
                        }
                        intent.putExtra("submit_order_data", submitOrderData);
                        intent.putExtra("total_price", cartData.getSelectedTotalPrice().doubleValue());
                        startActivity(intent);
                        finish();
                    } else if (checkOrderManager.getPayType() == 100) {
                        Intent intent = new Intent(this, PayForOtherActivity.class);
                        int payType;
                        if (checkOrderManager.isYiqigou()) {
                            payType = ((SubmitYiqigouOrderParams) checkOrderManager.getYiqigouSubmitParams())
                                    .getOrderList().get(0).getPayType();
                        } else {
                            payType = ((SubmitOrderParams) checkOrderManager.getSubmitParams())
                                    .getOrderList().get(0).getPayType();
                        }
                        String orderNo = submitOrderData.getOrderIdList().get(0);
                        double totalPrice = cartData.getSelectedTotalPrice().doubleValue();
                        // The share bean carries that pay type, the single order id and the cart
                        // total formatted by PriceFormatter.
                        intent.putExtra("share_pay_bean", new SharePayBean(payType, orderNo, PriceFormatter.formatPrice(totalPrice)));
                        startActivity(intent);
                        finish();
                    } else {
                        presenter.payOrder(submitOrderData, checkOrderManager.getPayType(), cartData.getSelectedTotalPrice().doubleValue());
                    }

                } else {
                    Intent intent = new Intent(this, OrderListActivity.class);
                    intent.putExtra("orderState", "1");
                    intent.putExtra("order_size", ListUtils.getSize(submitOrderData.getOrderIdList()));
                    startActivity(intent);
                    finish();
                }
                break;
            case 2:
                Intent intent = new Intent(this, PartShortOrderActivity.class);
                intent.putExtra("submitInfo", (SubmitOrderParams) checkOrderManager.getSubmitParams());
                // Joins supplier names with "、", skipping the group with supply id 8353. For
                // example, groups 8353, B and C give "B、C". If only the 8353 group exists, no
                // factoryName extra is added.
                int sizeFactory = ListUtils.getSize(cartData.getShopCartList());
                if (sizeFactory > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sizeFactory; i++) {
                        if (cartData.getShopCartList().get(i).getSupplyId() != 8353L) {
                            sb.append(cartData.getShopCartList().get(i).getSupplyName() + "、");
                        }
                    }
                    // deleteCharAt drops the trailing separator left by the loop.
                    if (sb.length() > 0)
                        intent.putExtra("factoryName", sb.deleteCharAt(sb.length() - 1).toString());
                }
                intent.putExtra("SubmitOrderData", submitOrderData);
                startActivity(intent);
                finish();
                break;
            case 3:
                Intent intent1 = new Intent(this, AllOrderShortActivity.class);
                // Builds the same supplier list as case 2, with the same 8353 exclusion.
                int sizeFactory2 = ListUtils.getSize(cartData.getShopCartList());
                if (sizeFactory2 > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sizeFactory2; i++) {
                        if (cartData.getShopCartList().get(i).getSupplyId() != 8353L) {
                            sb.append(cartData.getShopCartList().get(i).getSupplyName() + "、");
                        }
                    }
                    if (sb.length() > 0)
                        intent1.putExtra("factoryName", sb.deleteCharAt(sb.length() - 1).toString());
                }
                intent1.putExtra("SubmitOrderData", submitOrderData);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    public void onSubmitFail(String errorMsg) {
        dismissProcessDialog();
        AppLogger.debug("SOA onSubmitFail: " + errorMsg);
        showSubmitFailDialog(errorMsg);
    }

    /**
     * Closes the screen, because without a checked cart there is nothing to show or submit.
     */
    @Override
    public void onCheckOrderFail(String msg) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onCheckYiqigouOrderFail(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Confirming sets MainActivity.cartTabRequested before starting MainActivity, then finishes
     * this screen. Cancel only closes the dialog.
     */
    public void showSubmitFailDialog(String errorMsg) {
        DialogHelper.showDialog(this, errorMsg, "返回进货单查看", "取消", false, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(SubmitOrderActivity.this, MainActivity.class);
                MainActivity.cartTabRequested = true;
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
            }
        }, false);
    }

    @Override
    public void onCheckOrderSuccess(CartData cartData) {
        if (cartData != null && cartData.getShopCartList() != null && cartData.getShopCartList().size() > 0) {
            allCheckCouponCodeList.clear();
            usePlatformCouponList.clear();
            useRebateMoneyList.clear();
            isSelfList.clear();
            hasSupplyCoupon = false;
            platformCouponCode = cartData.getPlatformCouponCode();
            for (int i = 0; i < cartData.getShopCartList().size(); i++) {
                // The stored index is the group's slot in the four lists. gotoCouponCheck passes
                // it, and the single-coupon result uses it to update the right entries.
                cartData.getShopCartList().get(i).setIndex(i);
                // A null coupon string becomes "". The lists then hold no nulls, and the equals
                // check on the single-coupon result compares strings.
                if (cartData.getShopCartList().get(i).getCheckCouponCodeStr() == null) {
                    cartData.getShopCartList().get(i).setCheckCouponCodeStr("");
                }
                allCheckCouponCodeList.add(cartData.getShopCartList().get(i).getCheckCouponCodeStr());
                // Example: groups [8353 with "C1", 900 with ""] give allCheckCouponCodeList ["C1",
                // ""], isSelfList [true, false] and hasSupplyCoupon true.
                if (8353L == cartData.getShopCartList().get(i).getSupplyId() &&
                        !TextUtils.isEmpty(cartData.getShopCartList().get(i).getCheckCouponCodeStr())) {
                    hasSupplyCoupon = true;
                }
                if (8353L == cartData.getShopCartList().get(i).getSupplyId()) {
                    isSelfList.add(true);
                } else {
                    isSelfList.add(false);
                }
                usePlatformCouponList.add(cartData.getShopCartList().get(i).getCheckPlatformCoupon());
                useRebateMoneyList.add(cartData.getShopCartList().get(i).getOrderUseRebateMoney());
            }
        }
        this.cartData = cartData;
        checkOrderManager.setCartData(cartData);
        int productSum = 0;
        // Reapplies stored adviser and pay-type choices, because a recheck returns fresh groups
        // without them. It also counts product entries, so groups with 2 and 3 products show 5.
        if (cartData != null && ListUtils.getSize(cartData.getShopCartList()) > 0) {
            for (CartGroupData groupData : cartData.getShopCartList()) {
                productSum += ListUtils.getSize(groupData.getProducts());
                if (salesConsultantMap != null && salesConsultantMap.entrySet().size() > 0) {
                    AdviserBean adviserBean = salesConsultantMap.get(String.valueOf(groupData.getSupplyId()));
                    if (adviserBean != null) {
                        groupData.setSalesConsultant(adviserBean);
                    }
                }

                if (payTypeMap != null && payTypeMap.entrySet().size() > 0) {
                    Integer payType = payTypeMap.get(String.valueOf(groupData.getSupplyId()));
                    // A stored pay type of 0, or no stored entry, leaves the value the check
                    // returned.
                    if (payType != null && payType != 0) {
                        groupData.setPayType(payType);
                    }
                }
            }
        }
        submitCartProductSum.setText(String.valueOf(productSum));
        // A null result from the check leaves the total as it was.
        if (cartData != null && cartData.getSelectedTotalPrice() != null) {
            double priceDouble = cartData.getSelectedTotalPrice().doubleValue();
            double allOrderShareMoney = 0.00;
            if (cartData.getAllOrderShareMoney() != null) {
                allOrderShareMoney = cartData.getAllOrderShareMoney().doubleValue();
            }
            // The share money goes into the manager, with 0.00 when the check returned none.
            checkOrderManager.setAllOrderShareMoney(allOrderShareMoney);
            // Large totals use a smaller text size so they fit. For example, 99999.99 shows at 16
            // and 100000 at 14, in setTextSize's default sp unit.
            if (priceDouble >= 100000) {
                submitCartSumPrice.setTextSize(14);
            } else {
                submitCartSumPrice.setTextSize(16);
            }
            submitCartSumPrice.setText(getString(R.string.submit_order_pay_price, PriceFormatter.formatPrice(priceDouble)));
        }

        this.submitCartAdapter.setCartData(cartData);
        this.submitCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCampQualificationResult(CampQualificationBean qualificationBean) {
        dismissProcessDialog();
        if (qualificationBean.isBind()) {
            EventTracker.onEvent(getString(R.string.settlement_yc_submit));
            showProcessDialog();
            if (checkOrderManager.isYiqigou()) {
                SubmitYiqigouOrderParams params = (SubmitYiqigouOrderParams) checkOrderManager.getYiqigouSubmitParams();
                presenter.submitYiqigouOrder(params);
            } else {
                SubmitOrderParams params = (SubmitOrderParams) checkOrderManager.getSubmitParams();
                params.setIsPart(1);
                presenter.submitOrder(params);
            }
        } else {
            //校验资质
            Intent intent = new Intent(this, FirstCampQualificationActivity.class);
            intent.putExtra("totalPrice", cartData.getSelectedTotalPrice().doubleValue());
            intent.putExtra("supplierList", (Serializable) qualificationBean.getSupplierList());
            intent.putExtra("payType", checkOrderManager.getPayType());
            intent.putExtra("enterpriseId", checkOrderManager.getEnterpriseId());
            intent.putExtra("cartData", cartData);
            intent.putExtra("isYiqigou", checkOrderManager.isYiqigou());
            if (checkOrderManager.isYiqigou()) {
                intent.putExtra("submitYiqigouInfo", (SubmitYiqigouOrderParams) checkOrderManager.getYiqigouSubmitParams());
            } else {
                intent.putExtra("submitInfo", (SubmitOrderParams) checkOrderManager.getSubmitParams());
            }
            // The handler for result code 313 finishes this screen.
            startActivityForResult(intent, 313);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        AppLogger.error("====" + e);
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData resultData) {
        // Status "-2" is handed to checkLoginState; any other status is ignored here.
        if (resultData.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @OnClick({R.id.submit_cart_submit_btn})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.submit_cart_submit_btn:
                if (submitOrderData != null) {
                    presenter.payOrder(submitOrderData, checkOrderManager.getPayType(), cartData.getSelectedTotalPrice().doubleValue());
                } else {

                    if (cartData != null && cartData.getSelectedTotalPrice() != null) {
                        double totalPrice = cartData.getSelectedTotalPrice().doubleValue();
                        // A zero or negative total stops here with a support message. A null cart
                        // or total does nothing.
                        if (totalPrice <= 0) {
                            Toast.makeText(this, "订单金额异常，请联系平台客服4001234567", Toast.LENGTH_SHORT).show();
                        } else {
                            if (presenter.getAddressList() == null || presenter.getAddressList().size() == 0) {
                                showNoAddressDialog();
                                return;
                            }
                            try {
                                Object object = null;
                                if (checkOrderManager.isYiqigou()) {
                                    object = checkOrderManager.getYiqigouSubmitParams();
                                } else {
                                    object = checkOrderManager.getSubmitParams();
                                }
                                // The manager can return a String instead of a parameter object.
                                // That String is shown as a message in place of submitting.
                                if (object instanceof String) {
                                    Toast.makeText(appContext, (String) object, Toast.LENGTH_SHORT).show();
                                } else if (invoiceData != null && (invoiceData == null || invoiceData.getBillType() != 0)) {
                                    showProcessDialog();
                                    presenter.checkQualification();
                                } else {
                                    ToastUtil.show(this, R.string.invoice_toast_no_selected, Toast.LENGTH_SHORT);
                                }
                            } catch (Exception e) {
                                Toast.makeText(this, R.string.submit_order_error_toast, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This switch reads resultCode, not requestCode, so each child screen must return one of
        // these values as its result code.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 260://添加或者编辑地址
                presenter.loadAddressList();
                break;
            case 307://选择地址界面返回

                if (data != null) {
                    // The selected position arrives as a string. A missing or non-numeric extra
                    // makes Integer.parseInt throw, and -1 means nothing was selected.
                    int index = Integer.parseInt(data.getStringExtra("position"));
                    List<AddressBean> addressList = (List<AddressBean>) data.getSerializableExtra("newlist");
                    // An empty list is handled like having no address: an empty AddressBean goes
                    // to the adapter and the create prompt is shown. The empty list is still
                    // stored in the presenter.
                    if (addressList.size() == 0) {
                        onGetAddress((AddressBean) null);
                    }
                    presenter.setAddressList(addressList);
                    if (index != -1 && ListUtils.getSize(presenter.getAddressList()) > index) {
                        AddressBean address = presenter.getAddressList().get(index);
                        checkOrderManager.setAddress(address);
                        submitCartAdapter.setAddress(address);
                    }
                }
                break;
            case 308://订单备注
                submitCartAdapter.notifyDataSetChanged();
                break;

            // The adviser is stored in the map as well as on the matching group, so
            // onCheckOrderSuccess can restore it after the next recheck.
            case 309: {
                String supplyId = data.getStringExtra("supplyId");
                AdviserBean adviserBean = (AdviserBean) data.getSerializableExtra("AdviserBean");
                if (cartData != null) {
                    if (salesConsultantMap == null) {
                        salesConsultantMap = new HashMap<>();
                    }
                    salesConsultantMap.put(supplyId, adviserBean);
                    for (CartGroupData groupData : cartData.getShopCartList()) {
                        if (supplyId.equals(String.valueOf(groupData.getSupplyId()))) {
                            groupData.setSalesConsultant(adviserBean);
                        }
                    }
                    submitCartAdapter.notifyDataSetChanged();
                }
                break;
            }

            case 310:
                if (data != null) {
                    //获取支付方式回调
                    checkOrderManager.setPayType(data.getIntExtra("select_pay_way", 8));
                    String supplyId = data.getStringExtra("supplyId");
                    if (cartData != null) {
                        if (payTypeMap == null) {
                            payTypeMap = new HashMap<>();
                        }
                        payTypeMap.put(supplyId, data.getIntExtra("select_pay_way", 8));
                        for (CartGroupData groupData : cartData.getShopCartList()) {
                            if (supplyId.equals(String.valueOf(groupData.getSupplyId()))) {
                                groupData.setPayType(data.getIntExtra("select_pay_way", 8));
                            }
                        }
                        submitCartAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 311:
                //选择发票回调
                if (data != null) {
                    Serializable invoiceRecord = data.getSerializableExtra("select_invoice");
                    // A null record is replaced by a bill-type-0 invoice. onClickView treats that
                    // the same as no invoice chosen.
                    if (null != invoiceRecord) {
                        invoiceData = (InvoiceData) invoiceRecord;
                    } else {
                        invoiceData = new InvoiceData();
                        invoiceData.setBillType(0);
                    }
                    checkOrderManager.setInvoiceData(invoiceData);
                    checkOrderManager.setBillType(invoiceData.getBillType());
                    // Only the row tapped in onInvoiceClick is redrawn.
                    submitCartAdapter.notifyItemChanged(clickedPosition);
                }
                break;
            case 313:
                //结束Activity
                finish();
                AppLogger.debug("SubmitOrder finish!");
                break;
            case 329: {
                //选择优惠券
                CartData cartData = (CartData) data.getSerializableExtra("cartData");
                onCheckOrderSuccess(cartData);
                couponCode = data.getStringExtra("couponCode");
                if (StringUtils.isNotEmpty(couponCode)) {
                    //优惠码返回值有效
                    isCouponValid = "1";

                } else {
                    //优惠码返回值无效
                    isCouponValid = "0";
                }
                checkOrderManager.setCouponCode(couponCode);
                checkOrderManager.setCartData(cartData);
                break;
            }
            case 342: {
                //返回单笔优惠券
                int position = data.getIntExtra("position", 0);
                String checkCouponCodeStr = data.getStringExtra("checkCouponCodeStr");
                String supplyId = data.getStringExtra("supplyId");
                if (checkCouponCodeStr == null) {
                    checkCouponCodeStr = "";
                }
                if (!checkCouponCodeStr.equals(allCheckCouponCodeList.get(position))) {
                    useRebateMoneyList.set(position, 0.00);
                    allCheckCouponCodeList.set(position, checkCouponCodeStr);

                    // For supply id "8353", choosing a different single-order coupon clears the
                    // order-wide code in this activity and in the manager.
                    if ("8353".equals(supplyId)) {
                        //如果是自营的 并且选择的是单笔优惠券，则整单优惠码失效
                        couponCode = "";
                        checkOrderManager.setCouponCode(couponCode);
                        // 优惠码返回值无效
                        isCouponValid = "0";
                    }
                }
                submitType = "0";
                loadData();
                break;
            }
        }
    }

    @Override
    public void onRemarkClick(int position, long supplyId) {
        clickedPosition = position;
        Intent intent = new Intent(this, OrderRemarkActivity.class);
        intent.putExtra("PROVIDER_ID", String.valueOf(supplyId));
        intent.putExtra("ORDER_REMARK", UserSession.orderRemarkMap.get(supplyId));
        startActivityForResult(intent, 308);
    }

    @Override
    public void onAdviserClick(int position, long supplyId, CartGroupData groupData) {
        clickedPosition = position;
        Intent intent = new Intent(this, AdviserActivity.class);
        intent.putExtra("supplyId", String.valueOf(supplyId));
        intent.putExtra("AdviserBean", groupData.getSalesConsultant());
        startActivityForResult(intent, 309);
    }


    @Override
    public void onAddressClick() {
        if (presenter.getAddressList() == null || presenter.getAddressList().size() == 0) {
            Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
            startActivityForResult(intent, 260);
            return;
        }
        Intent intent = new Intent(this, SelectAddressActivity.class);
        SelectAddressIntentData addressIntentData = new SelectAddressIntentData();
        addressIntentData.addressList = presenter.getAddressList();
        addressIntentData.selectAddress = checkOrderManager.getAddress();
        intent.putExtra("current_address", addressIntentData);
        startActivityForResult(intent, 307);
    }

    @Override
    public void onPayTypeClick(int position, long supplyId, CartGroupData cartGroupData) {
        EventTracker.onEvent(getString(R.string.settlement_yc_paytype));
        showProcessDialog();
        presenter.getPayTypeArea(String.valueOf(cartGroupData.getSupplyId()));
        clickedPosition = position;
        selectedGroup = cartGroupData;
    }

    @Override
    public void onPayTypeAreaResult(ResultData<PayTypeAreaBean> data) {
        dismissProcessDialog();
        if (selectedGroup == null) return;
        if (data.getStatusCode().equals("0") && data.getData() != null) {
            Intent intent = new Intent(this, SelectPayWayActivity.class);
            intent.putExtra("select_pay_way", selectedGroup.getPayType());
            intent.putExtra("off_pay", data.getData().getOffPay());
            intent.putExtra("supplyId", String.valueOf(selectedGroup.getSupplyId()));
            startActivityForResult(intent, 310);
        } else if (!TextUtils.isEmpty(data.getMessage())) {
            Intent intent = new Intent(this, SelectPayWayActivity.class);
            intent.putExtra("select_pay_way", selectedGroup.getPayType());
            intent.putExtra("off_pay", 1);
            intent.putExtra("supplyId", String.valueOf(selectedGroup.getSupplyId()));
            startActivityForResult(intent, 310);
        }
    }

    @Override
    public void onPayTypeAreaError(Throwable t) {
        dismissProcessDialog();
        ToastUtil.show(this, "出错", Toast.LENGTH_SHORT);
    }

    @Override
    public void onPayFail(String msg) {
    }

    @Override
    public void onCheckQualificationResult(ResultData<CheckQualificationBean> data) {
        dismissProcessDialog();
        if (data.getStatusCode().equals("0")) {
            if (data.getData().isFlag()) {
                presenter.checkCampQualification(checkOrderManager.getSupplyIds());
            } else {
                showQualificationDialog();
            }
        } else if (!TextUtils.isEmpty(data.getMessage())) {
            ToastUtil.show(this, data.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void showQualificationDialog() {
        // Confirming fetches the audit status, and onAuditStatusResult picks the screen to open.
        // Cancel does nothing.
        final Resources resources = appContext.getResources();
        DialogHelper.showDialog(this, "", resources.getString(R.string.check_qua_info), resources.getString(R.string.check_que_goto_info),
                resources.getString(R.string.check_que_cancel), new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {//点击去完善
                        showProcessDialog();
                        presenter.getAuditStatus();
                    }

                    @Override
                    public void onCancel() {
                        //点击取消

                    }
                });
    }

    @Override
    public void onAuditStatusResult(AuditStatusBean data) {
        dismissProcessDialog();
        String statusCode = null;
        if (data != null) {
            statusCode = data.getStatusCode();
        }
        AppLogger.debug("stationcode: " + statusCode);
        if (TextUtils.isEmpty(statusCode)) {
            Toast.makeText(appContext, "请求结果有误", Toast.LENGTH_SHORT).show();
        } else if (statusCode.equals("11") || statusCode.equals("12") ||
                statusCode.equals("13") || statusCode.equals("14") || statusCode.equals("-1")) {
            Intent intent = new Intent(appContext, FillBasicInfoActivity.class);
            intent.putExtra("status_code", statusCode);
            startActivity(intent);
        } else {
            Intent intent = new Intent(appContext, EditorQualificationActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onAuditStatusFail(String msg) {
        dismissProcessDialog();
        Toast.makeText(appContext, TextUtils.isEmpty(msg) ? "请求结果有误" : msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRemarkResult(ResultData data) {

    }

    @Override
    public void onRemarkFail(String msg) {

    }

    @Override
    public void onRebateResult(ResultData data) {

    }

    @Override
    public void onRebateFail(String msg) {

    }

    @Override
    public void onOrderMoneyFail(String msg) {

    }

    @Override
    public void onOrderMoneyResult(ResultData<OrderMoney> orderMoney) {

    }


    @Override
    public void onInvoiceClick(int position) {
        clickedPosition = position;
        Intent intent = new Intent(this, SelectInvoiceActivity.class);
        if (null == invoiceData) {
            invoiceData = new InvoiceData();
            invoiceData.setBillType(0);
        }

        intent.putExtra("select_invoice", invoiceData);
        //购物车中是否包含自营的商品
        intent.putExtra("contain_yao_ye", containsSelfSupply());
        startActivityForResult(intent, 310);
    }

    @Override
    public void onGiftClick(String gift) {
        Intent intent = new Intent(this, OrderGiftActivity.class);
        intent.putExtra("gift", gift);
        startActivity(intent);
    }

    @Override
    public void onFreightRuleClick() {
        //显示运费规则
        List<FreighRuleBean> freightRuleList = null;
        for (CartGroupData groupData : cartData.getShopCartList()) {
            if (8353L == groupData.getSupplyId()) {
                freightRuleList = groupData.getFreighRuleList();
                if (freightRuleList == null) {
                    freightRuleList = groupData.getRuleList();
                }
            }
        }
        if (freightRuleList != null) {
            Intent intent = new Intent(this, CheckOrderFreightRuleActivity.class);
            intent.putExtra("freight_rule_bean", (Serializable) freightRuleList);
            startActivity(intent);
        }

    }

    @Override
    public void onCouponCodeClick(int position, long supplyId, CartGroupData cartGroupDataB2B) {
        if (hasSupplyCoupon) {
            DialogHelper.showDialog(this, "", "单笔订单中优惠券和优惠码只能使用1种，确认要使用优惠码吗？",
                    "确认", "取消", new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            gotoInputCoupon();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            gotoInputCoupon();
        }
    }

    private void gotoInputCoupon() {
        //输入优惠码
        Intent intent = new Intent(this, InputCouponActivity.class);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("shopCartIds", shopCartIds);
        intent.putExtra("platformCouponCode", platformCouponCode);
        intent.putExtra("allCheckCouponCodeList", allCheckCouponCodeList);
        intent.putExtra("initCheckPage", "0");
        intent.putExtra("usePlatformCoupon", usePlatformCouponList);
        intent.putExtra("useRebateMoneyList", useRebateMoneyList);
        intent.putExtra("isSelfList", isSelfList);
        startActivityForResult(intent, 329);
    }

    @Override
    public void onCouponClick(int position, long supplyId, CartGroupData cartGroupData) {
        if (StringUtils.isNotEmpty(checkOrderManager.getCouponCode()) && cartGroupData.getSupplyId() == 8353L) {
            DialogHelper.showDialog(this, "", "单笔订单中优惠券和优惠码只能使用1种，确认要使用优惠券吗？",
                    "确认", "取消", new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            gotoCouponCheck(position, supplyId, cartGroupData);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            gotoCouponCheck(position, supplyId, cartGroupData);
        }

    }


    /**
     * 更新单笔订单使用的返利
     *
     * @param index
     * @param useRebateMoney
     */
    @Override
    public void onRebateMoneyChanged(int index, Double useRebateMoney) {
        // The index is the group's slot in useRebateMoneyList, and an index outside the list
        // throws. The new amount is sent with the next check request.
        useRebateMoneyList.set(index, useRebateMoney);
    }

    private void gotoCouponCheck(int position, long supplyId, CartGroupData cartGroupData) {
        // The position extra is the group's stored index, not the adapter position. The
        // single-coupon result uses it to index the parallel lists.
        Intent checkCouponIntent = new Intent(this, CouponCheckOrderActivity.class);
        checkCouponIntent.putExtra("couponCode", couponCode);
        checkCouponIntent.putExtra("shopCartIds", shopCartIds);
        checkCouponIntent.putExtra("cartData", cartData);
        checkCouponIntent.putExtra("position", cartGroupData.getIndex());
        checkCouponIntent.putExtra("checkCouponCodeStr", cartGroupData.getCheckCouponCodeStr());
        startActivityForResult(checkCouponIntent, 342);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onPageStart(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        // Reports the first order id after a submit has succeeded, each time the screen pauses.
        super.onPause();
        if (null != submitOrderData && ListUtils.getSize(submitOrderData.getOrderIdList()) > 0) {
            EventTracker.trackOrderId(submitOrderData.getOrderIdList().get(0));
        }
    }

    protected boolean enableSwipeBack() {
        return false;
    }


    /**
     * True when any group has supply id 8353. A missing cart or group list gives false.
     */
    private boolean containsSelfSupply() {
        boolean containsSelf = false;
        if (null != cartData && null != cartData.getShopCartList()) {
            for (CartGroupData item : cartData.getShopCartList()) {
                if (item.getSupplyId() == 8353L) {
                    containsSelf = true;
                    break;
                }
            }
            return containsSelf;
        } else {
            return false;
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int out_y = screenHeight - r.bottom;
        AppLogger.debug("onGlobalLayout old: " + screenHeight + "\t" + keyboardThreshold + "\t" + (screenHeight - r.bottom));
        if (out_y > keyboardThreshold) {
            if (!keyboardShowing) {
                keyboardShowing = true;
                AppLogger.debug("onGlobalLayout 键盘弹起.......");
            }
        } else {
            if (keyboardShowing) {
                keyboardShowing = false;
                AppLogger.debug("onGlobalLayout 键盘收起.......");
                submitType = "0";
                loadData();
            }
        }
    }
}

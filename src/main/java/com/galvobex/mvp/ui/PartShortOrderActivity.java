/*
 * Shows the products of a submitted order that could only partly be filled, lets the user choose
 * which in-stock rows and counts to buy, and then either resubmits the order or cancels its cart
 * items. The intent supplies the submit parameters, the server's order data and an optional
 * supplier name, and the one submitParams object is rewritten and reused by every request.
 * Selecting one row or all rows calls recheckOrderMoney with clickedPosition recording which,
 * while changing a count calls refreshOrderMoney with pendingPosition set. The money callbacks
 * check pendingPosition first: when it is set they hand off to the count handlers, otherwise they
 * treat the answer as a selection recheck. A shared popup shows the money breakdown and closes on
 * outside touches or when the soft keyboard appears.
 */
package com.galvobex.mvp.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galvobex.R;
import com.galvobex.adapter.ProductShortAdapter;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.data.CartData;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ProductShortDetailData;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.mvp.presenter.OrderSubmitPresenter;
import com.galvobex.mvp.view.OrderSubmitView;
import com.galvobex.request.SubmitOrderParams;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.widget.ShortPopupWindow;
import com.galvobex.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 部分缺货订单
 */
public class PartShortOrderActivity extends BaseActivity<OrderSubmitPresenter> implements ProductShortAdapter.ProductItemCallback, OrderSubmitView, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Money-breakdown popup, created on the first tap on the order bar and reused after that; it
     * is null until then, so every use checks it.
     */
    private ShortPopupWindow popupWindow;
    //页面总销售额布局
    @BindView(R.id.ly_order)
    LinearLayout lyOrder;
    //页面总销售额logo图片
    @BindView(R.id.img_order_icon)
    ImageView imgOrderIcon;
    /**
     * Anchor view that the popup is shown at.
     */
    @BindView(R.id.img_h_line)
    ImageView imgHLine;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    //toolbar title
    @BindView(R.id.title_name_n)
    TextView titleNameN;
    /**
     * Success tip naming the supplier; it is hidden together with its layout when no supplier name
     * was passed.
     */
    @BindView(R.id.tv_order_success)
    TextView tvOrderSuccess;
    //购买成功的商品的文字提示布局
    @BindView(R.id.tv_order_success_ll)
    View tvOrderSuccessLl;
    /**
     * Payable total, rewritten after each successful recheck, count change or stock-change
     * resubmit.
     */
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    /**
     * Fixed shortage notice built by buildOutOfStockTip.
     */
    @BindView(R.id.tv_order_fail)
    TextView tvOrderFail;
    /**
     * Rows are fed from productList; the screen changes that list in place and then calls
     * notifyDataSetChanged.
     */
    @BindView(R.id.recycler_short_product)
    RecyclerView recyclerShortProduct;
    /**
     * Select-all box; code sets its checked state from allSelected after each change, so a click
     * the adapter does not allow is undone.
     */
    @BindView(R.id.main_order_select_all)
    CheckBox selectAllCheckBox;
    /**
     * Continues with the selected rows; see the tv_short_go_on case in onClick.
     */
    @BindView(R.id.tv_short_go_on)
    TextView tvShortGoOn;
    /**
     * Gives up the purchase after a confirm dialog.
     */
    @BindView(R.id.tv_short_give_up)
    TextView tvShortGiveUp;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    /**
     * Root view whose visible frame is measured in onGlobalLayout; the layout listener is added to
     * it in initViews and removed in onDestroy.
     */
    private View rootView;
    private ProductShortAdapter adapter;
    /**
     * Main-thread handler that delays the popup dismissal check in dispatchTouchEvent.
     */
    private Handler handler = new Handler();
    /**
     * Set when a tap opens the popup, so the delayed dismissal queued by that same tap's
     * ACTION_DOWN leaves it open; cleared on each ACTION_DOWN and after each delayed check.
     */
    private boolean ignoreNextTouch = false;
    /**
     * Whether every in-stock row is selected; toggleSelectAll flips it before the server answers,
     * and the money callbacks recompute it.
     */
    private boolean allSelected = false;
    /**
     * Which selection change the pending recheck belongs to: a row index from onProductSelected,
     * -2 from toggleSelectAll, and -1 once the answer has been handled.
     */
    private int clickedPosition = -1;
    private int screenHeight = 0;//屏幕高度
    /**
     * Height difference above which the keyboard counts as shown; set in initViews to one third of
     * the display height.
     */
    private int keyboardThreshold = 0;
    private boolean initialized;
    /**
     * Last keyboard state seen, so onGlobalLayout acts only when the state changes and not on
     * every layout pass.
     */
    private boolean keyboardShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.part_short_product_layout;
    }

    /**
     * Creates the presenter that sends the submit, recheck, count-refresh and cart-cancel requests
     * and calls back into this view.
     */
    @Override
    protected void initPresenter() {
        presenter = new OrderSubmitPresenter(this, this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Builds the screen from the fields set in readIntentExtras, so those must already be filled;
     * it also registers the keyboard listener.
     */
    @Override
    protected void initViews() {
        rootView = findViewById(R.id.root_view);
        // Display height in pixels; onGlobalLayout compares the bottom of the visible frame
        // against it.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Example: a 1920 px display gives a threshold of 640, so a visible frame ending at 1120
        // (diff 800) counts as keyboard shown, while one ending at 1800 (diff 120) does not.
        keyboardThreshold = screenHeight / 3;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        titleNameN.setText("缺货提醒");
        // Without a supplier name there is no success tip to show, so both the text and its layout
        // are hidden; buildOrderSuccessTip also needs a non-null name.
        if (TextUtils.isEmpty(factoryName)) {
            tvOrderSuccess.setVisibility(View.GONE);
            tvOrderSuccessLl.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder spannableString = buildOrderSuccessTip();
            tvOrderSuccess.setText(spannableString);
        }

        // Total shown with the ¥ sign in front of the formatted pay amount; this expects the order
        // data to carry an OrderMoney.
        String label = "\u00a5" + PriceFormatter.format(submitOrderData.getOrderMoney().getOrderPayMoney());
        tvOrderMoney.setText(label);
        tvOrderFail.setText(buildOutOfStockTip());

        // Starts with every in-stock row selected and the box checked, leaving the counts as the
        // server sent them; rows with no stock keep the selection they arrived with.
        allSelected = true;
        for (ProductShortDetailData data : productList) {
            if (data.getStockAmount() > 0) {
                data.setSelected(true);
            }
        }
        selectAllCheckBox.setChecked(true);
        adapter = new ProductShortAdapter(getApplicationContext(), productList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerShortProduct.setLayoutManager(layoutManager);
        recyclerShortProduct.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1, R.drawable.h_line_shape));
        recyclerShortProduct.setAdapter(adapter);
        // A CheckBox toggles itself before this listener runs, so when the adapter does not allow
        // selection, the box is put back to allSelected instead of staying changed.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.selectable) {
                    toggleSelectAll();
                } else {
                    selectAllCheckBox.setChecked(allSelected);
                }
            }
        });
        initialized = true;
    }

    /**
     * Builds the fixed shortage notice with characters 25 to 45 drawn in a highlight color; that
     * range is tied to this exact text and must be moved if the text changes.
     */
    private SpannableStringBuilder buildOutOfStockTip() {
        String tip = "供应商为示例康健医疗商贸集团的部分商品正在备货中，请依据现有库存调整实际采购数量后提交订单；对于库存不足的商品，客服人员会根据您的需求尽快和您电话联系，给您造成的不便，敬请谅解！";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(tip);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FE5050")), 25, 45, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Builds the success tip with the supplier name colored; the span starts at 4, the length of
     * the four-character prefix, and ends after the name. Example: a five-character name colors
     * characters 4 to 9.
     */
    private SpannableStringBuilder buildOrderSuccessTip() {
        String tip = "供应商为" + factoryName + "的订单提交成功！请至订单中心进行支付！";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(tip);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#66cc99")), 4, 4 + factoryName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Products shown in the list; the same list object is cleared and refilled on a stock change,
     * and the callbacks index into it by row position.
     */
    private ArrayList<ProductShortDetailData> productList;
    /**
     * Request object reused by every call on this screen; each request overwrites its isPart,
     * product list and money before sending.
     */
    private SubmitOrderParams submitParams;
    /**
     * Latest order data from the server; its money is replaced after each successful recheck, and
     * the whole object is replaced by a resubmit answer.
     */
    private SubmitOrderData submitOrderData;
    /**
     * Supplier name from the intent; it may be empty or absent.
     */
    private String factoryName;

    /**
     * Reads the submit parameters, the server's order data and the supplier name from the intent,
     * and takes productList from the order data.
     */
    @Override
    protected void readIntentExtras() {
        submitParams = (SubmitOrderParams) getIntent().getSerializableExtra("submitInfo");
        submitOrderData = (SubmitOrderData) getIntent().getSerializableExtra("SubmitOrderData");
        productList = (ArrayList<ProductShortDetailData>) submitOrderData.getProductList();
        factoryName = getIntent().getStringExtra("factoryName");
    }

    /**
     * Removes the layout listener so the view tree stops calling back into a destroyed activity;
     * removeOnGlobalLayoutListener exists only from Jelly Bean (API 16), so older systems use
     * removeGlobalOnLayoutListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    /**
     * Handles three buttons: the order bar opens or closes the money popup, go-on resubmits the
     * selected rows, and give-up cancels the cart items after a confirmation.
     */
    @OnClick({R.id.ly_order, R.id.tv_short_go_on, R.id.tv_short_give_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_order:
                if (submitOrderData != null) {
                    // Tapping the bar while the popup is open closes it and turns the arrow back.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        rotateOrderIcon(180, 0);
                    } else {
                        // Marks this tap so the delayed check queued in dispatchTouchEvent does
                        // not close the popup it is about to open.
                        ignoreNextTouch = true;
                        showPopupWindow(submitOrderData.getOrderMoney());
                    }
                }
                break;
            case R.id.tv_short_go_on:
                submitParams.setIsPart(2);
                List<ProductShortDetailData> submitList = new ArrayList<>();
                boolean canSubmit = false;
                for (ProductShortDetailData data : submitOrderData.getProductList()) {
                    // Deep copy through a Gson round trip, so zeroing the count and clearing the
                    // flag below leave the displayed rows untouched.
                    ProductShortDetailData productShortDetailData = new Gson().fromJson(new Gson().toJson(data), ProductShortDetailData.class);
                    // Unselected rows are still sent, with a count of 0, and canSubmit turns true
                    // once any row is selected. Example: three rows with only the second selected
                    // send counts 0, n, 0.
                    if (!data.isSelected()) {
                        productShortDetailData.setProductCount(0);
                    } else {
                        canSubmit = true;
                    }
                    // Clears the selection flag on the copy, as is done on every product copy sent
                    // from this screen.
                    productShortDetailData.setSelected(null);
                    submitList.add(productShortDetailData);
                }
                if (canSubmit) {
                    submitParams.setProductList(submitList);
                    submitParams.setOrderMoney(submitOrderData.getOrderMoney());
                    presenter.submitOrder(submitParams);
                    // The progress dialog is closed again by onSubmitSuccess or onSubmitFail.
                    showProcessDialog();
                } else {
                    ToastUtil.showToast(this, "请您选择商品后再提交！", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_short_give_up:
                // Asks first; on confirm, gathers the order's cart ids so they can be cancelled.
                DialogHelper.showDialog(this,
                        "是否放弃采购，返回进货单？", "是", "再想想", new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                if (submitOrderData != null && submitOrderData.getOrderUrl() != null) {
                                    // Collects every non-null, non-zero cart id across all order
                                    // items. Example: items holding [5, 0] and [null, 7] give [5,
                                    // 7]. When no id remains, nothing is sent and no progress
                                    // dialog appears.
                                    if (ListUtils.size(submitOrderData.getOrderUrl().getOrderList()) > 0) {
                                        List<Long> shartIdList = new ArrayList<>();
                                        for (SubmitOrderParams.CartItem cartItem : submitOrderData.getOrderUrl().getOrderList()) {
                                            if (ListUtils.size(cartItem.getShopCartIdList()) > 0) {
                                                for (Long id : cartItem.getShopCartIdList()) {
                                                    if (id != null && id != 0) {
                                                        shartIdList.add(id);
                                                    }
                                                }
                                            }
                                        }
                                        if (ListUtils.size(shartIdList) > 0) {
                                            showProcessDialog();
                                            presenter.cancelCartItems(shartIdList);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Binds the annotated views and the onClick handler to this activity's layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the popup at the line image with the given money and turns the arrow to 180 degrees;
     * the popup is built once and its money is refreshed on each open.
     */
    private void showPopupWindow(OrderMoney money) {
        if (popupWindow == null) {
            popupWindow = new ShortPopupWindow(this, "3", "30000", "wdf", "22", "dfds");
        }
        rotateOrderIcon(0, 180);
        popupWindow.updateMoney(money);
        popupWindow.showAt(imgHLine);
    }

    /**
     * Animates the order icon's rotation over 200 ms; 0 to 180 marks the popup as open, 180 to 0
     * as closed.
     */
    private void rotateOrderIcon(float from, float to) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(imgOrderIcon, "rotation", from, to);
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Closes the popup on a touch anywhere: each ACTION_DOWN queues a check 100 ms later that
     * dismisses an open popup, unless a tap on the order bar set ignoreNextTouch in the meantime.
     * The event is still passed on to super, so touches reach the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ignoreNextTouch = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing() && !ignoreNextTouch) {
                        popupWindow.dismiss();
                        rotateOrderIcon(180, 0);
                    }
                    ignoreNextTouch = false;
                }
            }, 100);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only closes the progress dialog; no message is shown.
     */
    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData oMsg) {

    }

    @Override
    public void onGetAddress(AddressBean addressBean) {

    }

    /**
     * Handles the resubmit answer by status: 1 opens the order list with the number of created
     * orders, 2 means the stock changed and refreshes this screen, 3 opens the all-out-of-stock
     * screen. Any other status only stores the data and closes the dialog.
     */
    @Override
    public void onSubmitSuccess(SubmitOrderData submitOrderData) {
        // Replaces the stored order data first, so the branches below and later requests use the
        // new money and products.
        this.submitOrderData = submitOrderData;
        dismissProcessDialog();
        int submitStatus = submitOrderData.getSubmitStatus();
        if (submitStatus == 1) {
            Intent intent = new Intent(PartShortOrderActivity.this, OrderListActivity.class);
            intent.putExtra("orderState", "1");
            intent.putExtra("order_size", ListUtils.size(this.submitOrderData.getOrderIdList()));
            startActivity(intent);
            finish();
        } else if (submitStatus == 2) {
            String label = "\u00a5" + PriceFormatter.format(this.submitOrderData.getOrderMoney().getOrderPayMoney());
            tvOrderMoney.setText(label);
            if (popupWindow != null) {
                popupWindow.refreshMoney(this.submitOrderData.getOrderMoney());
            }
            // Refills productList in place instead of replacing it, keeping the same list object
            // the adapter was built with.
            if (ListUtils.size(productList) > 0) {
                productList.clear();
            }
            productList.addAll(this.submitOrderData.getProductList());
            allSelected = true;
            // In-stock rows with a count are selected; in-stock rows with a count of 0 are not,
            // which also clears allSelected. Rows without stock keep the server's selection.
            for (ProductShortDetailData data : productList) {
                if (data.getStockAmount() > 0) {
                    if (data.getProductCount() > 0) {
                        data.setSelected(true);
                    } else {
                        data.setSelected(false);
                        allSelected = false;
                    }
                }
            }
            selectAllCheckBox.setChecked(allSelected);
            adapter.notifyDataSetChanged();
            DialogHelper.showDialog(PartShortOrderActivity.this,
                    "当前库存有变化", "现有库存数量有更新，\n请依据现有库存数量重新提交订单！", new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (submitStatus == 3) {
            // Opens the all-out-of-stock screen with the supplier name and the new order data,
            // then closes this one.
            Intent intent = new Intent(PartShortOrderActivity.this, AllOrderShortActivity.class);
            intent.putExtra("factoryName", factoryName);
            intent.putExtra("SubmitOrderData", submitOrderData);
            startActivity(intent);
            finish();
        }
    }

    /**
     * An empty message closes the dialog without a word; otherwise the user is offered the way
     * back to the cart.
     */
    @Override
    public void onSubmitFail(String errorMsg) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            showReturnDialog(errorMsg);
        }
    }

    @Override
    public void onPayFail(String msg) {

    }

    @Override
    public void onCheckOrderFail(String msg) {

    }

    /**
     * Shows the error with the choice to return to MainActivity; homeTabRequested is set on
     * MainActivity before it is started, and this screen then closes.
     */
    public void showReturnDialog(String msg) {
        DialogHelper.showDialog(PartShortOrderActivity.this,
                msg, "返回进货单查看", "取消", false, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(PartShortOrderActivity.this, MainActivity.class);
                        MainActivity.homeTabRequested = true;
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

    }

    @Override
    public void onCampQualificationResult(CampQualificationBean campQualificationBean) {

    }

    @Override
    public void onPayTypeAreaResult(ResultData<PayTypeAreaBean> message) {

    }

    @Override
    public void onPayTypeAreaError(Throwable e) {

    }

    @Override
    public void onCheckYiqigouOrderFail(String err) {

    }

    @Override
    public void onCheckQualificationResult(ResultData<CheckQualificationBean> checkQualificationBeanResultData) {

    }

    @Override
    public void onAuditStatusResult(AuditStatusBean oMsg) {

    }

    @Override
    public void onAuditStatusFail(String err) {

    }

    /**
     * Closes the progress dialog and returns to MainActivity with homeTabRequested set, closing
     * this screen.
     */
    @Override
    public void onRemarkResult(ResultData oMsg) {
        dismissProcessDialog();
        Intent intent = new Intent(PartShortOrderActivity.this, MainActivity.class);
        MainActivity.homeTabRequested = true;
        startActivity(intent);
        finish();
    }

    /**
     * Shows the error as a toast only when there is one; the screen stays open.
     */
    @Override
    public void onRemarkFail(String errorMsg) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRebateResult(ResultData data) {
    }

    @Override
    public void onRebateFail(String msg) {
    }

    /**
     * Row checkbox handler: flips the row, recomputes allSelected over in-stock rows and asks the
     * server to recheck the money for every selected in-stock row.
     */
    @Override
    public void onProductSelected(ProductShortDetailData productShortDetailData, int position) {
        // The selection is flipped locally before the server confirms it. onOrderMoneyFail
        // flips it back if the recheck fails.
        productList.get(position).setSelected(!productList.get(position).isSelected());

        // Remembers the row so onOrderMoneyResult can set its count or onOrderMoneyFail can undo
        // the flip.
        clickedPosition = position;
        allSelected = true;
        // The request carries only selected in-stock rows, unlike the go-on submit, which sends
        // every row and zeroes the unselected ones.
        final ArrayList<ProductShortDetailData> list = new ArrayList<>();
        for (ProductShortDetailData data : productList) {
            if (data.getStockAmount() > 0) {
                if (!data.isSelected()) {
                    allSelected = false;
                } else {
                    // Only the copy gets a default count. The displayed row receives its count in
                    // onOrderMoneyResult, after the price has been confirmed.
                    ProductShortDetailData productCopy = new Gson().fromJson(new Gson().toJson(data), ProductShortDetailData.class);
                    // A row with no count gets a default: the normal purchase count when the stock
                    // exceeds it, else the stock, capped by the buy limit for limited products,
                    // then rounded down to a multiple of the minimum packing. Example: stock 50,
                    // normal 12, limit 10, packing 4 gives 10 - 10 % 4 = 8.
                    if (productCopy.getProductCount() == 0) {
                        int minimumPacking = productCopy.getMinimumPacking();
                        // A packing of 0 or below is treated as 1 so the modulo never divides by
                        // zero.
                        if (minimumPacking <= 0) {
                            minimumPacking = 1;
                        }
                        if (productCopy.getStockAmount() > productCopy.getProductNormalCount()) {  //优先按商品购买量购买
                            if (productCopy.isLimitProduct()) {
                                if (productCopy.getLimitCanBuyNum() < productCopy.getProductNormalCount()) {
                                    productCopy.setProductCount(productCopy.getLimitCanBuyNum() - productCopy.getLimitCanBuyNum() % minimumPacking);
                                } else {
                                    productCopy.setProductCount(productCopy.getProductNormalCount() - productCopy.getProductNormalCount() % minimumPacking);
                                }
                            } else {
                                productCopy.setProductCount(productCopy.getProductNormalCount() - productCopy.getProductNormalCount() % minimumPacking);
                            }
                        } else {
                            // Stock at or below the normal count makes the stock the base.
                            // Example: stock 7, no limit, packing 5 gives 7 - 7 % 5 = 5; stock 3
                            // with packing 5 gives 0.
                            if (productCopy.isLimitProduct()) {
                                if (productCopy.getLimitCanBuyNum() < productCopy.getStockAmount()) {
                                    productCopy.setProductCount(productCopy.getLimitCanBuyNum() - productCopy.getLimitCanBuyNum() % minimumPacking);
                                } else {
                                    productCopy.setProductCount(productCopy.getStockAmount() - productCopy.getStockAmount() % minimumPacking);
                                }
                            } else {
                                productCopy.setProductCount(productCopy.getStockAmount() - productCopy.getStockAmount() % minimumPacking);
                            }
                        }
                    }
                    productCopy.setSelected(null);
                    list.add(productCopy);
                }
            }
        }
        // The checkbox and the list redraw before the server answers.
        selectAllCheckBox.setChecked(allSelected);
        adapter.notifyDataSetChanged();
        submitParams.setIsPart(2);
        submitParams.setProductList(list);
        submitParams.setOrderMoney(submitOrderData.getOrderMoney());
        showProcessDialog();
        presenter.recheckOrderMoney(submitParams);
    }

    /**
     * Select-all box handler: flips allSelected at once, then asks the server to recheck the
     * money; the rows change only in onOrderMoneyResult, and onOrderMoneyFail resets the box from
     * the rows.
     */
    private void toggleSelectAll() {
        allSelected = !allSelected;
        selectAllCheckBox.setChecked(allSelected);
        if (allSelected) {
            // -2 tells the money callbacks that the request covered every row.
            clickedPosition = -2;
            final ArrayList<ProductShortDetailData> list = new ArrayList<>();
            // Every in-stock row is sent, selected or not, with its own count or the same default
            // count rule used in onProductSelected.
            for (ProductShortDetailData data : productList) {
                if (data.getStockAmount() > 0) {
                    ProductShortDetailData productCopy = new Gson().fromJson(new Gson().toJson(data), ProductShortDetailData.class);

                    if (productCopy.getProductCount() == 0) {
                        int minimumPacking = productCopy.getMinimumPacking();
                        if (minimumPacking <= 0) {
                            minimumPacking = 1;
                        }
                        if (productCopy.getStockAmount() > productCopy.getProductNormalCount()) {  //优先按商品购买量购买

                            if (productCopy.isLimitProduct()) {
                                if (productCopy.getLimitCanBuyNum() < productCopy.getProductNormalCount()) {
                                    productCopy.setProductCount(productCopy.getLimitCanBuyNum() - productCopy.getLimitCanBuyNum() % minimumPacking);
                                } else {
                                    productCopy.setProductCount(productCopy.getProductNormalCount() - productCopy.getProductNormalCount() % minimumPacking);
                                }
                            } else {
                                productCopy.setProductCount(productCopy.getProductNormalCount() - productCopy.getProductNormalCount() % minimumPacking);
                            }
                        } else {
                            if (productCopy.isLimitProduct()) {
                                if (productCopy.getLimitCanBuyNum() < productCopy.getStockAmount()) {
                                    productCopy.setProductCount(productCopy.getLimitCanBuyNum() - productCopy.getLimitCanBuyNum() % minimumPacking);
                                } else {
                                    productCopy.setProductCount(productCopy.getStockAmount() - productCopy.getStockAmount() % minimumPacking);
                                }
                            } else {
                                productCopy.setProductCount(productCopy.getStockAmount() - productCopy.getStockAmount() % minimumPacking);
                            }
                        }
                    }

                    productCopy.setSelected(null);
                    list.add(productCopy);
                }
            }
            submitParams.setIsPart(2);
            submitParams.setProductList(list);
            submitParams.setOrderMoney(submitOrderData.getOrderMoney());
            showProcessDialog();
            presenter.recheckOrderMoney(submitParams);
        } else {
            // Deselecting all sends an empty product list, so the recheck prices an order with
            // nothing in it.
            clickedPosition = -2;
            submitParams.setIsPart(2);
            submitParams.setProductList(new ArrayList<ProductShortDetailData>());
            submitParams.setOrderMoney(submitOrderData.getOrderMoney());
            showProcessDialog();
            presenter.recheckOrderMoney(submitParams);
        }
    }

    /**
     * Answer to a money recheck: updates the stored money, the total and the popup, then applies
     * the selection change recorded in clickedPosition.
     */
    @Override
    public void onOrderMoneyResult(ResultData<OrderMoney> resultData) {
        // 改数量（refreshOrderMoney）时 pendingPosition 记着那一行，结果交给 onOrderMoneyUpdated
        if (!TextUtils.isEmpty(pendingPosition)) {
            onOrderMoneyUpdated(resultData);
            return;
        }
        AppLogger.log("onRecheckOrderMoneySuccess: " + new Gson().toJson(resultData));
        dismissProcessDialog();
        // The server's money replaces the old one, so the next request sends it back in
        // submitParams.
        submitOrderData.setOrderMoney(resultData.getData());
        String label = "\u00a5" + PriceFormatter.format(submitOrderData.getOrderMoney().getOrderPayMoney());
        tvOrderMoney.setText(label);
        if (popupWindow != null) {
            popupWindow.refreshMoney(submitOrderData.getOrderMoney());
        }
        // Single row: a newly selected row with no count gets the same default as its request
        // copy, so the screen matches the priced order; a deselected row drops to 0.
        if (clickedPosition >= 0) {
            ProductShortDetailData data = productList.get(clickedPosition);
            if (data.isSelected()) {
                if (data.getProductCount() == 0) {
                    int minimumPacking = data.getMinimumPacking();
                    if (minimumPacking <= 0) {
                        minimumPacking = 1;
                    }
                    if (data.getStockAmount() > data.getProductNormalCount()) {  //优先按商品购买量购买

                        if (data.isLimitProduct()) {
                            if (data.getLimitCanBuyNum() < data.getProductNormalCount()) {
                                data.setProductCount(data.getLimitCanBuyNum() - data.getLimitCanBuyNum() % minimumPacking);
                            } else {
                                data.setProductCount(data.getProductNormalCount() - data.getProductNormalCount() % minimumPacking);
                            }
                        } else {
                            data.setProductCount(data.getProductNormalCount() - data.getProductNormalCount() % minimumPacking);
                        }
                    } else {
                        if (data.isLimitProduct()) {
                            if (data.getLimitCanBuyNum() < data.getStockAmount()) {
                                data.setProductCount(data.getLimitCanBuyNum() - data.getLimitCanBuyNum() % minimumPacking);
                            } else {
                                data.setProductCount(data.getStockAmount() - data.getStockAmount() % minimumPacking);
                            }
                        } else {
                            data.setProductCount(data.getStockAmount() - data.getStockAmount() % minimumPacking);
                        }
                    }
                }
            } else {
                data.setProductCount(0);
            }
            adapter.notifyDataSetChanged();
        } else if (clickedPosition == -2) {
            if (allSelected) {
                for (ProductShortDetailData data : productList) {
                    if (data.getStockAmount() > 0) {
                        data.setSelected(true);
                        if (data.getProductCount() == 0) {
                            int minimumPacking = data.getMinimumPacking();
                            if (minimumPacking <= 0) {
                                minimumPacking = 1;
                            }
                            if (data.getStockAmount() > data.getProductNormalCount()) {  //优先按商品购买量购买

                                if (data.isLimitProduct()) {
                                    if (data.getLimitCanBuyNum() < data.getProductNormalCount()) {
                                        data.setProductCount(data.getLimitCanBuyNum() - data.getLimitCanBuyNum() % minimumPacking);
                                    } else {
                                        data.setProductCount(data.getProductNormalCount() - data.getProductNormalCount() % minimumPacking);
                                    }
                                } else {
                                    data.setProductCount(data.getProductNormalCount() - data.getProductNormalCount() % minimumPacking);
                                }
                            } else {
                                if (data.isLimitProduct()) {
                                    if (data.getLimitCanBuyNum() < data.getStockAmount()) {
                                        data.setProductCount(data.getLimitCanBuyNum() - data.getLimitCanBuyNum() % minimumPacking);
                                    } else {
                                        data.setProductCount(data.getStockAmount() - data.getStockAmount() % minimumPacking);
                                    }
                                } else {
                                    data.setProductCount(data.getStockAmount() - data.getStockAmount() % minimumPacking);
                                }
                            }
                        }
                    }
                }
                selectAllCheckBox.setChecked(true);
                adapter.notifyDataSetChanged();
            } else {
                // Deselect-all zeroes every in-stock row; rows without stock are left untouched.
                for (ProductShortDetailData data : productList) {
                    if (data.getStockAmount() > 0) {
                        data.setSelected(false);
                        data.setProductCount(0);
                    }
                }
                selectAllCheckBox.setChecked(false);
                adapter.notifyDataSetChanged();
            }
        }
        // Reset, so a later answer with no recorded change leaves the rows as they are.
        clickedPosition = -1;
    }

    /**
     * Recheck failed: undoes the change recorded in clickedPosition and shows the server's
     * message; while a count change is pending, onProductCountFail handles it instead.
     */
    @Override
    public void onOrderMoneyFail(String message) {
        if (!TextUtils.isEmpty(pendingPosition)) {
            onProductCountFail(message);
            return;
        }
        dismissProcessDialog();
        // A row flip is reversed and allSelected recomputed from the in-stock rows; for select-all
        // the rows were never changed, so only the box is reset from them.
        if (clickedPosition >= 0) {
            boolean selected = productList.get(clickedPosition).isSelected();
            productList.get(clickedPosition).setSelected(!selected);

            allSelected = true;
            for (ProductShortDetailData shortDetailData : productList) {
                if (shortDetailData.getStockAmount() > 0 && !shortDetailData.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            selectAllCheckBox.setChecked(allSelected);
            adapter.notifyDataSetChanged();
        } else if (clickedPosition == -2) {
            allSelected = true;
            for (ProductShortDetailData shortDetailData : productList) {
                if (shortDetailData.getStockAmount() > 0 && !shortDetailData.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            selectAllCheckBox.setChecked(allSelected);
        }
        clickedPosition = -1;
        if (!TextUtils.isEmpty(message)) {
            AppLogger.log("onRecheckOrderMoneyFail: " + message);
            ToastUtil.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            AppLogger.log("onRecheckOrderMoneyFail no message");
        }
    }

    /**
     * Adapter callback for a typed count; it passes the new count on to requestOrderMoney.
     */
    @Override
    public void onRefreshMoney(ProductShortDetailData productShortDetailData, int position, int count) {
        AppLogger.log("reFreshMoney: " + position + "\t" + count + "\t" + productShortDetailData.getProductName() + "\t" + productShortDetailData.getStockAmount());
        requestOrderMoney(position, count);
    }

    @Override
    public void onSubClick(ProductShortDetailData productShortDetailData, int position, int productCount) {
        AppLogger.log("onSubClick: " + position + "\t" + productCount + "\t" + productShortDetailData.getProductName() + "\t" + productShortDetailData.getStockAmount());
        requestOrderMoney(position, productCount);
    }

    @Override
    public void onAddClick(ProductShortDetailData productShortDetailData, int position, int productCount) {
        AppLogger.log("onAddClick: " + position + "\t" + productCount + "\t" + productShortDetailData.getProductName() + "\t" + productShortDetailData.getStockAmount());
        requestOrderMoney(position, productCount);
    }

    /**
     * Row index and new count of the pending count change, stored as "index:count"; null or empty
     * means none, which is how the money callbacks tell count changes from selection rechecks.
     */
    private String pendingPosition;

    /**
     * Asks the server to price the order with one row's count changed. The row is matched by id
     * and promotion id, so the same product under another promotion keeps its count. Only selected
     * in-stock rows are sent, and the displayed count changes only once the answer arrives.
     */
    private void requestOrderMoney(int pos, int count) {
        // Example: row 3 changed to 12 stores "3:12".
        pendingPosition = pos + ":" + count;
        String tempId = productList.get(pos).getId();
        int promotionId = productList.get(pos).getPromotionId();
        final ArrayList<ProductShortDetailData> list = new ArrayList<>();
        for (ProductShortDetailData data : productList) {
            if (data.getStockAmount() > 0 && data.isSelected()) {
                ProductShortDetailData productCopy = new Gson().fromJson(new Gson().toJson(data), ProductShortDetailData.class);
                if (data.getId().equals(tempId) && promotionId == data.getPromotionId()) {
                    productCopy.setProductCount(count);
                }
                productCopy.setSelected(null);
                list.add(productCopy);
            }
        }
        submitParams.setIsPart(2);
        submitParams.setProductList(list);
        submitParams.setOrderMoney(submitOrderData.getOrderMoney());
        showProcessDialog();
        presenter.refreshOrderMoney(submitParams);
    }

    /**
     * Count change refused: shows the message, redraws the rows from productList, which still
     * holds the old count, and clears the pending change.
     */
    public void onProductCountFail(String message) {
        dismissProcessDialog();
        ToastUtil.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
        adapter.notifyDataSetChanged();
        pendingPosition = "";
    }

    /**
     * Count change accepted: stores the new money and total, then writes the pending count into
     * its row.
     */
    public void onOrderMoneyUpdated(ResultData<OrderMoney> resultData) {
        dismissProcessDialog();
        submitOrderData.setOrderMoney(resultData.getData());
        String label = "\u00a5" + PriceFormatter.format(submitOrderData.getOrderMoney().getOrderPayMoney());
        tvOrderMoney.setText(label);
        if (popupWindow != null) {
            popupWindow.refreshMoney(submitOrderData.getOrderMoney());
        }
        if (!TextUtils.isEmpty(pendingPosition)) {
            // Example: "3:0" sets row 3 to 0 and, because the count is 0, deselects it and
            // recomputes allSelected.
            String[] array = pendingPosition.split(":");
            productList.get(Integer.parseInt(array[0])).setProductCount(Integer.parseInt(array[1]));
            if (Integer.parseInt(array[1]) == 0) {
                productList.get(Integer.parseInt(array[0])).setSelected(false);
                allSelected = true;
                for (ProductShortDetailData shortDetailData : productList) {
                    if (!shortDetailData.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                selectAllCheckBox.setChecked(allSelected);
            }
            adapter.notifyDataSetChanged();
            // Cleared so the next money answer is treated as a selection recheck again.
            pendingPosition = "";
        }

    }

    /**
     * 这个回调会被回调很多次，监听键盘弹起和收回
     */

    @Override
    public void onGlobalLayout() {
        // The visible frame's bottom moves up when the keyboard opens; its gap to the display
        // height is compared with keyboardThreshold.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int diff = screenHeight - r.bottom;
        AppLogger.log("onGlobalLayout old: " + screenHeight + "\t" + keyboardThreshold + "\t" + (screenHeight - r.bottom));
        if (diff > keyboardThreshold) {
            if (!keyboardShown) {
                keyboardShown = true;
                AppLogger.log("onGlobalLayout 键盘弹起.......");
                // When the keyboard opens, an open popup is closed 50 ms later and its arrow
                // turned back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (submitOrderData != null) {
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                rotateOrderIcon(180, 0);
                            }
                        }
                    }
                }, 50);

            }
        } else {
            if (keyboardShown) {
                keyboardShown = false;
                AppLogger.log("onGlobalLayout 键盘收起.......");
                // When the keyboard closes, focus moves to the go-on button, away from whichever
                // view held it.
                tvShortGoOn.setFocusable(true);
                tvShortGoOn.setFocusableInTouchMode(true);
                tvShortGoOn.requestFocus();
            }
        }
    }
}

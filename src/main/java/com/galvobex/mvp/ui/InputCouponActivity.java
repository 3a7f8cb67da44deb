/*
 * Lets the user enter a coupon code for a set of cart items, or drop the code already applied,
 * then re-checks the order through OrderSubmitPresenter. The screen opens in input mode when the
 * couponCode extra is empty or missing, and in removal mode otherwise. The action button sends
 * either the typed code or an empty code with couponType "0", along with the cart ids and the
 * coupon and rebate lists received as extras. A successful check returns result code 329 with the
 * code and the new cart data. A failed check shows the message inline and keeps the screen open.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.data.CartData;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.mvp.presenter.OrderSubmitPresenter;
import com.galvobex.mvp.view.OrderSubmitView;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;

public class InputCouponActivity extends BaseActivity<OrderSubmitPresenter> implements OrderSubmitView {
    @BindView(R.id.ly_coupon_code)
    LinearLayout ly_couponCode;
    @BindView(R.id.frm_input)
    FrameLayout frm_inputCoupon;
    @BindView(R.id.tv_coupon_code)
    TextView tv_couponCode;
    @BindView(R.id.tv_use_coupon)
    TextView tv_use_coupon;
    @BindView(R.id.tv_coupon_fail_desc)
    TextView tv_msg;
    @BindView(R.id.ed_input_coupon)
    EditText ed_coupon;
    @BindView(R.id.img_del_coupon)
    ImageView img_del;

    /**
     * Holds the code shown or applied: first set from the intent extra, then by the apply click,
     * and sent back to the caller on success.
     */
    private String couponCode = "";
    private String shopCartIds;
    private String initCheckPage="";
    /**
     * Sent with every apply request; it stays "1" for a typed code and becomes "0" once the
     * existing code is removed.
     */
    private String couponType="1";
    private String platformCouponCode ="";
    private ArrayList<String> allCheckCouponCodes;//选中的优惠券code集合
    private ArrayList<String> usePlatformCoupons;
    private ArrayList<Double> useRebateMoneyList;
    private ArrayList<Boolean> isSelfList;


    @Override
    protected int getLayoutId() {
        return R.layout.input_coupon_layout;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public String getHeaderTitle() {
        return "输入优惠券码";
    }

    @Override
    protected void readIntentExtras() {
        shopCartIds = getIntent().getStringExtra("shopCartIds");
        couponCode = getIntent().getStringExtra("couponCode");
        initCheckPage = getIntent().getStringExtra("initCheckPage");
        platformCouponCode = getIntent().getStringExtra("platformCouponCode");
        // These lists come straight from the caller's extras and may be null; the apply click
        // checks isSelfList and useRebateMoneyList for null before reading them.
        allCheckCouponCodes = (ArrayList<String>) getIntent().getSerializableExtra("allCheckCouponCodeList");
        usePlatformCoupons = (ArrayList<String>) getIntent().getSerializableExtra("usePlatformCoupon");
        useRebateMoneyList = (ArrayList<Double>) getIntent().getSerializableExtra("useRebateMoneyList");
        isSelfList = (ArrayList<Boolean>) getIntent().getSerializableExtra("isSelfList");
    }

    @Override
    protected void loadData() {
        // The presenter gets this activity as its view, so results come back through the
        // OrderSubmitView callbacks below.
        presenter = new OrderSubmitPresenter(this, this);
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initViews() {
        // Input mode shows the entry frame, opens the keyboard on the field and offers Done as the
        // IME action. Removal mode shows the current code read-only, and the button then removes
        // it.
        if (TextUtils.isEmpty(couponCode)) {
            tv_use_coupon.setText("使用");
            frm_inputCoupon.setVisibility(View.VISIBLE);
            ly_couponCode.setVisibility(View.GONE);
            ed_coupon.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ed_coupon.setImeOptions(EditorInfo.IME_ACTION_DONE);
            ScreenUtils.showKeyboard(ed_coupon, getApplicationContext());
        } else {
            tv_use_coupon.setText("不使用");
            frm_inputCoupon.setVisibility(View.GONE);
            ly_couponCode.setVisibility(View.VISIBLE);
            tv_couponCode.setText(couponCode);
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        // Only closes the progress dialog; no message is shown and the screen stays open for
        // another try.
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData orderResultData) {

    }

    @Override
    public void onGetAddress(AddressBean addressBean) {

    }

    @Override
    public void onSubmitSuccess(SubmitOrderData orderData) {

    }

    @Override
    public void onCheckYiqigouOrderFail(String couponText) {

    }

    @Override
    public void onSubmitFail(String urlCode) {

    }

    @Override
    public void onPayFail(String discountTxt) {

    }

    @Override
    public void onCheckOrderSuccess(CartData cartData) {
        dismissProcessDialog();
        tv_msg.setText("");
        Intent intent = new Intent();
        // couponCode holds the value set by the last apply click, so an empty string tells the
        // caller the coupon was removed.
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("cartData", cartData);
        // The caller must match result code 329 to read these extras.
        setResult(329, intent);
        finish();
    }

    @Override
    public void onCampQualificationResult(CampQualificationBean campQualificationBean) {

    }

    @Override
    public void onPayTypeAreaResult(ResultData<PayTypeAreaBean> payTypeAreaBeanRootDatas) {

    }

    @Override
    public void onPayTypeAreaError(Throwable throwable) {

    }

    @OnClick({R.id.img_del_coupon, R.id.tv_use_coupon})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_del_coupon:

                if (!TextUtils.isEmpty(ed_coupon.getText().toString())) {
                    ed_coupon.setText("");
                }
                break;
            case R.id.tv_use_coupon:
                // The entry frame's visibility, fixed in initViews, decides the mode. In input
                // mode an empty field stops here with a toast and sends no request. Otherwise the
                // code is cleared for removal.
                if (frm_inputCoupon.getVisibility() == View.VISIBLE) {
                    couponCode = ed_coupon.getText().toString();
                    if (TextUtils.isEmpty(couponCode)) {
                        ToastUtil.show(this, "请输入优惠券码", Toast.LENGTH_SHORT);
                        return;
                    }
                } else {
                    couponCode = "";
                    couponType="0";
                }
                showProcessDialog();
                tv_use_coupon.requestFocus();
                //自营项的返利金额清零
                for(int i = 0; isSelfList != null && useRebateMoneyList != null && i < isSelfList.size(); i++){
                    // Entries are matched by index. With isSelfList [true, false] and
                    // useRebateMoneyList [5.0, 3.0], the list sent becomes [0.0, 3.0]. The list is
                    // changed in place before the request, so the change remains even if the check
                    // fails.
                    if(isSelfList.get(i)){
                        useRebateMoneyList.set(i,0D);
                    }
                }
                presenter.applyCoupon(shopCartIds
                                            ,couponCode
                                            ,initCheckPage
                                            ,couponType
                                            ,allCheckCouponCodes
                                            ,platformCouponCode
                                            ,usePlatformCoupons,
                                             useRebateMoneyList);
                // Bound only after a request has been sent; from then on, focusing the field again
                // clears any message left by onCheckOrderFail.
                bindFocusListener();
                break;

        }
    }

    private void bindFocusListener(){
        ed_coupon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tv_msg.setText("");
                }
            }
        });
    }

    @Override
    public void onCheckOrderFail(String msg) {
        dismissProcessDialog();
        // The server message stays visible until the field gains focus or a later check succeeds.
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText(msg);
    }

    @Override
    public void onCheckQualificationResult(ResultData<CheckQualificationBean> checkQualificationBeanRootData) {

    }

    @Override
    public void onAuditStatusResult(AuditStatusBean auditStatusBean) {

    }

    @Override
    public void onAuditStatusFail(String successTxt) {

    }

    @Override
    public void onRemarkResult(ResultData couponBean) {

    }

    @Override
    public void onRemarkFail(String rule) {

    }

    @Override
    public void onRebateResult(ResultData data) {

    }

    @Override
    public void onRebateFail(String s) {

    }

    @Override
    public void onOrderMoneyFail(String errorTxt) {

    }

    @Override
    public void onOrderMoneyResult(ResultData<OrderMoney> data) {

    }
}

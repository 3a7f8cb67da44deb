/*
 * Binds one product row of a list. It fills the name, spec, date, supplier and image views from a
 * ProductBean, shows price and cart controls according to the product's status code, and runs a
 * quantity editor with plus and minus buttons and a cart icon. bindProduct is the entry point: it
 * calls bindProductAtPosition, which for status 0 calls setupNumberEdit to install the text
 * watcher and the focus, key and editor-action listeners on the quantity field. Every quantity
 * change, whether from the buttons, the cart icon or leaving the field, is snapped to the
 * minimum-order and step values and then sent to the adapter's ProductActionListener. Call
 * setCartAccount before bindProduct so the existing cart count is shown, and call setListener
 * before the row can be used.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeOftenBuyListItemAdapter;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 限时抢购ViewHolder
 */

@NBSInstrumented
public class NewFlashTogetherViewHolder extends BaseHolder implements View.OnClickListener {

    @BindView(R.id.product_view)
    LinearLayout productView;
    @BindView(R.id.product_icon_iv)
    ProductImageView productIconIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_spec_tv)
    TextView productSpecTv;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.market_tv)
    TextView marketTv;
    @BindView(R.id.provider_name_tv)
    TextView providerNameTv;
    @BindView(R.id.producer_name_tv)
    TextView producerNameTv;
    @BindView(R.id.cart_sub_tv)
    ImageView subTextView;
    @BindView(R.id.cart_add_tv)
    ImageView addTextView;
    @BindView(R.id.cart_number_et)
    EditText numberEditView;

    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.divider)
    View divider;
    /**
     * Context passed to the constructor. It is used for image loading, toasts, the keyboard
     * service and routed URLs; the login and detail intents are started through the inherited
     * context field instead.
     */
    private Context hostContext;
    /**
     * Gates the plus and minus clicks. It is cleared for 200 ms after the quantity field loses
     * focus, so a button tap that takes focus from the field does not also change the number that
     * was just committed.
     */
    public boolean clickable = true;

    /**
     * The listener receives every quantity change and label click. The focus and button handlers
     * call it without a null check, so it must be set before the user can edit or tap.
     */
    public void setListener(NewHomeOftenBuyListItemAdapter.ProductActionListener listener) {
        this.listener = listener;
    }

    private NewHomeOftenBuyListItemAdapter.ProductActionListener listener;
    private ProductBean product;
    /**
     * Cart entry matched to this product in bindProduct. It is passed unchanged to every
     * onCartClick call and is null when there is no cart data or no match.
     */
    private CartNumBean cartNum;
    @BindView(R.id.iv_more_right)
    RelativeLayout ivMoreRight;
    @BindView(R.id.tv_seckill)
    TextView tvSeckill;
    @BindView(R.id.tv_show_num)
    TextView tvShowNum;

    @BindView(R.id.product_item_add_car_view)
    View mProductItemAddCarView;
    @BindView(R.id.produce_time_tv)
    TextView produceTimeTv;
    @BindView(R.id.produce_time_ll)
    LinearLayout produceTimeLl;
    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;
    @BindView(R.id.dead_line_ll)
    LinearLayout deadLineLi;
    @BindView(R.id.cart_subtract_adder_layout)
    LinearLayout cartSubAddLl;

    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;

    @BindView(R.id.descText)
    TextView descText;

    @BindView(R.id.tv_unlogin)
    TextView tvUnLogin;
    @BindView(R.id.search_often_buy_shop_flag)
    TextView mSearchOftenBuyShopFlag;
    private CartAccountBean cartAccount;
    /**
     * Set only by bindProductAtPosition. bindProduct passes the current field value back in, so
     * the position stays whatever an earlier call stored, and 0 before any such call.
     */
    private int position;
    private int pageIndex;

    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    public NewFlashTogetherViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.hostContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Routes the seven clickable views to onClick, which chooses its action by view id.
     */
    public void bindClickListeners(int position) {
        subTextView.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        productView.setOnClickListener(this);
        cartIv.setOnClickListener(this);
        providerNameTv.setOnClickListener(this);
        tvShowNum.setOnClickListener(this);
        ivMoreRight.setOnClickListener(this);
    }

    /**
     * Fills the static texts and dates, then the status-dependent price and cart views, then the
     * quantity from the cart account. The order matters: bindProductAtPosition writes the minimum
     * order into the field, and the cart lookup below overwrites it.
     */
    public void bindProduct(ProductBean product) {
        this.product = product;
        tvSeckill.setText(this.product.getName());
        tvShowNum.setText(this.product.getShowNum());
        productSpecTv.setText(this.product.getProductSpec());
        // The flag is visible only when getIsZiYingFlag returns exactly 1.
        mSearchOftenBuyShopFlag.setVisibility(this.product.getIsZiYingFlag()==1?View.VISIBLE:View.GONE);
        if(StringUtils.isNotEmpty(this.product.getDeadLine())){
            deadLineLi.setVisibility(View.VISIBLE);
            String deadLine=this.product.getDeadLine();
            // Dates are cut to their first 10 characters. A 19-character value keeps characters 0
            // to 9, and a value of 10 or fewer characters is shown as is.
            if(deadLine.length()>10){
                deadLine=deadLine.substring(0,10);
            }
            deadLineTv.setText(deadLine);
        }else{
            deadLineLi.setVisibility(View.GONE);
        }
        if(StringUtils.isNotEmpty(this.product.getProductionTime())){
            produceTimeLl.setVisibility(View.VISIBLE);
            String productionTime=this.product.getProductionTime();
            if(productionTime.length()>10){
                productionTime=productionTime.substring(0,10);
            }
            produceTimeTv.setText(productionTime);
        }else{
            produceTimeLl.setVisibility(View.GONE);
        }
        // The time row shows if either date is visible. The divider shows only when both are
        // visible, because the case where both are GONE never reaches the inner check.
        if(deadLineLi.getVisibility() == View.VISIBLE || produceTimeLl.getVisibility() == View.VISIBLE){
            timeLayout.setVisibility(View.VISIBLE);
            if(deadLineLi.getVisibility()!=produceTimeLl.getVisibility()){
                divider.setVisibility(View.GONE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }
        }else{
            timeLayout.setVisibility(View.GONE);
        }
        productNameTv.setText(this.product.getProductName());
        producerNameTv.setText(this.product.getFactoryName());
        providerNameTv.setText(this.product.getProductSupplyName());
        ImageLoader2.loadProductAlt(hostContext, this.product.getProductPicUrl(), productIconIv);
        // For status 0 this installs the quantity watcher, so the setText calls below already run
        // through it and adjust the plus and minus enabled state. For text "0", plus is enabled
        // and minus is disabled.
        bindProductAtPosition(this.product, position);
        // A positive buy count shows the stepper with that count. No cart data, no match or a
        // count of 0 shows "0" and the cart icon.
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            cartNum =  findCartNum(cartAccount.getCartNumList(), this.product.getSpuCode(), this.product.getVendorId());
            if (cartNum != null && cartNum.getBuyNum() > 0) {
                numberEditView.setText(String.valueOf(cartNum.getBuyNum()));
                updateCartButtons(true);
            } else {
                numberEditView.setText("0");
                updateCartButtons(false);
            }
        } else {
            cartNum = null;
            numberEditView.setText("0");
            updateCartButtons(false);
        }
    }

    /**
     * Returns the first entry whose spu code and supply id both equal the given keys. It returns
     * null if either key is empty or nothing matches. bindProduct passes the product's vendor id
     * as the supply id.
     */
    private CartNumBean findCartNum(List<CartNumBean> dataList, String spuCode, String supplyId){
        if(TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)){
            return null;
        }
        CartNumBean cartNumTemp = null;
        if(ListUtils.size(dataList)>0){
            for(CartNumBean bean : dataList){
                if(spuCode.equals(bean.getSpuCode()) && supplyId.equals(bean.getSupplyId())){
                    cartNumTemp = bean;
                    break;
                }
            }
        }
        return cartNumTemp;
    }

    /**
     * Resets the icon type and hides the market price, then chooses the views by status. -3 and -1
     * hide the price and show a message, 0 shows prices and the quantity editor, and any other
     * value hides the price and the cart icon.
     */
    public void bindProductAtPosition(ProductBean product, int position) {
        this.product = product;
        this.position = position;
        productIconIv.setProductType(0);
        marketTv.setVisibility(View.GONE);
        switch (product.getStatusDesc()) {
            case -3://资质不足，不显示商品价格
                updatePriceVisibility(false, -3);
                tvUnLogin.setVisibility(View.VISIBLE);
                tvUnLogin.setText("资质认证后可见");
                cartIv.setVisibility(View.GONE);
                break;

            case -1://未登录 不显示商品价格
                tvUnLogin.setVisibility(View.VISIBLE);
                tvUnLogin.setText("登录后可见");
                updatePriceVisibility(false, -1);
                // This must come after updatePriceVisibility(false, ...), which hides the cart
                // icon. Swapping the two lines would leave the icon hidden for this status.
                cartIv.setVisibility(View.VISIBLE);
                break;
            case 0:
                tvUnLogin.setVisibility(View.GONE);
                updatePriceVisibility(true, 0);
                // A non-zero special price is shown as the main price, with the regular price
                // struck through beside it. Otherwise the regular price is shown, and INVISIBLE
                // keeps the market text's space in the layout.
                if (product.getSpecialPrice() != 0) {
                    marketTv.setVisibility(View.VISIBLE);
                    marketTv.getPaint().setAntiAlias(true);
                    marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    marketTv.setText(PriceFormatter.formatYuanNoSpace(product.getProductPrice()));
                    priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getSpecialPrice()));
                } else {
                    productIconIv.setProductType(0);
                    priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice()));
                    marketTv.setVisibility(View.INVISIBLE);
                }
                // Each bind for status 0 resets the field to the minimum order number before any
                // pending value is applied.
                String numberText = String.valueOf(getMinOrderNum());
                setupNumberEdit(product, numberText);
                //将数量等弹窗信息暂存，调用后续接口后，调整对应view展示数量等信息
                if (!TextUtils.isEmpty(pendingCountSpec)) {
                    // pendingCountSpec has the form "index=number". For example, "3=20" gives
                    // index 3 and number 20. It is applied only when the bound position equals the
                    // index, then cleared so it applies once.
                    int pendingIndex = Integer.parseInt(pendingCountSpec.split("=")[0]);
                    int pendingNum = Integer.parseInt(pendingCountSpec.split("=")[1]);
                    if (position == pendingIndex) {
                        //取消之前的选中的数量
                        if (pendingHolder != null && pendingHolder.get() != null) {
                            updateCartButtons(false);
                            pendingHolder.get().cartIv.setImageResource(R.drawable.hot_sale_add_cart);
                        }
                        //记录当前选中的数量
                        pendingHolder = new WeakReference<NewFlashTogetherViewHolder>(this);
                        updateCartButtons(true);
                        cartIv.setImageResource(R.drawable.menu_jhd_qx);
                        setupNumberEdit(product, String.valueOf(pendingNum));
                        pendingCountSpec = "";
                    }
                }
                break;
            default:
                updatePriceVisibility(false, 10000);
                break;
        }
    }

    /**
     * Static, so it is shared by every instance. The weak reference does not keep a recycled
     * holder alive; get() returns null once the holder has been collected.
     */
    private static WeakReference<NewFlashTogetherViewHolder> pendingHolder;
    private String pendingCountSpec = "";

    /**
     * The previous watcher is kept in the view tag and removed before setText, so setting the new
     * number does not run a watcher tied to the old product. The new watcher is added only after
     * setText, so the initial value is not validated or toasted.
     */
    public void setupNumberEdit(final ProductBean productInfo, String number) {
        if (numberEditView.getTag() instanceof TextWatcher) {
            numberEditView.removeTextChangedListener((TextWatcher) numberEditView.getTag());
        }
        numberEditView.setText(number);
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cap is the remaining purchase limit when limit info exists and stock exceeds
                // it, otherwise the stock. Either is rounded down to the step. With a surplus of
                // 25, stock of 100 and step 10, the cap is 20 with the limit hint.
                String hint;
                int maxNum;
                int interval = getStepNum();

                if (StringUtils.isNotEmpty(productInfo.getLimitInfo()) && productInfo.getProductInventory() > productInfo.getSurplusBuyNum()) {//有限购并且限购数量小于库存数量，优先显示限购数量
                    maxNum = productInfo.getSurplusBuyNum();
                    maxNum = roundToStep(maxNum, interval);
                    hint = "此商品为限购商品，本周最多还能购买" + maxNum;
                } else {//无限购或者限购数量大于库存，优先显示库存
                    maxNum = productInfo.getProductInventory();
                    maxNum = roundToStep(maxNum, interval);
                    hint = "超出最大可售数量，最多只能买" + maxNum;
                }
                if (s.length() > 0) {
                    // A value above a positive cap shows the hint and is replaced with the cap.
                    // The watcher is detached around that setText so the replacement does not
                    // re-enter afterTextChanged. A cap of 0 applies no limit.
                    if (Integer.valueOf(s.toString()).intValue() > maxNum && maxNum > 0) {
                        ToastUtil.showToastTextAlt(hostContext, hint, Toast.LENGTH_SHORT);
                        numberEditView.removeTextChangedListener(this);
                        numberEditView.setText(maxNum + "");
                        numberEditView.setSelection(numberEditView.getText().toString().length());
                        numberEditView.addTextChangedListener(this);
                        addTextView.setEnabled(false);
                    } else {
                        addTextView.setEnabled(true);
                    }
                    // Minus is enabled only for a positive number. An empty field enables both
                    // buttons.
                    int number = Integer.parseInt(s.toString());
                    if (number > 0) {
                        subTextView.setEnabled(true);
                    }
                    if (number <= 0) {
                        subTextView.setEnabled(false);
                    }
                } else {
                    addTextView.setEnabled(true);
                    subTextView.setEnabled(true);
                }
            }
        };

        // Leaving the field commits the typed number. A value at or above the minimum is rounded
        // down to the step, a value from 1 to minimum-1 is raised to the minimum, and empty or 0
        // becomes 0. With minimum 5 and step 5, 12 becomes 10 and 3 becomes 5. Whether the result
        // is positive is passed as the sixth argument.
        numberEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppLogger.logError("numberEditView onFocusChange: " + hasFocus + "\t" + (v instanceof ImageView));
                if (!hasFocus) {
                    String numText = numberEditView.getText().toString();
                    int num = 0;
                    if (!TextUtils.isEmpty(numText)) {
                        num = Integer.parseInt(numText);
                    }
                    int number = num;
                    if (number >= getMinOrderNum()) {
                        number = roundToStep(number, getStepNum());
                    } else if (number > 0) {
                        number = getMinOrderNum();
                    }
                    numberEditView.setText("" + number);
                    listener.onCartClick(number, productInfo, cartNum, productIconIv, position, number > 0, false);

                    // 短暂屏蔽加减按钮的点击
                    clickable = false;
                    // The no-argument Handler posts to the current thread's Looper, here the UI
                    // thread that delivered the focus change.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickable = true;
                        }
                    }, 200);
                }
            }
        });
        numberEditView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so Enter is handled once and not again
                // on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    AppLogger.logError("numberEditView onKey");
                    // Clearing focus fires the focus-loss commit above, then the soft keyboard is
                    // hidden when the host is an Activity.
                    numberEditView.clearFocus();
                    if (hostContext instanceof Activity) {
                        InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(
                                numberEditView.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });

        numberEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断actionId 是否为 完成键
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppLogger.logError("numberEditView onEditorAction");
                    numberEditView.clearFocus();
                    if (hostContext instanceof Activity) {
                        InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(
                                numberEditView.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        numberEditView.addTextChangedListener(textWatcher);
        numberEditView.setTag(textWatcher);

        // Both buttons start enabled; the watcher corrects their state on the next edit.
        addTextView.setEnabled(true);
        subTextView.setEnabled(true);
    }

    /**
     * Shows or hides the price, currency sign and cart icon together. Each view is written only
     * when its visibility differs from the target.
     */
    private void updatePriceVisibility(boolean isShow, int type) {
        if (isShow) {
            if (priceTv.getVisibility() != View.VISIBLE) {
                priceTv.setVisibility(View.VISIBLE);
                priceLogo.setVisibility(View.VISIBLE);
            }
            if (cartIv.getVisibility() != View.VISIBLE) {
                cartIv.setVisibility(View.VISIBLE);
            }
        } else {
            if (priceTv.getVisibility() != View.GONE) {
                priceTv.setVisibility(View.GONE);
                priceLogo.setVisibility(View.GONE);
            }
            if (cartIv.getVisibility() != View.GONE) {
                cartIv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 最小起订量
     */
    private int getMinOrderNum() {
        // Uses the wholesale number when it parses to a positive int, otherwise the step. With
        // wholesale "0" and step 6, the result is 6.
        return (product != null && Integer.parseInt(product.getWholeSaleNum()) > 0) ? Integer.parseInt(product.getWholeSaleNum()) : getStepNum();
    }

    /**
     * 步进值
     */
    private int getStepNum() {
        // Falls back to 1 for a null or non-positive step count, so roundToStep never divides by
        // zero.
        return (product.getStepCount() != null && product.getStepCount() > 0) ? product.getStepCount() : 1;
    }

    /**
     * When show is true, the stepper is visible and the cart icon hidden; when false, the reverse.
     * Status -3 always hides the icon, and any status other than 0 always hides the stepper.
     */
    private void updateCartButtons(boolean show) {
        switch (product.getStatusDesc()) {
            case -3:
                cartIv.setVisibility(View.GONE);
                break;
            default:
                cartIv.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
        }
        cartSubAddLl.setVisibility(show ? View.VISIBLE : View.GONE);
        //只有上架状态才行。
        if (product != null) {
            if (product.getStatusDesc() != 0) {
                cartSubAddLl.setVisibility(View.GONE);
            }
        } else {
            cartIv.setVisibility(View.GONE);
            cartSubAddLl.setVisibility(View.GONE);
        }
    }

    /**
     * 将数量向下取整为步长的倍数
     *
     * @param msg      原数量
     * @param interval 步长
     */
    private int roundToStep(int msg, int interval) {
        // Rounds down to a multiple of the step: 23 with step 5 gives 20, and 20 stays 20. Integer
        // division truncates toward zero, so -7 with step 5 gives -5.
        if (msg % interval != 0) {
            msg = (msg / interval) * interval;
        }
        return msg;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int i = v.getId();
        if (i == R.id.cart_add_tv) {
            if (clickable == true) {
                String numberText = numberEditView.getText().toString().trim();
                int number;
                if (StringUtils.isBlank(numberText)) {
                    numberText = "0";
                    numberEditView.setText(numberText);
                }
                number = Integer.parseInt(numberText);
                // The step is added, capped at 9999999, and rounded down only once it reaches the
                // minimum order. With minimum 10 and step 5, 0 becomes 5 and stays 5. The watcher
                // runs during setText and may clamp the value to the cap, which is why the
                // listener reads the field back.
                number = number + getStepNum();
                if (number > 9999999) {
                    number = 9999999;
                }
                if (number >= getMinOrderNum()) {
                    number = roundToStep(number, getStepNum());
                }
                numberEditView.setText("" + number);
                listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productIconIv, position,false,false);
            }
        } else if (i == R.id.cart_sub_tv) {
            if (clickable == true) {
                addTextView.setEnabled(true);
                String numberText = numberEditView.getText().toString().trim();
                int number;
                if (StringUtils.isBlank(numberText)) {
                    numberText = "0";
                    numberEditView.setText(numberText);
                    subTextView.setEnabled(false);
                }
                number = Integer.parseInt(numberText);
                // With minimum 10 and step 5, 12 becomes 7, which is below the minimum, so the
                // field becomes 0 rather than 7.
                number = number - getStepNum();
                if (number >= getMinOrderNum()) {
                    number = roundToStep(number, getStepNum());
                    numberEditView.setText("" + number);
                } else {
                    numberEditView.setText("0");
                }
                listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productIconIv, position,false,false);
            }
        } else if (i == R.id.cart_iv) {
            //加入购物车
            if (!UserSession.isLoggedIn()) {
                // This early return skips the trace calls at the end of onClick, so it makes them
                // here.
                context.startActivity(new Intent(context, LoginActivity.class));
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Switches to the stepper before computing the number. The minimum packing is added
            // when positive, otherwise the step. The result is capped, then rounded down, or
            // raised to the minimum order. With an empty field, step 3, minimum 10 and no packing,
            // 3 is raised to 10.
            updateCartButtons(true);
            String numberText = numberEditView.getText().toString().trim();
            int number;
            if (StringUtils.isBlank(numberText)) {
                numberText = "0";
            }
            if (product.getInimumPacking() > 0) {
                number = Integer.parseInt(numberText);
                number = number + product.getInimumPacking();
            } else {
                number = Integer.parseInt(numberText);
                number = number + getStepNum();
            }
            if (number > 9999999) {
                number = 9999999;
            }
            if (number >= getMinOrderNum()) {
                number = roundToStep(number, getStepNum());
            } else {
                number = getMinOrderNum();
            }
            numberEditView.setText("" + number);
            product.setSpuCode(product.getSpuCode());
            listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productIconIv, position,false,false);
        } else if (i == R.id.product_view) {
            // Opens the detail page only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                openProductDetail();
            }
        } else if (i == R.id.provider_name_tv) {
            // A non-empty description goes to the listener as a label click; otherwise the detail
            // page opens.
            if (!TextUtils.isEmpty(product.getDescription()) && null != listener) {
                String desc = product.getDescription();
                listener.onLabelClick(desc);
            } else {
                openProductDetail();
            }

        } else if (i == R.id.tv_show_num||i == R.id.iv_more_right) {
            // The first jump target is used when present, then the second. If both are empty,
            // nothing opens.
            if (!TextUtils.isEmpty(product.getJumpInfo())) {
                UrlRouter.openUrl(hostContext, product.getJumpInfo());
            } else if (!TextUtils.isEmpty(product.getJumpInfoMore())) {
                UrlRouter.openUrl(hostContext, product.getJumpInfoMore());
            }
        }
        // Every branch that does not return early ends in these trace exit calls.
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openProductDetail() {
        Intent intent = new Intent(hostContext, ProductDetailActivity.class);
        // The product id is the spu code unless it is null or blank, in which case the vendor id
        // is used. The vendor id is also sent as the enterprise id.
        intent.putExtra("productId", (product.getSpuCode() == null || "".equals(product.getSpuCode().trim()) ? product.getVendorId() : product.getSpuCode()));
        intent.putExtra("enterpriseId", product.getVendorId());
        context.startActivity(intent);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}

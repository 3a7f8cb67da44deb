/*
 * Shows one flash-sale product row and lets the user put it in the cart. bindProduct takes a
 * ProductBean and uses its first floor product for per-item data. It recomputes the countdown only
 * when none is running, then calls bindItemView, which fills the views, looks up the cart line in
 * the snapshot from setCartAccount and wires the quantity field through bindNumberEdit. The grab
 * button, the plus and minus buttons and a committed typed amount all end in
 * ProductActionListener.onCartClick, and the countdown end calls onIndexChanged. For these to
 * apply, setCartAccount, setListener and setItemPosition should come before bindProduct.
 * Quantities move in packing steps from getPackingNum, snap down to multiples of it, and are
 * capped by the weekly surplus or the inventory.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.galvobex.bean.NewHomeFloorProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.ElapsedTicker;
import com.galvobex.widget.countdownview.CountdownView;

import java.util.List;

/**
 * Every handler reads the fields set by the last bind: product is the outer ProductBean,
 * floorProduct its first floor entry (set in bindProduct and bindNumberEdit), and cartNum the
 * matched cart line. A recycled holder therefore acts on whatever was bound last.
 */
@NBSInstrumented
public class NewSecKillViewHolder extends BaseHolder implements View.OnClickListener {


    @BindView(R.id.sec_kill_item_name)
    TextView mSecKillItemName;

    @BindView(R.id.sec_kill_item_img)
    ImageView mSecKillItemProductImg;

    @BindView(R.id.sec_kill_item_default_price)
    TextView mSecKillItemDefaultPrice;

    @BindView(R.id.sec_kill_item_special_price)
    TextView mSecKillItemSpecialPrice;

    /**
     * Shown or hidden at the end of bindItemView to match mSecKillItemSingleLimitTv, so it appears
     * only when the per-activity limit is positive.
     */
    @BindView(R.id.sec_kill_item_limit_view)
    View mSecKillItemLimitView;
    @BindView(R.id.sec_kill_item_single_limit)
    TextView mSecKillItemSingleLimitTv;

    @BindView(R.id.sec_kill_fragment_countdown)
    CountdownView mSecKillFragmentCountDown;

    @BindView(R.id.sec_kill_item_progress)
    ProgressBar mSecKillItemProgress;

    @BindView(R.id.sec_kill_item_progress_tv)
    TextView mSecKillItemProgressTv;

    @BindView(R.id.sec_kill_item_add_car_button)
    TextView mSecKillItemAddCarBt;

    @BindView(R.id.sec_kill_item_spec)
    TextView mSecKillItemSpec;

    @BindView(R.id.sec_kill_item_price_view)
    LinearLayout secKillItemPriceView;

    @BindView(R.id.sec_kill_item_progress_view)
    LinearLayout secKillItemProgressView;
    /**
     * Carries the prompt shown in place of prices when statusDesc is -1 or -3, and is hidden when
     * statusDesc is 0.
     */
    @BindView(R.id.tv_unlogin)
    TextView tv_unlogin;

    //数量编辑框
    @BindView(R.id.cart_number_et)
    EditText numberEditView;
    //减
    @BindView(R.id.cart_sub_tv)
    ImageView subTextView;
    //加
    @BindView(R.id.cart_add_tv)
    ImageView addTextView;
    /**
     * 加减布局
     */
    @BindView(R.id.cart_subtract_adder_layout)
    LinearLayout cartSubAddLl;
    @BindView(R.id.tv_seckill)
    TextView tvSeckill;
    @BindView(R.id.search_often_buy_shop_flag)
    TextView mSearchOftenBuyShopFlag;
    /**
     * Expiry and production date rows; timeLayout wraps both and is hidden when neither has a
     * value.
     */
    @BindView(R.id.dead_line_ll)
    LinearLayout deadLineLi;
    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;
    @BindView(R.id.produce_time_ll)
    LinearLayout produceTimeLl;
    @BindView(R.id.produce_time_tv)
    TextView produceTimeTv;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.iv_more_right)
    RelativeLayout ivMoreRight;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    private ProductBean product;
    private NewHomeFloorProductBean floorProduct;
    /**
     * Receives every cart change through onCartClick and the countdown-end signal through
     * onIndexChanged; the button and countdown paths skip the call when it is null.
     */
    private NewHomeOftenBuyListItemAdapter.ProductActionListener listener;
    /**
     * Adapter position reported to onIndexChanged and to onCartClick from the focus-loss path; the
     * stepper and grab paths pass 0 instead.
     */
    private int position;
    private CartAccountBean cartAccount;
    /**
     * Cart line matched in bindItemView by product code and supply id, or null when the cart has
     * none. It is passed unchanged to every onCartClick and gates refreshBuyNumState.
     */
    private CartNumBean cartNum;
    /**
     * 0 before the sale starts, 1 while it runs and 2 after it ends, as set by
     * updateCountdownState. It starts at 0, so addToCart refuses until a countdown has been
     * computed.
     */
    private int countdownState;
    /**
     * Cleared for 200 ms after the quantity field loses focus. While it is false, plus and minus
     * taps are ignored, so a button tap arriving right after the focus-loss update is dropped
     * rather than sending another onCartClick.
     */
    public boolean numberEditable = true;
    private int tabIndex;

    public CountdownView getTimer(){
        return mSecKillFragmentCountDown;
    }

    /**
     * Binds the annotated views before wiring clicks. The image listener set here is replaced in
     * bindItemView by one that opens the product detail.
     */
    public NewSecKillViewHolder(Context context, View view) {
        super(context, view);
        ButterKnife.bind(this, view);
        mSecKillItemProductImg.setOnClickListener(this);
        subTextView.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        mSecKillItemAddCarBt.setOnClickListener(this);
        tvCheckMore.setOnClickListener(this);
        ivMoreRight.setOnClickListener(this);

    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * Holds the cart snapshot that bindItemView searches for this product's current quantity; call
     * it before bindProduct.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    public void setListener(NewHomeOftenBuyListItemAdapter.ProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItemPosition(int index) {
        this.position = index;
    }

    public void onBindPosition(int position) {
    }


    /**
     * 绑定视图
     */
    public void bindProduct(ProductBean product) {
        this.product = product;
        // Only the first floor product is shown, so the list must be non-empty.
        this.floorProduct = product.getFloorProductDtos().get(0);
        // A countdown that is still running is left alone, so rebinding the same row does not
        // restart it; only an idle or finished timer is recomputed, together with the header, the
        // state and the flag.
        if (mSecKillFragmentCountDown.getRemainTime() <= 0)
            updateCountdown();
        bindItemView(floorProduct, position);

    }


    /**
     * 秒杀倒计时
     */
    private void updateCountdown() {
        mSearchOftenBuyShopFlag.setVisibility(product.getIsZiYingFlag() == 1 ? View.VISIBLE : View.GONE);
        tvSeckill.setText(product.getName());
        updateCountdownState(product);
        long upTimeMillis = product.getUpTimeMillis();
        long downTimeMillis = product.getDownTimeMillis();
        // Countdown lengths are the target time minus this value. Example: up 10000, server 4000,
        // ticker 1000 gives 10000 - 5000 = 5000.
        long elapsed = product.getSysTimeMillis() + ElapsedTicker.getElapsed();
        // Visibility here follows countdownState, but the countDownFlag check at the end overrides
        // it: the timer shows only when the flag is "1", although it is still started or stopped
        // according to the state.
        mSecKillFragmentCountDown.setVisibility(countdownState == 2 ? View.GONE : View.VISIBLE);
        // Before the start the timer counts to upTime, and during the sale it counts to downTime.
        // Example: up 10000, down 20000, server 12000 and ticker 3000 give state 1 and 20000 -
        // 15000 = 5000 ms.
        if (countdownState == 0) {
            mSecKillFragmentCountDown.start(upTimeMillis - elapsed);
            mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
        } else if (countdownState == 1) {
            mSecKillFragmentCountDown.start(downTimeMillis - elapsed);
            mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
        } else if (countdownState == 2) {
            mSecKillFragmentCountDown.stop();
            mSecKillFragmentCountDown.setVisibility(View.GONE);
        }

        // Replaced on each recompute. When the timer reaches zero, the listener gets this row's
        // position; a later bindProduct then sees zero remaining time and recomputes the state.
        mSecKillFragmentCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onCountdownEnd(CountdownView cv) {
                if (listener != null) {
                    listener.onIndexChanged(position);
                }
            }
        });
        if (!TextUtils.isEmpty(product.getCountDownFlag())) {
            if (product.getCountDownFlag().equals("1")) {
                mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
            } else {
                mSecKillFragmentCountDown.setVisibility(View.GONE);
            }
        } else {
            mSecKillFragmentCountDown.setVisibility(View.GONE);
        }
    }

    private void updateCountdownState(ProductBean product) {
        if (product != null) {
            // Server time is compared against the sale window with exclusive bounds: up > sys
            // means not started, up < sys < down means running, and down < sys means ended. When
            // sys equals up or down exactly, no branch matches and the previous state stays; a
            // null product also leaves it unchanged.
            if (product.getUpTimeMillis() > product.getSysTimeMillis()) {
                countdownState = 0;
            } else if (product.getUpTimeMillis() < product.getSysTimeMillis() && product.getSysTimeMillis() < product.getDownTimeMillis()) {
                countdownState = 1;
            } else if (product.getDownTimeMillis() < product.getSysTimeMillis()) {
                countdownState = 2;
            }
        }
    }

    /**
     * The parameter product is the floor entry and shadows the field. this.product is the outer
     * ProductBean, which supplies the image, more-count, dates, jump links and statusDesc, while
     * the floor entry supplies the name, spec, prices, limits and stock.
     */
    private void bindItemView(NewHomeFloorProductBean product, int position) {
        this.position = position;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.isNotFastClick()) {
                    openProductDetail();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mSecKillItemProductImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.isNotFastClick()) {
                    openProductDetail();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvCheckMore.setText(this.product.getShowNum());
        ImageLoader2.loadProductAlt(context, this.product.getImgPath(), mSecKillItemProductImg);
        mSecKillItemName.setText(product.getProductName());
        mSecKillItemSpec.setText(product.getProductSpec());

        mSecKillItemSingleLimitTv.setVisibility(product.getPromotionlimitNum() <= 0 ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden; it shows the per-activity cap followed by
        // the unit.
        mSecKillItemSingleLimitTv.setText("活动专享" + product.getPromotionlimitNum() + product.getUnit());
        if (StringUtils.isNotEmpty(this.product.getDeadLine())) {
            deadLineLi.setVisibility(View.VISIBLE);
            String deadLine = this.product.getDeadLine();
            // A longer value, such as a full timestamp, is cut to its first 10 characters.
            if (deadLine.length() > 10) {
                deadLine = deadLine.substring(0, 10);
            }
            deadLineTv.setText(deadLine);
        } else {
            deadLineLi.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(this.product.getProductionTime())) {
            produceTimeLl.setVisibility(View.VISIBLE);
            String produceTime = this.product.getProductionTime();
            if (produceTime.length() > 10) {
                produceTime = produceTime.substring(0, 10);
            }
            produceTimeTv.setText(produceTime);
        } else {
            produceTimeLl.setVisibility(View.GONE);
        }
        if (deadLineLi.getVisibility() == View.VISIBLE || produceTimeLl.getVisibility() == View.VISIBLE) {
            timeLayout.setVisibility(View.VISIBLE);
            // The divider is hidden when exactly one of the two date rows shows, and shown when
            // both do.
            if (deadLineLi.getVisibility() != produceTimeLl.getVisibility()) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        // The already-bought count comes from the cart snapshot. A matched line with buyNum > 0
        // sets it, and anything else resets it to 0, so a count left from a previous bind is
        // cleared.
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            cartNum = findCartNum(cartAccount.getCartNumList(), product.getProductCode(), product.getProductSupplyId());
            if (cartNum != null && cartNum.getBuyNum() > 0) {
                product.setProductAlreadyBuyNum(cartNum.getBuyNum());
            } else {
                product.setProductAlreadyBuyNum(0);
            }
        } else {
            product.setProductAlreadyBuyNum(0);
        }

        // The stepper appears only when something is already in the cart and prices are visible
        // (statusDesc 0).
        cartSubAddLl.setVisibility(product.getProductAlreadyBuyNum() > 0 && this.product.getStatusDesc() == 0 ? View.VISIBLE : View.GONE);

        // An empty percentage hides the bar. Otherwise the string must be a whole number; for
        // example "35" fills the bar to 35 and the sold label reads 35%.
        if (product.getSoldPercent().equals("")) {
            mSecKillItemProgress.setVisibility(View.GONE);
            mSecKillItemProgressTv.setVisibility(View.GONE);
        } else {
            mSecKillItemProgressTv.setVisibility(View.VISIBLE);
            mSecKillItemProgress.setVisibility(View.VISIBLE);
            mSecKillItemProgress.setProgress(Integer.parseInt(product.getSoldPercent()));
            mSecKillItemProgressTv.setText("已售" + product.getSoldPercent() + "%");
        }
        // statusDesc selects the price area. 0 shows the special and struck-through list prices,
        // plus the grab button only when nothing is in the cart. -1 hides prices, shows the login
        // prompt and keeps the grab button, whose click then opens login. -3 hides both prices and
        // the button. Other values change none of these views.
        if (this.product.getStatusDesc() == 0) {
            tv_unlogin.setVisibility(View.GONE);
            if (product.getProductAlreadyBuyNum() == 0) {
                mSecKillItemAddCarBt.setVisibility(View.VISIBLE);
            } else {
                mSecKillItemAddCarBt.setVisibility(View.GONE);
            }
            secKillItemPriceView.setVisibility(View.VISIBLE);

            mSecKillItemSpecialPrice.setText(formatPrice(String.valueOf(product.getSpecialPrice())));
            mSecKillItemDefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mSecKillItemDefaultPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getProductPrice())));
            mSecKillItemDefaultPrice.setVisibility(View.VISIBLE);
        } else if (this.product.getStatusDesc() == -1) {
            tv_unlogin.setVisibility(View.VISIBLE);
            tv_unlogin.setText("登录后可见");
            mSecKillItemAddCarBt.setVisibility(View.VISIBLE);
            secKillItemPriceView.setVisibility(View.GONE);
            mSecKillItemDefaultPrice.setVisibility(View.GONE);
        } else if (this.product.getStatusDesc() == -3) {
            tv_unlogin.setVisibility(View.VISIBLE);
            tv_unlogin.setText("资质认证后可见");
            mSecKillItemAddCarBt.setVisibility(View.GONE);
            secKillItemPriceView.setVisibility(View.GONE);
            mSecKillItemDefaultPrice.setVisibility(View.GONE);
        }
        // Reset on every bind, so a recycled row always shows the enabled white grab label.
        mSecKillItemAddCarBt.setEnabled(true);
        mSecKillItemAddCarBt.setTextColor(Color.parseColor("#FFFFFF"));
        mSecKillItemAddCarBt.setText("抢购");

        if (mSecKillItemSingleLimitTv.getVisibility() == View.GONE) {
            mSecKillItemLimitView.setVisibility(View.GONE);
        } else {
            mSecKillItemLimitView.setVisibility(View.VISIBLE);
        }

        // The order matters: bindNumberEdit sets floorProduct and the field text first, and
        // refreshBuyNumState then overrides the plus button state that bindNumberEdit has just
        // reset to enabled.
        bindNumberEdit(product);
        refreshBuyNumState(product);
    }


    public void refreshBuyNumState(NewHomeFloorProductBean product) {

        // Enables plus only while the rounded cap exceeds the cart count. Example: surplus 25 with
        // packing 10 gives a cap of 20, so with 20 in the cart plus is disabled. Does nothing when
        // no cart line matched.
        if (cartNum != null) {
            int packingNum = getPackingNum();
            if (isLimitedItem()) {
                addTextView.setEnabled(roundToPacking(floorProduct.getSurplusBuyNum(), packingNum) > cartNum.getBuyNum());
            } else {
                int roundToPacking = roundToPacking(floorProduct.getInventory(), packingNum);
                addTextView.setEnabled(roundToPacking > cartNum.getBuyNum());
            }
        }
    }

    /**
     * 绑定数量及加减按钮事件
     */
    private void bindNumberEdit(NewHomeFloorProductBean product) {

        this.floorProduct = product;
        // The current watcher is kept in the view's tag so a rebind can remove it; otherwise each
        // bind would stack another watcher on the recycled field.
        if (numberEditView.getTag() instanceof TextWatcher) {
            numberEditView.removeTextChangedListener((TextWatcher) numberEditView.getTag());
        }
        // The text is set before the new watcher is attached, so loading the cart count never
        // triggers the clamp toast.
        numberEditView.setText(product.getProductAlreadyBuyNum() + "");
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int roundToPacking = 0;
                String toast = "";
                int packingNum = getPackingNum();
                // The cap is the weekly surplus for limited items and the inventory otherwise,
                // rounded down to the packing step. Example: inventory 20 with packing 6 gives 18,
                // so typing 25 shows the toast and rewrites the field to 18.
                if (isLimitedItem()) {
                    int remainBuyNum = floorProduct.getSurplusBuyNum();
                    roundToPacking = roundToPacking(remainBuyNum, packingNum);
                    toast = "此商品为限购商品，本周最多还能购买"
                            + roundToPacking;
                } else {
                    int inventory = floorProduct.getInventory();
                    roundToPacking = roundToPacking(inventory, packingNum);
                    toast = "超出最大可售数量，最多只能买" + roundToPacking;
                }
                if (s.length() > 0) {
                    // A cap of 0 turns clamping off, so any typed number is accepted.
                    if (Integer.valueOf(s.toString()) > roundToPacking && roundToPacking > 0) {
                        ToastUtil.showToastTextAlt(context, toast, Toast.LENGTH_SHORT);
                        // The watcher is detached while the text is rewritten so the change does
                        // not re-enter this method; the cursor then moves to the end.
                        numberEditView.removeTextChangedListener(this);
                        numberEditView.setText(roundToPacking + "");
                        numberEditView.setSelection(numberEditView.getText().toString().length());
                        numberEditView.addTextChangedListener(this);
                        addTextView.setEnabled(false);
                    } else {
                        addTextView.setEnabled(true);
                    }
                    // Minus is disabled at 0 or below, and an empty field re-enables both buttons.
                    if (Integer.parseInt(s.toString()) <= 0) {
                        subTextView.setEnabled(false);
                    } else {
                        subTextView.setEnabled(true);
                    }
                } else {
                    addTextView.setEnabled(true);
                    subTextView.setEnabled(true);
                }
            }
        };
        numberEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus commits the typed amount. An empty field counts as 0, the text is
                // normalized ("007" becomes "7"), and onCartClick gets this row's position with
                // the add flag true only for a positive amount.
                if (!hasFocus) {//失去焦点 调用接口
                    String requestNumStr = numberEditView.getText().toString();
                    int requestNum = !TextUtils.isEmpty(requestNumStr) ? Integer.parseInt(requestNumStr) : 0;
                    numberEditView.setText(requestNum + "");
                    listener.onCartClick(requestNum, NewSecKillViewHolder.this.product, cartNum, mSecKillItemProductImg, position, requestNum > 0, false);
                    numberEditable = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            numberEditable = true;
                        }
                    }, 200);
                }
            }
        });


        numberEditView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only clears focus, which runs the focus-loss commit above. The keyboard is
                // hidden only when the context is an Activity, and returning true consumes the
                // key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//回车键
                    AppLogger.logError("numberEditView onKey");
                    numberEditView.clearFocus();//失去焦点 then：调用接口
                    if(context instanceof Activity) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });

        numberEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Done action takes the same commit path as the Enter key above.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//完成键盘
                    AppLogger.logError("numberEditView onEditorAction");
                    numberEditView.clearFocus();//失去焦点 then：调用接口
                    if(context instanceof Activity) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });

        // Attached only after the text is set. Plus and minus start enabled until
        // refreshBuyNumState or typing changes them.
        numberEditView.addTextChangedListener(numberWatcher);
        numberEditView.setTag(numberWatcher);
        addTextView.setEnabled(true);
        subTextView.setEnabled(true);
    }

    /**
     * Returns the first cart line whose spu code and supply id both match. Returns null when
     * either id is empty, the list is empty, or nothing matches.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String spuCode, String productSupplyId) {
        if (!TextUtils.isEmpty(spuCode) && !TextUtils.isEmpty(productSupplyId)) {
            if (ListUtils.size(cartNumList) <= 0) {
                return null;
            }
            for (CartNumBean num : cartNumList) {
                if (spuCode.equals(num.getSpuCode()) && productSupplyId.equals(num.getSupplyId())) {
                    return num;
                }
            }
        }
        return null;
    }


    private SpannableStringBuilder formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "¥ --";
        } else {
            price = PriceFormatter.formatYuanTwoDecimals(Double.valueOf(price));
        }
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(price);
        // The first character (the ¥ in the placeholder case) is set to 12dp, while the rest keeps
        // the view's text size.
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);//dp为单位
        spannableStr.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStr;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // After bindItemView, image clicks no longer reach this method; before it, they fall to
        // the default case.
        switch (view.getId()) {
            case R.id.tv_check_more:
            case R.id.iv_more_right:
                // jumpInfo takes priority over jumpInfoMore, and when both are empty the click
                // does nothing.
                if (!TextUtils.isEmpty(product.getJumpInfo())) {
                    UrlRouter.openUrl(context, product.getJumpInfo());
                } else if (!TextUtils.isEmpty(product.getJumpInfoMore())) {
                    UrlRouter.openUrl(context, product.getJumpInfoMore());
                }
                break;
            case R.id.sec_kill_item_add_car_button:
                // Logged-out users are sent to the login screen instead of adding to the cart.
                if (!UserSession.isLoggedIn()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    addToCart();
                }
                break;
            case R.id.cart_sub_tv:
                decreaseNumber();
                break;
            case R.id.cart_add_tv:
                increaseNumber();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void decreaseNumber() {
        if (numberEditable) {
            addTextView.setEnabled(true);
            String numStr = numberEditView.getText().toString().trim();
            if (StringUtils.isBlank(numStr)) {
                numStr = "0";
                numberEditView.setText("0");
                subTextView.setEnabled(false);
            }
            // Subtracts one packing step, and a result below the wholesale minimum drops straight
            // to 0. Example with packing 5 and wholesale 10: 15 becomes 10, while 12 becomes 7,
            // which is below 10, so the field shows 0.
            int afterChange = Integer.parseInt(numStr) - getPackingNum();
            if (afterChange >= getWholeSaleNum()) {
                int afterRoundToPacking = roundToPacking(afterChange, getPackingNum());
                numberEditView.setText(afterRoundToPacking + "");
            } else {
                numberEditView.setText("0");
            }
            if (listener != null) {
                // Reports position 0 and an add flag of false, whereas the focus-loss path sends
                // the real position.
                listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, mSecKillItemProductImg, 0, false, false);
            }
        }

    }

    private void increaseNumber() {
        if (numberEditable) {
            String numStr = numberEditView.getText().toString().trim();
            if (StringUtils.isBlank(numStr)) {
                numStr = "0";
                numberEditView.setText("0");
            }
            // Adds one packing step, capped at 9999999, and amounts still below the wholesale
            // minimum are kept unrounded. Example with packing 5 and wholesale 20: 0 becomes 5,
            // and 17 becomes 22, which rounds down to 20.
            int afterChange = Integer.parseInt(numStr) + getPackingNum();
            if (afterChange > 9999999) {//最多加到9999999
                afterChange = 9999999;
            }
            if (afterChange < getWholeSaleNum()) {

            } else {
                afterChange = roundToPacking(afterChange, getPackingNum());
            }
            numberEditView.setText(afterChange + "");
            if (listener != null) {
                listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, mSecKillItemProductImg, 0, true, false);
            }
        }
    }


    private void addToCart() {
        // Only the running state (1) may grab; states 0 and 2 show a toast and stop.
        if (countdownState == 0) {
            ToastUtil.showToastText(context, "秒杀活动还未开始", Toast.LENGTH_SHORT);
            return;
        } else if (countdownState == 2) {
            ToastUtil.showToastText(context, "秒杀活动已结束", Toast.LENGTH_SHORT);
            return;
        }
        String wholeSaleNumStr = numberEditView.getText().toString().trim();
        if (StringUtils.isBlank(wholeSaleNumStr)) {
            wholeSaleNumStr = "0";
        }
        int afterChange = Integer.parseInt(wholeSaleNumStr) + getPackingNum();
        if (afterChange > 9999999) {//最多加到9999999
            afterChange = 9999999;
        }
        int afterRoundToPacking = 0;
        // From an empty or zero field, the first grab jumps to the wholesale minimum. Example with
        // packing 1 and wholesale 10: 0 + 1 = 1 is below 10, so 10 is sent.
        if (afterChange < getWholeSaleNum()) {
            afterRoundToPacking = getWholeSaleNum();
        } else {
            afterRoundToPacking = roundToPacking(afterChange, getPackingNum());
        }
        // The limit check compares against the raw surplus, not its packing-rounded value, and
        // refuses without touching the views.
        if (isLimitedItem() && afterRoundToPacking > floorProduct.getSurplusBuyNum()) {
            ToastUtil.showToastText(context, "此商品为限购商品，本周最多还能购买"
                    + floorProduct.getSurplusBuyNum(), Toast.LENGTH_SHORT);
            return;
        }
        // On success the grab button is swapped for the stepper before the listener is told, so
        // the row shows the new amount at once.
        mSecKillItemAddCarBt.setVisibility(View.GONE);
        cartSubAddLl.setVisibility(View.VISIBLE);
        cartSubAddLl.clearFocus();
        numberEditView.setText(afterRoundToPacking + "");
        if (listener != null) {
            listener.onCartClick(afterRoundToPacking, product, cartNum, mSecKillItemProductImg, 0, true, false);
        }
    }

    /**
     * 判断是否是限购商品
     */
    private boolean isLimitedItem() {

        // A positive weekly surplus marks the item as limited; zero or less means the inventory is
        // the cap instead.
        return floorProduct.getSurplusBuyNum() > 0;
    }

    private int getWholeSaleNum() {
        // Falls back to the packing step when floorProduct is null or the wholesale minimum is not
        // positive; the string must parse as an integer.
        if (floorProduct != null && Integer.parseInt(floorProduct.getWholeSaleNum()) > 0) {
            return Integer.parseInt(floorProduct.getWholeSaleNum());
        }
        return getPackingNum();
    }


    private int getPackingNum() {
        // Never below 1, which keeps roundToPacking from dividing by zero when it is given this
        // value.
        return (floorProduct.getInimumPacking() > 0 ? floorProduct.getInimumPacking() : 1);
    }


    /**
     * 将数量向下取整到与packingNum相整除
     */
    private int roundToPacking(int wholeSaleNum, int packingNum) {

        // Rounds toward zero through integer division. Examples with packing 5: 23 gives 20, 20
        // stays 20, and -3 gives 0.
        if (wholeSaleNum % packingNum != 0) {
            wholeSaleNum = wholeSaleNum / packingNum * packingNum;
        }
        return wholeSaleNum;
    }

    /**
     * 打开商品详情页面
     */
    private void openProductDetail() {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // Uses the floor product's code and supply id, the same pair that findCartNum matches on.
        intent.putExtra("productId", this.floorProduct.getProductCode());
        intent.putExtra("enterpriseId", this.floorProduct.getProductSupplyId());
        context.startActivity(intent);

    }
}

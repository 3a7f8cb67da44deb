/*
 * Binds one product of a buy-together promotion list into a row and turns taps and typing in that
 * row into cart updates. bindData fills in the text, prices, dates and sold progress, and starts
 * the countdown only when the row's timer has no time left. It then calls bindProduct, which
 * installs the quantity watcher and the focus and key handlers through bindNumberEdit, and last
 * writes the quantity already in the cart. The buy button, the + and - buttons, focus loss and the
 * keyboard's Enter or Done all report a quantity through the listener's onCartClick, so
 * setListener must be called before any of them fire. Quantities move in steps of getStepCount,
 * start at getMinBuyNum and are capped in the text watcher by inventory or remaining quota.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeOftenBuyListItemAdapter;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.NewHomeFloorProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.CountDownHelper;
import com.galvobex.widget.ElapsedTicker;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.countdownview.CountdownView;

import java.util.List;

/**
 * 一起买列表holder
 */
@NBSInstrumented
public class NewBuyTogetherViewHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Holds the quantity as decimal digits, and every handler parses it with Integer.parseInt; its
     * tag stores the current TextWatcher so that a later bind can remove it.
     */
    @BindView(R.id.edit_content_layout)
    EditText numberEditView; // 商品数量输入框
    @BindView(R.id.add_cart_sub_btn)
    TextView addCartSubBtn; // 数量编辑框减号

    @BindView(R.id.add_cart_add_btn)
    TextView addCartAddBtn; // 数量编辑框加号
    @BindView(R.id.buy)
    TextView buy; // 一起购买关联的按钮

    /**
     * Holds the -, field and + controls; updateBuyButtons shows either this layout or the buy
     * button, never both.
     */
    @BindView(R.id.cart_subtract_adder_layout)
    LinearLayout cartSubtractAdderLayout;

    @BindView(R.id.tv_check_more)
    TextView tvCheckMore; // 查看更多
    @BindView(R.id.iv_more_right)
    RelativeLayout ivMoreRight; // 查看更多


    /**
     * Set in bindData to the first entry of product.getFloorProductDtos(). It supplies the name,
     * spec, remaining quota and detail id, so bindData must run before any click or typing.
     */
    private NewHomeFloorProductBean floorProduct;
    private NewHomeOftenBuyListItemAdapter.ProductActionListener listener;
    /**
     * Holds the cart entry matched in bindData, or null when the cart has none; every onCartClick
     * call passes it on unchanged.
     */
    private CartNumBean cartNum;
    private ProductBean product;
    /**
     * Row position reported to the listener; setItemPosition sets it, and bindProduct sets it
     * again.
     */
    private int productIndex;
    /**
     * Countdown phase: 0 before the start, 1 running, 2 ended. When no branch of
     * updateCountDownState matches, for example when the up time equals the server time, the
     * previous value is kept.
     */
    private int countDownState;
    CountDownHelper countDownHelper;
    private Context hostContext;
    /**
     * Cart snapshot searched in bindData; it must be set before bindData for the row to show the
     * cart quantity.
     */
    private CartAccountBean cartAccount;
    private int index2; // 列表索引

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.productName)
    TextView productName;

    @BindView(R.id.product_icon_iv)
    ProductImageView productImg;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.productSpec)
    TextView productSpec;


    @BindView(R.id.sec_kill_fragment_countdown)
    CountdownView mSecKillFragmentCountDown; // 倒计时
    @BindView(R.id.ll_present)
    LinearLayout ll_present;
    @BindView(R.id.sec_kill_item_default_price)
    TextView mSecKillItemDefaultPrice; // 原价
    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;
    @BindView(R.id.dead_line_ll)
    LinearLayout deadLineLi;
    @BindView(R.id.produce_time_tv)
    TextView produceTimeTv;
    @BindView(R.id.produce_time_ll)
    LinearLayout produceTimeLl;
    @BindView(R.id.divider)
    View divider;


    @BindView(R.id.tv_seckill)
    TextView tvSeckill;


    private String pendingSelect = "";
    /**
     * Cleared for 200 ms after the field loses focus; the + and - handlers do nothing while it is
     * false.
     */
    public boolean clickable = true;

    @BindView(R.id.search_often_buy_shop_flag)
    TextView mSearchOftenBuyShopFlag;

    /**
     * 绑定列表索引
     */
    public void setItemPosition(int productIndex) {
        // Must be called before bindData, which passes this index on to bindProduct.
        this.productIndex = productIndex;
    }

    public NewBuyTogetherViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.hostContext = context;
        // Injects every @BindView field from itemView; they are null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    public void setListener(NewHomeOftenBuyListItemAdapter.ProductActionListener listener) {
        this.listener = listener;
    }

    /***
     * 绑定监听
     */
    public void setModuleIndex(int productType) {
        // Routes all five views to onClick, which picks the action by view id; taps do nothing
        // until this is called.
        addCartSubBtn.setOnClickListener(this);
        addCartAddBtn.setOnClickListener(this);
        buy.setOnClickListener(this);
        tvCheckMore.setOnClickListener(this);
        ivMoreRight.setOnClickListener(this);
    }

    /**
     * 绑定数据
     * @param product
     */
    public void bindData(ProductBean product) {
        this.product = product;
        // The list must not be empty; only its first entry is read.
        floorProduct = product.getFloorProductDtos().get(0);
        // 倒计时，未启动的情况
        if (mSecKillFragmentCountDown.getRemainTime() <= 0) {
            // A timer still counting from an earlier bind keeps running, and only a timer with no
            // time left is recomputed and restarted.
            setupCountDown();
        }
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }

        // 条目点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    openDetail();
                }
            }
        });

        // 标题
        tvSeckill.setText(this.product.getName());

        // The flag shows only when getIsZiYingFlag() is exactly 1.
        mSearchOftenBuyShopFlag.setVisibility(this.product.getIsZiYingFlag() == 1 ? View.VISIBLE : View.GONE);

        ImageLoader2.loadImage(hostContext, this.product.getImgPath(), productImg);
        productName.setText(floorProduct.getProductName());
        productSpec.setText(floorProduct.getProductSpec());

        if (StringUtils.isNotEmpty(this.product.getDeadLine())) {
            deadLineLi.setVisibility(View.VISIBLE);
            String deadLineTemp = this.product.getDeadLine();
            // Keeps at most the first ten characters; shorter strings pass through unchanged.
            String lineStr = deadLineTemp.length() > 10 ? deadLineTemp.substring(0, 10) : deadLineTemp;
            deadLineTv.setText(lineStr);
        } else {
            deadLineLi.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(this.product.getProductionTime())) {
            produceTimeLl.setVisibility(View.VISIBLE);
            String produceTemp = this.product.getProductionTime();
            String makeStr = produceTemp.length() > 10 ? produceTemp.substring(0, 10) : produceTemp;
            produceTimeTv.setText(makeStr);
        } else {
            produceTimeLl.setVisibility(View.GONE);
        }

        // The visibilities are compared after both branches above run. The divider shows only when
        // both rows are visible, and the whole block hides when neither is.
        if (deadLineLi.getVisibility() == View.VISIBLE || produceTimeLl.getVisibility() == View.VISIBLE) {
            timeLayout.setVisibility(View.VISIBLE);

            if (deadLineLi.getVisibility() != produceTimeLl.getVisibility()) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        // A nonzero special price becomes the shown price and turns the regular price into a
        // struck-through original; in the else branch INVISIBLE, not GONE, keeps the original
        // price's space.
        if (this.product.getSpecialPrice() != 0) {
            mSecKillItemDefaultPrice.setVisibility(View.VISIBLE);
            mSecKillItemDefaultPrice.getPaint().setAntiAlias(true);
            mSecKillItemDefaultPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            mSecKillItemDefaultPrice.setText(PriceFormatter.formatOriginalPrice(this.product.getProductPrice()));
            price.setText(PriceFormatter.formatPrice(this.product.getSpecialPrice()));
        } else {
            price.setText(PriceFormatter.formatPrice(this.product.getProductPrice()));
            mSecKillItemDefaultPrice.setVisibility(View.INVISIBLE);
        }

        if (UserSession.isLoggedIn()) {
            ll_present.setVisibility(View.VISIBLE);
        } else {
            ll_present.setVisibility(View.GONE);
        }

        // An empty string hides the bar. Otherwise the value must parse as an integer, e.g. "45"
        // sets progress 45 and shows 已售45%.
        if (this.product.getSoldPercent().equals("")) {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
        } else {
            progressText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(Integer.parseInt(this.product.getSoldPercent()));
            progressText.setText("已售" + this.product.getSoldPercent() + "%");
        }

        tvCheckMore.setText(this.product.getShowNum()); // 查看更多旁边的文字
        // bindProduct attaches the quantity watcher, so the setText calls below pass through its
        // cap check.
        bindProduct(this.product, productIndex);

        // 购物车中的数量
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            // Matches on spu code, vendor id as text, buy-together id and channel "2"; the first
            // match wins.
            this.cartNum = findCartNum(this.cartAccount.getCartNumList(), this.product.getSpuCode(), this.product.getVendorId() + "", this.product.getBuyTogetherId(), "2");

            // A cart quantity above zero switches the row to the stepper; otherwise the buy button
            // shows with 0 in the field.
            if (cartNum != null && cartNum.getBuyNum() > 0) {
                numberEditView.setText(String.valueOf(cartNum.getBuyNum()));
                updateBuyButtons(true);
            } else {
                numberEditView.setText("0");
                updateBuyButtons(false);
            }
        } else {
            this.cartNum = null;
            numberEditView.setText("0");
            updateBuyButtons(false);
        }
    }


    /**
     * Picks the phase from server time, then counts down to the start or the end using server time
     * plus the time elapsed since it was received. For example, server time 1000, up time 5000 and
     * 200 elapsed start the timer at 3800.
     */
    private void setupCountDown() {
        updateCountDownState(product);
        long upTime = product.getUpTimeMillis();
        long downTime = product.getDownTimeMillis();
        long currentTime = product.getSysTimeMillis() + ElapsedTicker.getElapsedMillis(); // 系统当前时间

        mSecKillFragmentCountDown.setVisibility(countDownState == 2 ? View.GONE : View.VISIBLE);
        if (countDownState == 0) { // 即将开始
            mSecKillFragmentCountDown.start(upTime - currentTime);

            mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
        } else if (countDownState == 1) { // 正在过程中
            mSecKillFragmentCountDown.start(downTime - currentTime);
            mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
        } else if (countDownState == 2) { // 已经结束
            mSecKillFragmentCountDown.stop();
            mSecKillFragmentCountDown.setVisibility(View.GONE);
        }

        mSecKillFragmentCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onCountdownEnd(CountdownView cv) {
                // Fires at the end of both the start countdown and the end countdown; here a null
                // listener is tolerated, while the click handlers call it directly.
                if (listener != null) listener.onIndexChanged(productIndex);
            }
        });
    }

    // 倒计时
    private void updateCountDownState(ProductBean product) {
        // Compares raw server time without elapsed time, while setupCountDown adds elapsed time
        // for the duration; a null product leaves the state unchanged.
        if (product != null) {
            if (product.getUpTimeMillis() > product.getSysTimeMillis()) {
                countDownState = 0;
            } else if (product.getUpTimeMillis() < product.getSysTimeMillis() && product.getSysTimeMillis() < product.getDownTimeMillis()) { // 抢购时间内
                countDownState = 1;
            } else if (product.getDownTimeMillis() < product.getSysTimeMillis()) { // 时间结束
                countDownState = 2;
            }
        }
    }

    /**
     * Returns null when the code or supplier id is empty, the list is empty or nothing matches;
     * productChannel must be "2" for any entry to match.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String productCode, String vendorSupplyId, String kid, String productChannel) {
        CartNumBean cartNum = null;
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(vendorSupplyId))
            return cartNum;
        if (ListUtils.size(cartNumList) > 0)
            for (CartNumBean cData : cartNumList) {
                if (productCode.equals(cData.getSpuCode()) &&
                        vendorSupplyId.equals(cData.getSupplyId()) &&
                        kid.equals(cData.getPromotionId()) && productChannel.equals("2")) {
                    cartNum = cData;
                    break;
                }
            }
        return cartNum;
    }

    public void bindProduct(ProductBean product, int index) {
        // Resets the row to the buy button and the minimum quantity before the stored pending
        // selection is checked.
        this.product = product;
        this.productIndex = index;
        // 商品图片
        this.productImg.setProductType(0);
        // 商品购买按钮
        if (this.buy.getVisibility() != View.VISIBLE) this.buy.setVisibility(View.VISIBLE);

        // Starts the field at the minimum buy number; bindData then overwrites it with the cart
        // quantity.
        bindNumberEdit(product, "" + getMinBuyNum()); // 绑定数量

        if (!TextUtils.isEmpty(pendingSelect)) {
            int pendingIndex = Integer.parseInt(pendingSelect.split("=")[0]);
            int num = Integer.parseInt(pendingSelect.split("=")[1]);
            if (index == pendingIndex) {
                updateBuyButtons(true);
                bindNumberEdit(product, String.valueOf(num));
                pendingSelect = "";
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy: // 点击立即购买按钮
                // When the user is not logged in, this opens login and leaves the quantity
                // unchanged.
                if (!UserSession.isLoggedIn()) {
                    hostContext.startActivity(new Intent(hostContext, LoginActivity.class));
                    return;
                }
                updateBuyButtons(true);

                String numStr = numberEditView.getText().toString().trim();
                if (StringUtils.isEmpty(numStr)) {
                    numStr = "0";
                }

                // Adds one step, caps the sum at 9999999, then rounds it down to a step multiple
                // or raises it to the minimum. For example, an empty field with step 5 and
                // wholesale 12 gives 0+5=5, which is below 12, so 12 is used.
                int numInt = Integer.parseInt(numStr) + getStepCount(); // 输入框数量增加
                numInt = numInt > 9999999 ? 9999999 : numInt;
                if (numInt >= getMinBuyNum()) {
                    numInt = roundToStep(numInt, getStepCount());
                } else {
                    numInt = getMinBuyNum();
                }
                numberEditView.setText("" + numInt);
                // Reads the text back instead of using numInt, because setText runs the watcher,
                // which may have cut the value to the inventory or quota cap.
                listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productImg, productIndex, true, true);

                break;
            case R.id.add_cart_add_btn: // 点击+号
                if (clickable) {
                    String numStr1 = numberEditView.getText().toString().trim();
                    if (StringUtils.isEmpty(numStr1)) {
                        numStr1 = "0";
                        numberEditView.setText("0");
                    }
                    // Unlike the buy button, this keeps a sum below the minimum as it is. For
                    // example, 7 with step 5 and minimum 2 gives 12, which is rounded down to 10.
                    int numInt1 = Integer.parseInt(numStr1) + getStepCount();
                    numInt1 = numInt1 > 9999999 ? 9999999 : numInt1;
                    if (numInt1 >= getMinBuyNum()) {
                        numInt1 = roundToStep(numInt1, getStepCount());
                    }
                    numberEditView.setText("" + numInt1);
                    listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productImg, productIndex, true, true);
                }
                break;
            case R.id.add_cart_sub_btn: // 点击减号
                if (clickable) {
                    // Going down leaves room below any cap, so + is enabled again.
                    addCartAddBtn.setEnabled(true);
                    String s = numberEditView.getText().toString().trim();
                    if (StringUtils.isEmpty(s)) {
                        s = "0";
                        numberEditView.setText("0");
                        addCartSubBtn.setEnabled(false);
                    }
                    // Any result below the minimum drops straight to 0. For example, 12 with step
                    // 5 and minimum 12 gives 7, so the field becomes 0 and - is disabled.
                    int i = Integer.parseInt(s) - getStepCount();
                    if (i >= getMinBuyNum()) {
                        i = roundToStep(i, getStepCount());
                        numberEditView.setText("" + i);
                    } else {
                        numberEditView.setText("0");
                        addCartSubBtn.setEnabled(false);
                    }
                    // false marks a decrease; the value is read back after the watcher has run.
                    listener.onCartClick(Integer.parseInt(numberEditView.getText().toString()), product, cartNum, productImg, productIndex, false, true);
                }
                break;
            case R.id.iv_more_right: // 点击查看更多
            case R.id.tv_check_more: // 点击查看更多
                // jumpInfo wins, and jumpInfoMore is used only when jumpInfo is empty; with both
                // empty, nothing opens.
                if(!TextUtils.isEmpty(product.getJumpInfo())) {
                    UrlRouter.openUrl(context, product.getJumpInfo());
                } else if (!TextUtils.isEmpty(product.getJumpInfoMore())) {
                    UrlRouter.openUrl(context, product.getJumpInfoMore());
                }
                break;
        }
    }

    /**
     * buyMode chooses between the buy button and the stepper; a nonzero status or a null product
     * then hides both.
     */
    private void updateBuyButtons(boolean buyMode) {
        if (buyMode) {
            buy.setVisibility(View.GONE);
            cartSubtractAdderLayout.setVisibility(View.VISIBLE);
        } else {
            buy.setVisibility(View.VISIBLE);
            cartSubtractAdderLayout.setVisibility(View.GONE);
        }

        if (product != null) {
            if (product.getStatusDesc() != 0) {
                buy.setVisibility(View.GONE);
                cartSubtractAdderLayout.setVisibility(View.GONE);
            }
        } else {
            buy.setVisibility(View.GONE);
            cartSubtractAdderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * wholeSaleNum must parse as an integer; when it is zero or less, the step becomes the
     * minimum.
     */
    private int getMinBuyNum() {
        if (product != null && Integer.parseInt(product.getWholeSaleNum()) > 0) {
            return Integer.parseInt(product.getWholeSaleNum());
        } else
            return getStepCount();
    }

    private int getStepCount() {
        // A null or non-positive step counts as 1, so roundToStep never divides by zero.
        return (product.getStepCount() == null || product.getStepCount() <= 0) ? 1 : product.getStepCount();
    }

    /**
     * Rounds down to a multiple of step, e.g. 23 with step 5 gives 20. Java integer division
     * truncates toward zero, so a negative origin such as -3 gives 0.
     */
    private int roundToStep(int origin, int step) {
        if (origin % step == 0) return origin;
        else {
            return (origin / step) * step;
        }
    }

    /**
     * 判断有限购商品
     */
    private boolean hasSurplusBuyNum(){
        if(floorProduct.getSurplusBuyNum() > 0){
            return true;
        }else {
            return false;
        }
    }

    /***
     * 绑定数量editText事件
     * @param product
     * @param initValue
     */
    public void bindNumberEdit(ProductBean product, String initValue) {
        // Takes the watcher left by an earlier bind from the tag and removes it, so a reused row
        // does not stack watchers.
        if (numberEditView.getTag() instanceof TextWatcher)
            numberEditView.removeTextChangedListener(((TextWatcher) numberEditView.getTag()));
        // Set before the new watcher is added, so initValue is not checked against the cap.
        numberEditView.setText(initValue);
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works out the cap. With null inventory it is the quota alone, and with no quota
                // it is inventory alone. Otherwise inventory is compared with floorProduct's
                // quota, taking product's own surplus when inventory is larger and inventory when
                // it is not. Each result is rounded down to the step.
                int mStep = getStepCount();
                int maxProductNum = 0;
                String toastStr = "";
                if (product.getProductInventory() == null) {
                    int num = !hasSurplusBuyNum() ? 0 : Integer.valueOf(floorProduct.getSurplusBuyNum());
                    maxProductNum = roundToStep(num, mStep);
                    toastStr = "此商品为限购商品，本周最多还能购买" + maxProductNum;
                } else {
                    if (!hasSurplusBuyNum()) {
                        int num = Integer.valueOf(product.getProductInventory());
                        maxProductNum = roundToStep(num, mStep);
                        toastStr = "超出最大可售数量，最多只能买" + maxProductNum;
                    } else {
                        int num = Integer.valueOf(Integer.valueOf(product.getProductInventory()) > Integer.valueOf(floorProduct.getSurplusBuyNum()) ? product.getSurplusBuyNum() : product.getProductInventory());
                        maxProductNum = roundToStep(num, mStep);
                        toastStr = "此商品为限购商品，本周最多还能购买" + maxProductNum;
                    }
                }
                final String finalToastStr = toastStr;
                if (s != null && s.length() > 0) {
                    // A cap of 0 means no limit. Over the cap, e.g. inventory 23, no quota and
                    // step 5 give a cap of 20, so typing 30 shows the toast and sets 20.
                    if ((Integer.valueOf(s.toString()) > maxProductNum && maxProductNum > 0)) {
                        ToastUtil.showToastTextAlt(hostContext, finalToastStr, Toast.LENGTH_SHORT);
                        // Detaches itself while rewriting the text, because setText inside
                        // afterTextChanged would otherwise call this watcher again.
                        numberEditView.removeTextChangedListener(this);
                        numberEditView.setText("" + maxProductNum);
                        numberEditView.setSelection(numberEditView.getText().toString().length());
                        numberEditView.addTextChangedListener(this);
                        addCartAddBtn.setEnabled(false);
                    } else {
                        addCartAddBtn.setEnabled(true);
                    }
                    // Zero or less disables -, and the empty-text branch below enables both
                    // buttons.
                    if (Integer.parseInt(s.toString()) <= 0) {
                        addCartSubBtn.setEnabled(false);
                    } else
                        addCartSubBtn.setEnabled(true);
                } else {
                    addCartAddBtn.setEnabled(true);
                    addCartSubBtn.setEnabled(true);
                }

            }
        };

        numberEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppLogger.log("numberEditView onFocusChange: " + hasFocus + "\t" + (v instanceof ImageView));
                // Losing focus commits the typed value: empty text becomes 0, and the listener is
                // told of an increase only when the value is above 0.
                if (!hasFocus) { // 处理FocusChange
                    String numStr = numberEditView.getText().toString();
                    int numInt = 0;
                    if (!TextUtils.isEmpty(numStr)) {
                        numInt = Integer.parseInt(numStr);
                    }
                    numberEditView.setText("" + numInt);
                    listener.onCartClick(numInt, product, cartNum, productImg, productIndex, numInt > 0, true);
                    // Blocks the + and - handlers for 200 ms after this commit; the Handler posts
                    // back to the looper of the thread that created it.
                    clickable = false;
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
                // Reacts to Enter on key down only; clearing focus triggers the focus listener
                // above, which commits the value.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 处理事件
                    AppLogger.log("numberEditView onKey");
                    numberEditView.clearFocus();
                    // The keyboard is hidden only when hostContext is an Activity.
                    if (hostContext instanceof Activity) {
                        InputMethodManager mgr = (InputMethodManager) hostContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        numberEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done action takes the same path as Enter.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppLogger.log("numberEditView onEditorAction");
                    numberEditView.clearFocus();
                    if (hostContext instanceof Activity) {
                        InputMethodManager mgr = (InputMethodManager) hostContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        numberEditView.addTextChangedListener(textWatcher);
        // Stored so that the next bindNumberEdit call can find this watcher and remove it.
        numberEditView.setTag(textWatcher);

        // Both buttons start enabled; the watcher adjusts them on the next text change.
        addCartAddBtn.setEnabled(true);
        addCartSubBtn.setEnabled(true);
        numberEditView.setFocusable(true);
        numberEditView.setFocusableInTouchMode(true);
    }

    private void openDetail() {
        Intent intent = new Intent(context, BuyTogetherDetailActivity.class);
        // buyTogetherId must parse as an integer, and it is sent as the extra "id".
        intent.putExtra("id", Integer.parseInt(floorProduct.getBuyTogetherId()));
        context.startActivity(intent);
    }

    public CountdownView getTimer() {
        return mSecKillFragmentCountDown;
    }
}

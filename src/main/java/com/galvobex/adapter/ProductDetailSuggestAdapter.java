/*
 * Binds suggested products into recycler rows. Each row shows name, spec, expiry, promotion
 * labels, price, unit and a quantity editor with add, subtract and cart buttons. onBindViewHolder
 * first resets the recycled row, then lets ProductViewHolder.bind fill in the price and the
 * editor, then overwrites the editor text with the cart count found in the CartAccountBean given
 * through setCartAccount. Quantity changes from the buttons, or from focus loss (which Enter and
 * Done trigger), are rounded to the minimum order and step size and passed to
 * OnCartChangeListener.onNumberChanged. All rows share clickEnabled, pendingPosition and the
 * static lastSelectedHolder, so state set by one row affects taps and binds on the others.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean4Suggest;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductDetailSuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Differs from the default type 0 that super.getItemViewType returns, so onCreateViewHolder
     * can tell the two layouts apart.
     */
    private final int emptyViewType = 1001;
    /**
     * Used to inflate rows, load images, show toasts, reach the input method service and start the
     * detail screen for a result.
     */
    private Activity context;
    /**
     * Held by reference, not copied, so the caller's changes to this list show up in getItemCount
     * and in later binds.
     */
    private List<ProductBean4Suggest> products;
    private LayoutInflater inflater;
    /**
     * Read on every bind to find a row's cart count. Replacing it has no effect on rows until they
     * are rebound.
     */
    private CartAccountBean cartAccount;
    private ProductDetailSuggestAdapter.OnCartChangeListener listener;
    /**
     * Static, so one selected row is shared by every adapter instance. It is weak so that a
     * recycled or destroyed holder can still be collected. bind collapses this holder before
     * marking a new one as selected.
     */
    private static WeakReference<ProductViewHolder> lastSelectedHolder;
    private boolean showEmpty = false;
    /**
     * Expected in the form "position=quantity", for example "3=20". bind splits it on "=" and
     * parses both halves as ints, so any other shape throws when a row binds.
     */
    private String pendingPosition = "";
    /**
     * One flag for all rows. A focus-loss commit clears it for 200 ms, and add and subtract taps
     * are ignored while it is false.
     */
    public boolean clickEnabled = true;

    /**
     * The inflater comes from the given Activity, so the constructor needs a non-null context.
     */
    public ProductDetailSuggestAdapter(OnCartChangeListener listener, List<ProductBean4Suggest> products, Activity context) {
        this.listener = listener;
        this.products = products;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only getItemViewType can produce emptyViewType. Every other type gets the product row
        // layout.
        if (viewType == emptyViewType) {
            View emptyView = inflater.inflate(R.layout.shop_product_empty, parent, false);
            return new EmptyViewHolder(emptyView);
        } else {
            View view = inflater.inflate(R.layout.product_detail_suggest_item_layout, parent, false);
            return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Empty rows have no data to bind.
        if (holder instanceof EmptyViewHolder) {
            return;
        }
        final ProductViewHolder viewHolder = (ProductViewHolder) holder;
        final ProductBean4Suggest bean = products.get(position);
        // A recycled holder may still show another row's editor or selected icon, so the row
        // returns to the collapsed cart-icon state before any data is applied.
        updateCartButtons(viewHolder, false);
        viewHolder.cartIv.setImageResource(R.drawable.cart_plus_btn_new_enable);
        viewHolder.productNameTv.setText(bean.getProductName());
        viewHolder.productSpecTv.setText(bean.getSpec());
        if (TextUtils.isEmpty(bean.getDeadLine())) {
            viewHolder.expiryDate.setVisibility(View.GONE);
        } else {
            viewHolder.expiryDate.setVisibility(View.VISIBLE);
            viewHolder.expiryDate.setText("有效期至：" + bean.getDeadLine());
        }
        // All four promotion labels are cleared first, because the loop below only ever switches
        // labels on.
        viewHolder.product_activity_label.setLabelMj(false);
        viewHolder.product_activity_label.setLabelTh(false);
        viewHolder.product_activity_label.setLabelTc(false);
        viewHolder.product_activity_label.setLabelTj(false);
        List<ProductBean4Suggest.PromotionsBean> promotions = bean.getPromotions();
        if (promotions != null) {
            for (ProductBean4Suggest.PromotionsBean s : promotions) {
                // Several promotion codes switch on the same label, for example "5" through "8"
                // all call setLabelTh. Codes not listed are ignored, and duplicate promotions just
                // set a label twice.
                switch (s.getPromotionType()) {
                    case "1":
                        viewHolder.product_activity_label.setLabelTj(true);
                        break;
                    case "2":
                        viewHolder.product_activity_label.setLabelMj(true);
                        break;
                    case "3":
                        viewHolder.product_activity_label.setLabelMj(true);
                        break;
                    case "5":
                        viewHolder.product_activity_label.setLabelTh(true);
                        break;
                    case "6":
                        viewHolder.product_activity_label.setLabelTh(true);
                        break;
                    case "7":
                        viewHolder.product_activity_label.setLabelTh(true);
                        break;
                    case "8":
                        viewHolder.product_activity_label.setLabelTh(true);
                        break;
                    case "13":
                        viewHolder.product_activity_label.setLabelTc(true);
                        break;
                    default:
                        break;
                }
            }
        }
        // Each flag counts as set only when it is exactly 1. Any other value clears the label.
        viewHolder.product_activity_label.setLabelXg(bean.getLimitBuy() == 1);
        viewHolder.product_activity_label.setLabelFl(bean.getIsRebate() == 1);
        viewHolder.product_activity_label.setLabelLq(bean.getIsCoupon() == 1);
        viewHolder.producerNameTv.setText(bean.getFactoryName());
        viewHolder.providerNameTv.setText(bean.getSellerName());
        // Must run before the cart section below. bind writes the editor text and button states,
        // and the cart section then overwrites the text and decides the final visibility of the
        // buttons.
        viewHolder.bind(bean, position);
        // 加载商品图片
        ImageLoader2.loadProductAlt(context, bean.getProductMainPic(), viewHolder.productIconIv);
        // 加载购物车数据
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList())>0) {
            // Matches on both spuCode and supplyId. The result may be null, and it is later passed
            // to the listener unchanged.
            viewHolder.cartNum = findCartNum(cartAccount.getCartNumList(), bean.getSpuCode(),
                    bean.getSupplyId());
            // A positive cart count opens the add/subtract editor showing that count. A missing
            // entry or a zero count shows "0" with the cart icon. This setText fires the watcher
            // attached in bind, which updates the add and subtract enabled states.
            if (viewHolder.cartNum != null && viewHolder.cartNum.getBuyNum() > 0) {
                viewHolder.numberEditView.setText(String.valueOf(viewHolder.cartNum.getBuyNum()));
                updateCartButtons(viewHolder, true);
            } else {
                viewHolder.numberEditView.setText("0");
                updateCartButtons(viewHolder, false);
            }
        } else {
            // Cleared so that a recycled holder does not report the previous product's cart entry
            // to the listener.
            viewHolder.cartNum = null;
            viewHolder.numberEditView.setText("0");
            updateCartButtons(viewHolder, false);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    @Override
    public int getItemViewType(int position) {
        // Only applies when showEmpty is set and the list is empty. Otherwise every row uses the
        // default type.
        if (showEmpty && ListUtils.size(products) == 0) {
            return emptyViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Called for every attached holder, product rows and empty rows alike.
        if (null != listener) {
            listener.onWindowAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unlike attach, a detach is reported only for holders that are not product rows.
        if (!(holder instanceof ProductViewHolder) && null != listener) {
            listener.onWindowDetached();
        }
    }

    /**
     * Does not call any notify method, so the caller must refresh the adapter for the counts to
     * appear.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    public interface OnCartChangeListener {
        /**
         * In every call in this file the first argument carries the new quantity, not an action
         * id. isM2Plus is true for add and cart-icon taps, false for subtract, and num > 0 on
         * focus loss.
         */
        void onNumberChanged(int actionId, ProductBean4Suggest productBean, CartNumBean cartNum,
                             ImageView productIconIv, int position, boolean isM2Plus);

        void onWindowDetached();

        void onWindowAttached();
    }

    /**
     * Holds the empty layout only. onBindViewHolder returns before touching it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so each holder reads and writes the adapter's context, listener,
     * clickEnabled and pendingPosition directly.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.product_spec_tv)
        TextView productSpecTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.expiryDate)
        TextView expiryDate;
        @BindView(R.id.product_activity_label)
        ProductListLabelView product_activity_label;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.priceLogo)
        TextView priceLogo;
        @BindView(R.id.unit)
        TextView unit;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;// 商品状态TextView
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.cart_number_et)
        EditText numberEditView;
        @BindView(R.id.cart_sub_tv)
        ImageView subTextView;
        @BindView(R.id.cart_add_tv)
        ImageView addTextView;
        @BindView(R.id.cart_subtract_adder_layout)
        LinearLayout cartSubAddLl;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;

        /**
         * The cart entry found during the last bind, or null. Every call to onNumberChanged passes
         * it on.
         */
        private CartNumBean cartNum;
        /**
         * The adapter position from the last bind. The listener receives this value, not a freshly
         * queried position.
         */
        private int position;
        private ProductBean4Suggest suggest;

        /**
         * Views are bound first, then all clickable children route into this holder's onClick. The
         * status and provider views fall through to the default case there.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            productStatus.setOnClickListener(this);
            subTextView.setOnClickListener(this);
            addTextView.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            providerNameTv.setOnClickListener(this);
        }

        public void bind(ProductBean4Suggest bean, int pos) {
            this.suggest = bean;
            this.position = pos;
            // Resets the product type and the availability views before the price logic, which may
            // hide the price again.
            productIconIv.setProductType(0);
            setAvailableState(true, 0);
            // The price string is parsed with Double.valueOf, so text that is not numeric throws.
            // A null price hides both the price and its logo, undoing the visibility set by
            // setAvailableState just above.
            if (bean.getShowPrice() != null) {
                priceLogo.setVisibility(View.VISIBLE);
                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getShowPrice())));
            } else {
                priceLogo.setVisibility(View.INVISIBLE);
                priceTv.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getUnit())) {
                unit.setVisibility(View.VISIBLE);
                // Shown after the price with a leading slash, for example "/box".
                unit.setText("/" + bean.getUnit());
            } else {
                unit.setVisibility(View.GONE);
            }
            // Starts the editor at the minimum order quantity. onBindViewHolder later replaces
            // this text with the cart count or "0".
            bindNumberEditor(bean, String.valueOf(getMinBuyNum()));
            // A pending entry applies only to the row at its position. For "3=20", binding row 3
            // collapses the previously selected row and resets its icon, records this row as
            // selected, opens its editor and fills in 20. The string is then cleared so no later
            // bind uses it again.
            if (!TextUtils.isEmpty(pendingPosition)) {
                int pendPosition = Integer.parseInt(pendingPosition.split("=")[0]);
                int pendPositionNum = Integer.parseInt(pendingPosition.split("=")[1]);
                if (pos == pendPosition) {
                    if (null != lastSelectedHolder && null != lastSelectedHolder.get()) {
                        updateCartButtons(lastSelectedHolder.get(), false);
                        lastSelectedHolder.get().cartIv.setImageResource(R.drawable.cart_plus_btn_new_enable);
                    }
                    lastSelectedHolder = new WeakReference<>(this);
                    updateCartButtons(this, true);
                    this.cartIv.setImageResource(R.drawable.menu_jhd_qx);
                    bindNumberEditor(bean, String.valueOf(pendPositionNum));
                    pendingPosition = "";
                }
            }
        }

        /**
         * 增加输入框监听
         *
         * @param num     购物车数量
         */
        @SuppressWarnings("deprecation")
        public void bindNumberEditor(final ProductBean4Suggest product, String num) {
            // The current watcher is kept in the view's tag so a rebind can detach it. Without
            // this, a recycled editor would keep old watchers that still point at earlier
            // products.
            if (numberEditView.getTag() instanceof TextWatcher) {
                // 先移除老的listen
                numberEditView.removeTextChangedListener((TextWatcher) numberEditView.getTag
                        ());
            }

            // Set while no watcher is attached, so this initial text triggers no limit check.
            numberEditView.setText(num);

            //设置提示框数量
            final TextWatcher tWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The ceiling is recomputed on every edit from inventory, the limit flag and
                    // the remaining limit, then rounded down to the step. For example, inventory
                    // "50", limit 1, remaining "30" and step 4 give min(50, 30) = 30, rounded to
                    // 28. Typing 35 then shows the toast with 28 and resets the text to 28.
                    int limitNum = 0;
                    String toastMsg = "";
                    int stepNum = getStepNum();
                    if (product.getFrontInventory() == null) {
                        if (product.getLimitBuy() == 0) {
                            // No inventory and no limit leave limitNum at 0, and the check below
                            // skips clamping whenever limitNum is not positive.
                            limitNum = 0;
                        } else {
                            limitNum = Integer.valueOf(product.getExceedLimitNum());
                        }
                        limitNum = roundToStep(limitNum, stepNum);
                        toastMsg = "此商品为限购商品，本周最多还能购买";
                        toastMsg += limitNum;
                    } else {
                        if (product.getLimitBuy() == 0) {
                            limitNum = Integer.valueOf(product.getFrontInventory());
                            limitNum = roundToStep(limitNum, stepNum);
                            toastMsg = "超出最大可售数量，最多只能买";
                            toastMsg += limitNum;
                        } else {//设置限购小于真实库存
                            // With both a limit and an inventory, the smaller of the two is used
                            // as the ceiling.
                            if (Integer.valueOf(product.getFrontInventory()) > Integer.valueOf(product.getExceedLimitNum())) {
                                limitNum = Integer.valueOf(product.getExceedLimitNum());
                            } else {
                                limitNum = Integer.valueOf(product.getFrontInventory());
                            }
                            limitNum = roundToStep(limitNum, stepNum);
                            toastMsg = "此商品为限购商品，本周最多还能购买";
                            toastMsg += limitNum;

                        }
                    }
                    // An empty field re-enables both buttons. Add and subtract treat blank text as
                    // "0".
                    if (editable.length() > 0) {
                        int num = Integer.valueOf(editable.toString());
                        if (num > limitNum && limitNum > 0) {
                            ToastUtil.showToastTextAlt(context, toastMsg, Toast.LENGTH_SHORT);
                            // The watcher is detached while writing the clamped value so this
                            // setText does not call back into the same method. It is then
                            // re-attached for later edits.
                            numberEditView.removeTextChangedListener(this);
                            numberEditView.setText(limitNum + "");
                            numberEditView.setSelection(numberEditView.getText().toString().length());
                            numberEditView.addTextChangedListener(this);
                            // The value was just set to the ceiling, so add stays off until an
                            // edit brings the value back to the ceiling or below it.
                            addTextView.setEnabled(false);
                        } else {
                            addTextView.setEnabled(true);
                        }
                        num = Integer.parseInt(editable.toString());
                        // Subtract is enabled only for a positive value.
                        if (num <= 0) {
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

            // Losing focus commits the edit. Values at or above the minimum are rounded down to
            // the step, positive values below it are raised to the minimum, and 0 or blank commits
            // 0. For example, minimum 10 and step 5 turn 23 into 20 and 7 into 10.
            numberEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Logged at error level even though this is a normal focus event.
                    AppLogger.logError("numberEditView onFocusChange: " + hasFocus + "\t" + (v instanceof
                            ImageView));
                    if (!hasFocus) {
                        String numStr = numberEditView.getText().toString();
                        int num = 0;
                        if (!TextUtils.isEmpty(numStr)) {
                            num = Integer.parseInt(numStr);
                        }
                        if (num >= getMinBuyNum()) {
                            num = roundToStep(num, getStepNum());
                        } else if (num > 0) {
                            num = getMinBuyNum();
                        }
                        numberEditView.setText(num + "");
                        // num > 0 reports a commit that keeps or adds the item. A zero commit
                        // reports false.
                        listener.onNumberChanged(num, product, cartNum, productIconIv, position, num > 0 ? true : false);
                        //防止频繁点击
                        clickEnabled = false;
                        // A Handler created here posts to the looper of the thread running the
                        // focus callback. Add and subtract taps stay ignored until the callback
                        // resets the flag.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickEnabled = true;
                            }
                        }, 200);
                    }
                }
            });
            // Enter on key down clears focus, which runs the focus-loss commit above, and then
            // hides the keyboard. The event is consumed only in that case.
            numberEditView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        AppLogger.logError("numberEditView onKey");
                        numberEditView.clearFocus();
                        // context is declared as an Activity, so this check fails only when
                        // context is null.
                        if (context instanceof Activity) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏键盘
                            // The edit view's own window token is used, since no view may hold
                            // focus after clearFocus().
                            imm.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Handles the IME Done action the same way as Enter: focus is cleared, which commits
            // the value, and the keyboard is hidden.
            numberEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        AppLogger.logError("numberEditView onEditorAction");
                        numberEditView.clearFocus();
                        if (context instanceof Activity) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏键盘
                            imm.hideSoftInputFromWindow(numberEditView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Attached last and stored in the tag so the next bindNumberEditor call can find and
            // remove it.
            numberEditView.addTextChangedListener(tWatcher);
            numberEditView.setTag(tWatcher);

            // Both buttons are re-enabled first, because a recycled row may have been disabled by
            // the previous product's limits.
            addTextView.setEnabled(true);
            subTextView.setEnabled(true);
            // With a purchase limit, the editor is locked and add is disabled unless the minimum
            // order fits within both the inventory and the remaining limit. Without a limit, only
            // the inventory is checked. A missing inventory value skips the inventory check in
            // both branches.
            if (product.getLimitBuy() == 1) {//限购
                // For example, minimum 10 with inventory "8" or remaining limit "6" locks the
                // editor. A null inventory checks only the remaining limit.
                if ((product.getFrontInventory() == null || getMinBuyNum() <= Integer.valueOf(product.getFrontInventory())) && getMinBuyNum() <= Integer.valueOf(product.getExceedLimitNum())) {
                    numberEditView.setFocusable(true);
                    numberEditView.setFocusableInTouchMode(true);
                } else {
                    addTextView.setEnabled(false);
                    numberEditView.setFocusable(false);
                    numberEditView.setFocusableInTouchMode(false);
                }
            } else {
                // Without a limit, only an inventory below the minimum locks the editor, for
                // example minimum 10 with inventory "8".
                if (product.getFrontInventory() != null && getMinBuyNum() > Integer.valueOf(product.getFrontInventory())) {
                    addTextView.setEnabled(false);
                    numberEditView.setFocusable(false);
                    numberEditView.setFocusableInTouchMode(false);
                } else {
                    numberEditView.setFocusable(true);
                    numberEditView.setFocusableInTouchMode(true);
                }
            }
        }

        /**
         * 设置可用/不可用
         */
        private void setAvailableState(boolean isAvailable, int unavailableDrawable) {

            // The true branch hides the status view and shows the price and cart icon, and the
            // false branch does the reverse. Each visibility is written only when it actually
            // changes.
            if (isAvailable) {
                if (productStatus.getVisibility() != View.GONE) {
                    productStatus.setVisibility(View.GONE);
                }
                if (priceTv.getVisibility() != View.VISIBLE)
                    priceTv.setVisibility(View.VISIBLE);
                if (cartIv.getVisibility() != View.VISIBLE)
                    cartIv.setVisibility(View.VISIBLE);
            } else {

                if (productStatus.getVisibility() != View.VISIBLE)
                    productStatus.setVisibility(View.VISIBLE);
                if (priceTv.getVisibility() != View.GONE)
                    priceTv.setVisibility(View.GONE);
                if (cartIv.getVisibility() != View.GONE)
                    cartIv.setVisibility(View.GONE);

            }
        }


        /**
         * Dispatches on the view id. Every case ends with break rather than return, so both
         * tracing exit calls run for every click.
         */
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                // Blank text counts as "0". The step is added, the result is capped at 9999999,
                // and values at or above the minimum are rounded down to the step. For example,
                // text "7" with step 5 and minimum 5 gives 12, rounded to 10.
                case R.id.cart_add_tv:
                    if (!clickEnabled) {
                        break;
                    }
                    String num = numberEditView.getText().toString().trim();
                    if (StringUtils.isBlank(num)) {
                        num = "0";
                        numberEditView.setText(num);
                    }
                    int buyNum = Integer.parseInt(num);
                    buyNum = buyNum + getStepNum();
                    if (buyNum > 9999999) {
                        buyNum = 9999999;
                    }
                    if (buyNum >= getMinBuyNum()) {
                        buyNum = roundToStep(buyNum, getStepNum());
                    }
                    numberEditView.setText(buyNum + "");
                    // The listener gets the value read back from the editor. setText has already
                    // run the watcher, so a value over the ceiling arrives clamped.
                    listener.onNumberChanged(Integer.parseInt(numberEditView.getText()
                                    .toString()), suggest, cartNum, productIconIv, position,
                            true);
                    break;
                // Subtract re-enables add. Falling below the minimum sets "0", which reports
                // removal. For example, minimum 10, step 5 and text "12" give 7, so 0 is sent.
                case R.id.cart_sub_tv:
                    if (!clickEnabled) {
                        break;
                    }
                    addTextView.setEnabled(true);
                    num = numberEditView.getText().toString().trim();
                    if (StringUtils.isBlank(num)) {
                        num = "0";
                        numberEditView.setText(num);
                        subTextView.setEnabled(false);
                    }
                    buyNum = Integer.parseInt(num);
                    buyNum = buyNum - getStepNum();
                    if (buyNum >= getMinBuyNum()) {
                        buyNum = roundToStep(buyNum, getStepNum());
                        numberEditView.setText(buyNum + "");
                    } else {
                        numberEditView.setText("0");
                    }
                    listener.onNumberChanged(Integer.parseInt(numberEditView.getText()
                                    .toString()), suggest, cartNum, productIconIv, position,
                            false);
                    break;
                // ClickUtils.canClick decides whether the tap opens the detail screen. This case
                // does not check clickEnabled.
                case R.id.product_view:
                    if (!ClickUtils.canClick()) {
                        break;
                    }
                    openDetail();
                    break;
                // The cart icon opens the editor, then adds one package (the minimum packing when
                // promotions exist and packing > 0, otherwise the step). Any result below the
                // minimum is raised to the minimum. For example, text "0" with no promotions and
                // step "3" gives 3. Unlike add and subtract, this case ignores clickEnabled.
                case R.id.cart_iv:
                    updateCartButtons(this, true);
                    num = numberEditView.getText().toString().trim();
                    if (StringUtils.isBlank(num)) {
                        num = "0";
                    }
                    buyNum = 0;
                    // Uses the same condition as getMinBuyNum, so with promotions the increment
                    // equals the minimum order.
                    if (suggest.getPromotions() != null && suggest.getMinimumPacking() > 0) {
                        buyNum = Integer.parseInt(num) + suggest.getMinimumPacking();
                    } else {
                        buyNum = Integer.parseInt(num) + getStepNum();
                    }
                    if (buyNum > 9999999) {
                        buyNum = 9999999;
                    }
                    if (buyNum >= getMinBuyNum()) {
                        buyNum = roundToStep(buyNum, getStepNum());
                    } else {
                        buyNum = getMinBuyNum();
                    }
                    numberEditView.setText(buyNum + "");
                    listener.onNumberChanged(Integer.parseInt(numberEditView.getText()
                                    .toString()), suggest, cartNum, productIconIv, position,
                            true);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void openDetail() {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            // Falls back to the supply id when the spu code is null or blank.
            intent.putExtra("productId", (suggest.getSpuCode() != null && !"".equals(suggest.getSpuCode().trim())) ?
                    suggest.getSpuCode() : suggest.getSupplyId());
            intent.putExtra("enterpriseId", suggest.getSupplyId());
            // Started for a result with request code 3, so the result goes back to the hosting
            // Activity's onActivityResult.
            context.startActivityForResult(intent, 3);
        }

        /**
         * 获取最小起订数量
         */
        private int getMinBuyNum() {
            // A non-null promotions list, even an empty one, together with a positive minimum
            // packing makes that packing the minimum. Otherwise the minimum is one step.
            if (suggest.getPromotions() != null && suggest.getMinimumPacking() > 0) {
                return suggest.getMinimumPacking();
            }
            return getStepNum();
        }

        /**
         * 获取递增步长
         */
        private int getStepNum() {
            // A null or non-positive step count gives 1, so the step is never 0. roundToStep
            // divides by it. A non-numeric string throws.
            if (suggest.getStepCount() != null) {
                return Integer.valueOf(suggest.getStepCount()) > 0 ? Integer.valueOf(suggest.getStepCount
                        ()) : 1;
            }
            return 1;
        }

        private int roundToStep(int buyNum, int getStepNum) {
            // Rounds down to a multiple of the step. For example, 23 with step 5 gives 20. Exact
            // multiples and 0 are returned unchanged.
            if (buyNum % getStepNum != 0) {
                buyNum = (buyNum / getStepNum) * getStepNum;
            }
            return buyNum;
        }
    }

    /**
     * 查找购物车商品真实数量
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String spuCode, String
            supplyId) {
        CartNumBean cartNum = null;
        // A blank key on either side means no match, so the row shows "0".
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)) {
            return cartNum;
        }
        int carCount = ListUtils.size(cartNumList);
        if (carCount <= 0) {
            return cartNum;
        }
        // Returns the first entry whose spu code and supply id both match. Later duplicates are
        // ignored.
        for (CartNumBean num : cartNumList) {
            if (spuCode.equals(num.getSpuCode()) && supplyId.equals(num.getSupplyId())) {
                cartNum = num;
                break;
            }
        }
        return cartNum;
    }

    private void updateCartButtons(ProductViewHolder holder, boolean isSubAddVisible) {
        // The cart icon and the add/subtract group are shown in turn, never together. A holder
        // with no bound product has both hidden.
        holder.cartIv.setVisibility(isSubAddVisible ? View.GONE : View.VISIBLE);
        holder.cartSubAddLl.setVisibility(isSubAddVisible ? View.VISIBLE : View.GONE);
        if (null == holder.suggest) {
            holder.cartIv.setVisibility(View.GONE);
            holder.cartSubAddLl.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a list of purchasable packages, each row with a name, a price and a saving scaled by the
 * chosen quantity, a daily-limit label, an availability notice and a nested product list. The
 * chosen quantity lives in each bean's productNum: the minus and plus buttons, the text field and
 * the keyboard Done action all write it there, then post a rebind of the row so price and saving
 * follow. The shared focusedPosition marks the row being edited; binding that row keeps its bean
 * quantity, while other rows reset to the quantity found in cartAccount's fixed combo list, or to
 * 1. Add-to-cart checks the quantity against getAllowedBuyNum before calling the listener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CarPromotionBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.PackageListBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.baseproduct.BaseProductLabelView;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 套餐列表的item
 */
public class SetTogetherItemAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Stored as passed, so quantities written into these beans are visible to whoever supplied the
     * list.
     */
    private List<PackageListBean.DinnersBean> dinners;
    private OnAddClickListener listener;
    /**
     * One pool is handed to every row's nested product list, so inner item views can be reused
     * across rows.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * -1 means no row is being edited; the text watcher and the Done action index dinners with
     * this value.
     */
    private int focusedPosition = -1;
    /**
     * Source of cart quantities for applyFixComboNum; while it is null, each bound row that is not
     * focused starts at quantity 1.
     */
    private CartAccountBean cartAccount;
    private InputMethodManager inputMethod;

    public SetTogetherItemAdapter(List<PackageListBean.DinnersBean> dinners, Context context, OnAddClickListener listener) {
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dinners = dinners;
        inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public CartAccountBean getCartAccount() {
        return cartAccount;
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    /**
     * Lets the caller mark which row keeps its current quantity on the next bind instead of taking
     * the cart value.
     */
    public void setFocusedPosition(int position){
        this.focusedPosition = position;
    }

    /**
     * Posting to a Handler on the calling thread's looper delays the rebind until the current
     * click or focus callback has returned.
     */
    private void notifyItemChangedLater(final int position){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent, while leaving
        // attachment to RecyclerView.
        return new SetTogetherItemAdapter.ItemHolder(inflater.inflate(R.layout.set_together_item_view, parent, false));
    }

    @Override
    public synchronized void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageListBean.DinnersBean dinnersBean = dinners.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        if (dinnersBean != null) {
            bindItem(itemHolder, dinnersBean, position);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(dinners);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_together_item_name)
        TextView setTogetherItemName;// 套餐名称
        @BindView(R.id.set_together_item_price)
        TextView setTogetherItemPrice;// 价格
        @BindView(R.id.set_together_item_minus)
        ImageView setTogetherItemMinusImg;// 减号
        @BindView(R.id.set_together_item_edt)
        EditText setTogetherEdt;// 输入编辑框
        @BindView(R.id.set_together_item_add)
        ImageView setTogetherAddImg;// 加号
        @BindView(R.id.set_together_item_add_button_view)
        View setTogetherItemAddBtnView;// 加入购物车
        @BindView(R.id.set_together_item_add_button)
        AutofitTextView setTogetherItemAddBtn;// 加入购物车
        @BindView(R.id.set_together_item_recycler_view)
        RecyclerView setTogetherProductRecyclerView;// 套餐中商品列表
        @BindView(R.id.set_together_item_bottom_empty_view)
        View setTogetherBottomEmptyView;// 是否展示底部空白view
        @BindView(R.id.set_together_item_limit)
        BaseProductLabelView setTogetherItemLimit;
        @BindView(R.id.set_together_item_flag)
        BaseProductLabelView baseProductLabelView;
        @BindView(R.id.set_together_item_save_money)
        AutofitTextView setTogetherItemSaveMoney;
        @BindView(R.id.base_product_item_car_num)
        AutofitTextView setTogetherItemCarNum;
        @BindView(R.id.tv_package_can_not_buy_reason)
        TextView tvPackageCanNotBuyReason;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.rel_buy_num)
        RelativeLayout relBuyNum;
        /**
         * Cart entry matched to this row's package in applyFixComboNum, or null when there is
         * none.
         */
        CarPromotionBean promotion;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads typed digits and stores them as the quantity of the row at focusedPosition. If the
         * number exceeds the allowed count it is clamped and shown back. For example, with 5
         * allowed, typing 8 stores 5, shows the exceed toast, replaces the text with "5" and puts
         * the caret after it.
         */
        private TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is left alone here; the Done action replaces it with 1.
                if (!TextUtils.isEmpty(s)) {
                    int buyNum = Integer.parseInt(s.toString());
                    int allowedBuyNum = getAllowedBuyNum(dinners.get(focusedPosition));
                    if (buyNum > allowedBuyNum) {
                        dinners.get(focusedPosition).setProductNum(allowedBuyNum);
                        ToastUtil.showToast(buildExceedMessage(dinners.get(focusedPosition)));
                        // Detaching the watcher around setText stops this replacement from
                        // re-entering afterTextChanged.
                        setTogetherEdt.removeTextChangedListener(numberWatcher);
                        setTogetherEdt.setText(String.valueOf(allowedBuyNum));
                        setTogetherEdt.setSelection(String.valueOf(allowedBuyNum).length());
                        setTogetherEdt.addTextChangedListener(numberWatcher);
                    } else {
                        dinners.get(focusedPosition).setProductNum(buyNum);
                        setTogetherEdt.setSelection(String.valueOf(buyNum).length());
                    }
                }
            }
        };
    }

    // 赋值
    public void bindItem(final ItemHolder holder, final PackageListBean.DinnersBean bean, final int position) {
        // 是否展示底部空白view
        holder.setTogetherBottomEmptyView.setVisibility((position == ListUtils.size(dinners) - 1) ? View.INVISIBLE : View.GONE);
        // The row being edited keeps the quantity already in its bean. Every other row gets its
        // quantity reapplied from the cart on each bind.
        if(focusedPosition != position) {
            applyFixComboNum(holder, bean);
        }
        holder.baseProductLabelView.setBaseProductLabelBean(new BaseProductLabelBean("套餐", BaseProductLabelEnum.normalTag));
        // Computed once, then used both for the saving text and for that view's visibility at the
        // end of this method.
        String savedMoney = formatSavedMoney(bean);
        if (!TextUtils.isEmpty(savedMoney)) {
            holder.setTogetherItemSaveMoney.setText(context.getResources().getString(R.string.set_together_item_save_price, savedMoney));
        }
        holder.setTogetherItemName.setText(bean.getPromotionName());//设置标题
        //为价格设置重点样式
        holder.setTogetherItemPrice.setText(formatPrice(bean));
        //设置数量
        holder.setTogetherEdt.removeTextChangedListener(holder.numberWatcher);
        // The watcher was detached just above so that filling in the bound quantity is not handled
        // as user input.
        holder.setTogetherEdt.setText(String.valueOf(bean.getProductNum()));
        holder.setTogetherEdt.setSelection(String.valueOf(bean.getProductNum()).length());
        holder.setTogetherEdt.addTextChangedListener(holder.numberWatcher);
        // Minus is disabled at quantity 1 and plus when the quantity equals the allowed count;
        // both read the text just set.
        holder.setTogetherItemMinusImg.setEnabled(1 != Integer.parseInt(holder.setTogetherEdt.getText().toString()));
        holder.setTogetherAddImg.setEnabled(getAllowedBuyNum(bean) != Integer.parseInt(holder.setTogetherEdt.getText().toString()));
        hideCarNum(holder, bean);
        //展示限制
        if (hasDailyLimit(bean)) {
            holder.setTogetherItemLimit.setBaseProductLabelBean(new BaseProductLabelBean(context.getResources().getString(R.string.set_together_item_limit_tips, bean.getMaxBuyNumPerDay()), BaseProductLabelEnum.explainTag));
        }
        // The label text is only replaced when a limit exists. Otherwise the view is hidden and
        // keeps its previous text.
        holder.setTogetherItemLimit.setVisibility(hasDailyLimit(bean) ? View.VISIBLE :View.GONE);
        //强制产品列表显示绑定adapter
        SetTogetherItemProductAdapter itemProductAdapter = bindProductAdapter(holder, bean, position);
        //设置回收池连接，使产品列表回收池建立
        setupProductRecycler(holder);
        //事件绑定
        bindListeners(holder, bean, position, itemProductAdapter);

        // The string "-1" in isDinnerAvailable marks a package that cannot be bought. The reason
        // is shown only when a description is present.
        if ("-1".equals(bean.getIsDinnerAvailable()) && !TextUtils.isEmpty(bean.getDinnerAvailableDesc())) {
            holder.tvPackageCanNotBuyReason.setVisibility(View.VISIBLE);
            holder.tvPackageCanNotBuyReason.setText(bean.getDinnerAvailableDesc());
        } else {
            holder.tvPackageCanNotBuyReason.setVisibility(View.GONE);
        }

        // For an unavailable package the quantity controls, divider, price and saving are all
        // hidden. Otherwise the saving shows only when formatSavedMoney produced text.
        if ("-1".equals(bean.getIsDinnerAvailable())) {
            holder.viewDivider.setVisibility(View.GONE);
            holder.relBuyNum.setVisibility(View.GONE);
            holder.setTogetherItemPrice.setVisibility(View.GONE);
            holder.setTogetherItemSaveMoney.setVisibility(View.GONE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
            holder.relBuyNum.setVisibility(View.VISIBLE);
            holder.setTogetherItemPrice.setVisibility(View.VISIBLE);
            holder.setTogetherItemSaveMoney.setVisibility(TextUtils.isEmpty(savedMoney) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A per-day maximum of 0 or less means no daily limit applies.
     */
    private boolean hasDailyLimit(PackageListBean.DinnersBean bean) {
        return bean.getMaxBuyNumPerDay().intValue() > 0;
    }

    /**
     * The saving is (origin price − price) × quantity. For example, origin "30", price "25" and
     * quantity 2 gives 10, formatted by PriceFormatter. If either price is missing, the result is
     * an empty string.
     */
    private String formatSavedMoney(PackageListBean.DinnersBean bean) {
        String originPrice = bean.getDinnerOriginPrice();
        String price = bean.getDinnerPrice();
        if (TextUtils.isEmpty(originPrice) || TextUtils.isEmpty(price)) {
            return "";
        }
        return PriceFormatter.formatYuanTwoDecimals((Double.parseDouble(originPrice) - Double.parseDouble(price)) * bean.getProductNum());
    }

    /**
     * With no price, the fixed text is shown at 16dp in bold. Otherwise the unit price times the
     * quantity is formatted into the set_together_item_price resource.
     */
    private SpannableStringBuilder formatPrice(PackageListBean.DinnersBean bean) {
        String price = bean.getDinnerPrice();
        String formatPrice;
        SpannableStringBuilder builder;
        if (TextUtils.isEmpty(price)) {
            formatPrice = "不可购买";
            builder = new SpannableStringBuilder(formatPrice);
            builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            double priceLong = Double.parseDouble(price);
            formatPrice = context.getResources().getString(R.string.set_together_item_price, PriceFormatter.formatYuanTwoDecimals(priceLong * bean.getProductNum()));
            builder = new SpannableStringBuilder(formatPrice);
            //为价格设置重点样式
            builder.setSpan(new AbsoluteSizeSpan(19, true), 4, formatPrice.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 4, formatPrice.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 按购物车中的固定套餐数量设置购买数量，没有则为1
     */
    private void applyFixComboNum(ItemHolder holder, PackageListBean.DinnersBean bean) {
        // Cleared first so a match left from a previously bound package cannot carry over to this
        // one.
        holder.promotion = null;
        if (null != cartAccount && ListUtils.size(cartAccount.getFixComboNumList()) > 0) {
            // The package id is turned into a string because findPromotion compares ids with
            // String.equals.
            holder.promotion = findPromotion(cartAccount.getFixComboNumList(), bean.getPromotionId() + "");
            // A matched cart entry supplies the quantity only when its buyNum is positive. Any
            // other case falls back to 1.
            if (null != holder.promotion && holder.promotion.getBuyNum() > 0) {
                bean.setProductNum(holder.promotion.getBuyNum());
            } else {
                bean.setProductNum(1);
            }
        } else {
            bean.setProductNum(1);
        }
        // The bean records the matched cart entry, or null when none matched.
        bean.setCarPromotionBean(holder.promotion);
    }
    /**
     * 隐藏购物车商品数量
     */
    private void hideCarNum(ItemHolder holder, PackageListBean.DinnersBean bean) {
        // Always hidden, whatever the bean holds.
        holder.setTogetherItemCarNum.setVisibility(View.GONE);
    }

    /**
     * Returns the first entry whose promotionId equals the given id. It returns null for an empty
     * id, an empty list, or no match.
     */
    private CarPromotionBean findPromotion(List<CarPromotionBean> modelList, String promotionId) {
        if (TextUtils.isEmpty(promotionId)) {
            return null;
        }
        if (ListUtils.size(modelList) <= 0) {
            return null;
        }
        CarPromotionBean promotion = null;
        for (CarPromotionBean model : modelList) {
            if (promotionId.equals(model.getPromotionId())) {
                promotion = model;
                break;
            }
        }
        return promotion;
    }


    //强制绑定适配器
    private SetTogetherItemProductAdapter bindProductAdapter(ItemHolder holder, final PackageListBean.DinnersBean bean, final int position) {
        // A recycled holder already has a product adapter, which is reused and pointed at the new
        // bean. Only a first bind creates one.
        RecyclerView.Adapter adapter = holder.setTogetherProductRecyclerView.getAdapter();
        SetTogetherItemProductAdapter productAdapter;
        if (adapter == null) {
            productAdapter = new SetTogetherItemProductAdapter(bean, context, position);
            holder.setTogetherProductRecyclerView.setAdapter(productAdapter);
        } else {
            productAdapter = (SetTogetherItemProductAdapter) adapter;
            productAdapter.setDinner(bean);
        }
        return productAdapter;
    }

    //为回收图绑定到商品列表
    private void setupProductRecycler(ItemHolder holder) {
        // A new LinearLayoutManager is set on every bind, while the recycled-view pool stays the
        // adapter-wide one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.setTogetherProductRecyclerView.setRecycledViewPool(recycledViewPool);
        holder.setTogetherProductRecyclerView.setLayoutManager(linearLayoutManager);
        holder.setTogetherProductRecyclerView.setNestedScrollingEnabled(false);
        //关闭item变化动画
        ((android.support.v7.widget.SimpleItemAnimator) holder.setTogetherProductRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    //添加事件绑定
    private void bindListeners(final ItemHolder holder, final PackageListBean.DinnersBean bean, final int position, SetTogetherItemProductAdapter itemProductAdapter) {
        //套餐减一
        holder.setTogetherItemMinusImg.setOnClickListener(new View.OnClickListener() {
            // The position is the one captured at bind time. The current text is decremented into
            // the bean and the row is rebound later. For example, "3" becomes 2, and because
            // focusedPosition now equals this position, the rebind keeps 2 rather than the cart
            // value.
            @Override
            public void onClick(View v) {
                focusedPosition = position;
                int buyNum = Integer.parseInt(holder.setTogetherEdt.getText().toString());
                // At quantity 1 nothing changes; the minus view is only marked selected.
                if (buyNum > 1) {
                    dinners.get(focusedPosition).setProductNum(buyNum-1);
                    notifyItemChangedLater(position);
                } else {
                    holder.setTogetherItemMinusImg.setSelected(true);
                }
            }
        });
        //套餐加一
        holder.setTogetherAddImg.setOnClickListener(new View.OnClickListener() {
            // Increments only while below getAllowedBuyNum. With 5 allowed and the text at "5",
            // the add view is marked selected and the exceed toast is shown instead.
            @Override
            public void onClick(View v) {
                focusedPosition = position;
                int buyNum = Integer.parseInt(holder.setTogetherEdt.getText().toString());
                if (buyNum < getAllowedBuyNum(bean)) {
                    dinners.get(focusedPosition).setProductNum(buyNum+1);
                    notifyItemChangedLater(position);
                } else {
                    holder.setTogetherAddImg.setSelected(true);
                    ToastUtil.showToast(buildExceedMessage(bean));
                }
            }
        });
        holder.setTogetherEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Gaining focus marks this row as the edited one. Losing it posts a rebind so price
            // and saving reflect the typed quantity.
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if(isFocus) {
                    focusedPosition = position;
                } else {
                    notifyItemChangedLater(position);
                }
            }
        });
        //添加到购物车
        holder.setTogetherItemAddBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener or when ClickUtils.isFastClick returns false.
                // Otherwise the bean quantity must lie in 1..allowed before onAddClick is called.
                if (null != listener && ClickUtils.isFastClick()) {
                    if (bean.getProductNum() <= 0) {
                        ToastUtil.showToastText(context, "加车数量不能为0", Toast.LENGTH_SHORT);
                        return;
                    } else if(bean.getProductNum() > getAllowedBuyNum(bean)) {
                        ToastUtil.showToast(buildExceedMessage(bean));
                        return;
                    }
                    listener.onAddClick(bean, position);
                }
            }
        });
        //响应键盘回车事件
        holder.setTogetherEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done, empty text becomes 1 in both the bean and the field, the keyboard is
                // hidden, and focus is cleared. Clearing focus triggers the focus listener's
                // rebind.
                if (actionId==EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(holder.setTogetherEdt.getText())) {
                        dinners.get(focusedPosition).setProductNum(1);
                        holder.setTogetherEdt.removeTextChangedListener(holder.numberWatcher);
                        holder.setTogetherEdt.setText(String.valueOf(1));
                        holder.setTogetherEdt.setSelection(String.valueOf(1).length());
                        holder.setTogetherEdt.addTextChangedListener(holder.numberWatcher);
                    }
                    if (inputMethod.isActive()) {
                        inputMethod.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                    }
                    holder.setTogetherEdt.clearFocus();
                    // Returning true consumes Done. Other actions return false so the default
                    // editor handling still runs.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 提示超限
     */
    private String buildExceedMessage(PackageListBean.DinnersBean bean) {
        // Chooses the daily-limit message when a daily limit exists, otherwise the
        // maximum-purchase message, and fills in the allowed count.
        return context.getResources().getString(hasDailyLimit(bean) ? R.string.set_together_item_exceed_limit_buy_num : R.string.set_together_item_exceed_max_buy_num, getAllowedBuyNum(bean));
    }

    /**
     * 允许购买的数量
     */
    private int getAllowedBuyNum(PackageListBean.DinnersBean bean) {
        // With a daily limit, the smaller of the overall and daily maximum is allowed. For
        // example, a max of 10 and a daily max of 3 allows 3, while a daily max of 0 allows 10.
        int buyNum = bean.getMaxBuyNum();
        return hasDailyLimit(bean) ? Math.min(buyNum, bean.getMaxBuyNumPerDay()) : buyNum;
    }

    /**
     * 当加车成功，其他需要改变的属性
     */
    public void onCartAdded(NewCartAddVO newCartAddVO) {
    }

    /**
     * Called from the add-to-cart view once the quantity has passed its checks, with the bean and
     * its bind-time position.
     */
    public interface OnAddClickListener {
        void onAddClick(PackageListBean.DinnersBean bean, int position);
    }
}

/*
 * Shows fixed combo packages in a RecyclerView, one row per DinnersBean, and each row holds a
 * nested product list run by CollocationPackageProductAdapter. Binding a row reads the cart
 * account to preset the package's buy count, then sums the selected products into a price and a
 * saved amount, then wires the add controls to the outer PackageActionListener. The nested adapter
 * calls back into this class when a product's count, selection or deletion changes. These
 * callbacks change the shared dinners list in place and then schedule a delayed rebind of the
 * package row. currentHolder is reassigned on every bind and is the holder that
 * onProductCheckedChanged and the add button write through.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CarPromotionBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.PackageListBean;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Serves as the outer list adapter and also as the ItemActionListener given to each nested product
 * adapter, so product events arrive here with their package index.
 */
public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CollocationPackageProductAdapter.ItemActionListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller and changed in place: bindBuyNum sets package counts, and the nested
     * callbacks change product selections and per-product counts.
     */
    private List<PackageListBean.DinnersBean> dinners;
    private InputMethodManager inputMethodManager;

    private PackageActionListener listener;
    /**
     * A single pool that setupProductRecycler attaches to every row's nested RecyclerView, so
     * product item views can be reused between packages.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Cart state read by bindBuyNum. Only rows bound after setCartAccount see it, and while it is
     * null every package starts at a count of 1.
     */
    private CartAccountBean cartData;
    /**
     * bindBuyNum runs only when the bound position differs from this value.
     */
    private int lastBoundPosition = -1;

    /**
     * Holder from the most recent bind. onProductCheckedChanged writes prices through it only when it is
     * the groupIndex row; other rows get the new totals from the posted refresh.
     */
    PackageViewHolder currentHolder = null;

    public void setCartAccount(CartAccountBean data) {
        this.cartData = data;
    }

    /**
     * Callbacks to the screen hosting the list: count changes forwarded from product deletions,
     * and add-to-cart requests that passed the checks in bindClickListeners.
     */
    public interface PackageActionListener {
        void onCountChanged(int index, int childIndex);

        void onAddToCart(PackageListBean.DinnersBean dinnersBean, int position);
    }

    public PackageAdapter(List<PackageListBean.DinnersBean> list, Context context, PackageActionListener listener) {
        this.listener = listener;
        this.dinners = list;
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context
            .INPUT_METHOD_SERVICE);
    }

    /**
     * Posts notifyItemChanged to the calling thread's Looper instead of calling it directly, so
     * the rebind runs after the current callback returns. The Handler is created on the calling
     * thread, which therefore needs a Looper.
     */
    private void refreshItem(final int position) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Ids equal positions, so an item's id changes if it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView only reuses a holder
     * for rows of the same type, so a holder and its nested adapter stay with one package
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Every holder is a PackageViewHolder built from item_package_list, whatever the viewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_package_list, parent, false);
        PackageViewHolder viewHolder = new PackageViewHolder(view);
        return viewHolder;
    }

    /**
     * Records the holder as currentHolder before binding. A null entry in dinners leaves the
     * holder showing its previous contents.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PackageViewHolder) {
            currentHolder = (PackageViewHolder) holder;
        }
        if (currentHolder == null) {
            return;
        }

        PackageListBean.DinnersBean data = dinners.get(position);
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        if (data != null) {
            bindItem(packageViewHolder, data, position);
        }
    }

    @Override
    public int getItemCount() {
        return dinners.size();
    }

    /**
     * Fills one package row. The price is the sum over selected products of count × (originalPrice
     * − discountMoney), and the saved amount is the sum of count × discountMoney. For example, one
     * selected product with count 2, original price 30 and discount 5 gives 50 and 10; unselected
     * products add nothing. onProductCheckedChanged repeats this sum, so the two must change
     * together.
     */
    public void bindItem(PackageViewHolder holder, PackageListBean.DinnersBean data, int position) {
        //最后一个保留添加button下方空view的占位，其余隐藏
        holder.setTogetherBottomEmptyView.setVisibility(position == ListUtils.size
            (dinners) - 1 ? View.INVISIBLE : View.GONE);
        //购买数量相关
        if (lastBoundPosition != position) {
            bindBuyNum(holder, data);
        }
        //搭配名称
        holder.setTogetherItemName.setText(data.getPromotionName());
        //计算节省金额价格
        double allDiscountPrices = 0.0;
        double allOriginalPrice = 0.0;
        if (ListUtils.size(data.getProductList()) > 0) {
            for (int i = 0; i < ListUtils.size(data.getProductList()); i++) {
                PackageListBean.DinnersBean.ProductListBean productInfo =
                    data.getProductList().get(i);
                if (productInfo.isSelect()) {
                    allDiscountPrices += productInfo.getProductAccount() *
                        (productInfo.getOriginalPrice() - productInfo.getDiscountMoney());
                    allOriginalPrice += productInfo.getProductAccount() *
                        productInfo.getDiscountMoney();
                }
            }
        }
        // currentHolder was just set to this holder in onBindViewHolder, so these writes go to the
        // row being bound. The text is set once, then read back and replaced with the spanned
        // version from formatPrice.
        currentHolder.setTogetherItemPrice.setText(PriceFormatter.formatTwoDecimalsText
            (allDiscountPrices));
        //价格尺寸格式化
        currentHolder.setTogetherItemPrice.setText(formatPrice(currentHolder.setTogetherItemPrice
            .getText().toString()));
        //节省金额
        currentHolder.setTogetherItemDefaultPrice.setText(context.getResources().getString(R
            .string.set_together_item_save_price,
            PriceFormatter.formatYuanTwoDecimals(allOriginalPrice)));

        //内部商品adapter
        CollocationPackageProductAdapter adapter = bindProductAdapter(holder, data, position);
        //适配器设置
        setupProductRecycler(holder);

        // Listeners are reattached on every bind so they capture this bind's data and position.
        bindClickListeners(holder, data, position, adapter);
    }

    /**
     * 购买数量处理
     */
    private void bindBuyNum(final PackageViewHolder holder, PackageListBean.DinnersBean data) {
        // Presets the package count. The cart entry with the same promotion id supplies the count
        // when its buy count is positive; otherwise the count is 1, so a cart entry with buyNum 0
        // still gives 1. The entry found, or null, is stored on both the holder and the data.
        holder.promotion = null;
        if (cartData != null && ListUtils.size(cartData.getFixComboNumList()) > 0) {
            holder.promotion = findCarPromotion(cartData.getFixComboNumList(),
                data.getPromotionId() + "");
            if (holder.promotion != null && holder.promotion.getBuyNum() > 0) {
                //如果购物车有
                data.setProductNum(holder.promotion.getBuyNum());
            } else {
                data.setProductNum(1);
            }
        } else {
            data.setProductNum(1);
        }
        data.setCarPromotionBean(holder.promotion);
    }

    /**
     * 查找某个套餐商品
     */
    private CarPromotionBean findCarPromotion(List<CarPromotionBean>
                                                  fixComboNumList, String promotionId) {
        // Returns the first cart entry whose promotion id equals the given string. It returns null
        // for an empty id, an empty list or no match.
        CarPromotionBean temp = null;
        if (TextUtils.isEmpty(promotionId)) {
            return temp;
        }

        if (ListUtils.size(fixComboNumList) <= 0) {
            return temp;
        }

        for (CarPromotionBean carPromotionBean : fixComboNumList) {
            if (promotionId.equals(carPromotionBean.getPromotionId())) {
                temp = carPromotionBean;
                break;
            }
        }

        return temp;
    }

    /**
     * 内部商品adapter处理
     */
    private CollocationPackageProductAdapter bindProductAdapter(PackageViewHolder holder, PackageListBean.DinnersBean data,
                                                                int position) {
        // A holder keeps its nested adapter across binds, and reuse only swaps in the new data.
        // The position given when the adapter was created stays with it, which holds because of
        // the per-position view type.
        RecyclerView.Adapter adapter = holder.setTogetherProductRecyclerView.getAdapter();
        CollocationPackageProductAdapter productAdapter;
        if (adapter == null) {
            productAdapter = new CollocationPackageProductAdapter(data, context, position, this);
            holder.setTogetherProductRecyclerView.setAdapter(productAdapter);
        } else {
            productAdapter = (CollocationPackageProductAdapter) adapter;
            productAdapter.updateDinner(data);
        }
        return productAdapter;
    }

    /**
     * 内部商品适配器设置
     */
    private void setupProductRecycler(PackageViewHolder holder) {
        // Runs on every bind and replaces the layout manager each time. With nested scrolling off,
        // scrolling is driven by the outer list. With change animations off, product updates
        // redraw without a crossfade. The cast requires the item animator to be a
        // SimpleItemAnimator, as the default DefaultItemAnimator is.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.setTogetherProductRecyclerView.setRecycledViewPool(recycledViewPool);
        holder.setTogetherProductRecyclerView.setLayoutManager(linearLayoutManager);
        holder.setTogetherProductRecyclerView.setNestedScrollingEnabled(false);
        ((android.support.v7.widget.SimpleItemAnimator) holder.setTogetherProductRecyclerView
            .getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 点击监听
     */
    private void bindClickListeners(PackageViewHolder holder,
                                    final PackageListBean.DinnersBean dinnersBean, final int position, CollocationPackageProductAdapter
                                        adapter) {
        // Both add controls run the same checks. The click goes on only when
        // ClickUtils.isFastClick() returns true, the package count is above 0 and at least two
        // products are selected. With one selected product, for example, the second toast shows
        // and nothing is added.
        holder.setTogetherItemAddBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null && ClickUtils.isFastClick()) {

                    if (dinnersBean.getProductNum() <= 0) {
                        ToastUtil.showToast(context, "加车数量不能为0", 0);
                        // The early return still closes the trace opened by onClickEventEnter and
                        // records the click, the same as the normal exit path.
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    int num = 0;
                    for (int i = 0; i < dinnersBean.getProductList().size(); i++) {
                        if (dinnersBean.getProductList().get(i).isSelect()) {
                            num++;
                        }
                    }

                    if (num >= 2) {
                        //添加购物车
                        listener.onAddToCart(dinnersBean, position);
                    } else {
                        ToastUtil.showToast(context, "必须购买1个及以上搭配品！", 0);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Attached through currentHolder, which at this point is the holder being bound.
        currentHolder.setTogetherItemAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null && ClickUtils.isFastClick()) {

                    if (dinnersBean.getProductNum() <= 0) {
                        ToastUtil.showToast(context, "加车数量不能为0", 0);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    int num = 0;
                    for (int i = 0; i < dinnersBean.getProductList().size(); i++) {
                        if (dinnersBean.getProductList().get(i).isSelect()) {
                            num++;
                        }
                    }

                    if (num >= 2) {
                        //添加购物车
                        listener.onAddToCart(dinnersBean, position);
                    } else {
                        ToastUtil.showToast(context, "必须购买1个及以上搭配品！", 0);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onCountChanged(int count, int index, final int parentIndex) {
        List<PackageListBean.DinnersBean.ProductListBean> productInfos = dinners
            .get(parentIndex).getProductList();
        PackageListBean.DinnersBean.ProductListBean productInfo = productInfos
            .get(index);
        productInfo.setProductAccount(count);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshItem(parentIndex);
            }
        }, 50);


    }

    @Override
    public void onProductCheckedChanged(boolean isChecked, int childIndex, final int groupIndex) {
        PackageListBean.DinnersBean currentDinner = dinners.get
            (groupIndex);
        PackageListBean.DinnersBean.ProductListBean productInfo = currentDinner.getProductList().get
            (childIndex);
        productInfo.setSelect(isChecked);

        //计算节省金额价格
        double allDiscountPrices = 0.0;
        double allOriginalPrice = 0.0;
        if (ListUtils.size(currentDinner.getProductList()) > 0) {
            for (int i = 0; i < ListUtils.size(currentDinner.getProductList()); i++) {
                PackageListBean.DinnersBean.ProductListBean productInfoItemTmp =
                    currentDinner.getProductList().get(i);
                if (productInfoItemTmp.isSelect()) {
                    allDiscountPrices += productInfoItemTmp.getProductAccount() *
                        (productInfoItemTmp.getOriginalPrice() - productInfoItemTmp
                            .getDiscountMoney());
                    allOriginalPrice += productInfoItemTmp.getProductAccount() *
                        productInfoItemTmp.getDiscountMoney();
                }
            }
        }
        // Writes directly only when the last bound holder is this package's row; otherwise the
        // posted refresh below rebinds the row with the new totals.
        if (currentHolder.getAdapterPosition() == groupIndex) {
            currentHolder.setTogetherItemPrice.setText(PriceFormatter.formatTwoDecimalsText
                (allDiscountPrices));
            //价格尺寸格式化
            currentHolder.setTogetherItemPrice.setText(formatPrice(currentHolder.setTogetherItemPrice
                .getText().toString()));
            //节省金额
            currentHolder.setTogetherItemDefaultPrice.setText(context.getResources().getString(R
                .string.set_together_item_save_price,
                PriceFormatter.formatYuanTwoDecimals(allOriginalPrice)));
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshItem(groupIndex);
            }
        }, 50);

    }


    /**
     * Shrinks the text from the first '.' to the end to 13 dip. For '12.50' the span covers '.50',
     * while '12' keeps the view's own size.
     */
    private SpannableStringBuilder formatPrice(String textContent) {
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(textContent);
        int start = textContent.indexOf(".");
        int end = textContent.length();
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(13, true);
        ssb2.setSpan(absoluteSizeSpan2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb2;
    }

    /**
     * 商品单元点击触发
     */
    @Override
    public void onItemClick(PackageListBean.DinnersBean.ProductListBean productInfo, int position, int groupIndex) {
        // Tracks the click with 1-based package and product positions, the supplyId|spuCode pair,
        // and the stock and price strings. It then opens ProductDetailActivity with the spuCode as
        // productId and the supplyId as enterpriseId, both as strings. A null product does
        // nothing.
        if (productInfo != null) {
            EventTracker.trackFloorClick(true, "", "", "搭配套餐", "", "S6402", dinners.get(groupIndex).getPromotionName(),
                (groupIndex + 1) + "", "I9998", "点进商详", (position + 1) + "", "", productInfo.getSupplyId() + "|" + productInfo.getSpuCode(), "", "", getStockInfo(productInfo, groupIndex), "搭配套餐", getPriceInfo(productInfo));

            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("productId", String.valueOf(productInfo.getSpuCode()));
            intent.putExtra("enterpriseId", String.valueOf(productInfo.getSupplyId()));
            context.startActivity(intent);
        }
    }

    private String getStockInfo(PackageListBean.DinnersBean.ProductListBean productInfo, int groupIndex) {
        String result = "";

        // Gives 'maxBuyNum|stockCount' for the package, or an empty string when groupIndex is past
        // the end of the list.
        if (ListUtils.size(dinners) > groupIndex) {
            result = dinners.get(groupIndex).getMaxBuyNum() + "|" + productInfo.getStockCount();
        }

        return result;
    }

    private String getPriceInfo(PackageListBean.DinnersBean.ProductListBean productInfo) {
        // dinnerPrice holds the original price and favorablePrice holds the dinner price. The
        // result is the dinner price, then the original price, each formatted by
        // formatTwoDecimalsOrZero and joined by '|'.
        BigDecimal dinnerPrice = new BigDecimal(productInfo.getOriginalPrice());
        BigDecimal favorablePrice = new BigDecimal(productInfo.getDinnerPrice());
        BigDecimal saveMoney = dinnerPrice.subtract(favorablePrice);
        PriceFormatter.formatTwoDecimalsOrZero(saveMoney.doubleValue());

        double fPrice = PriceFormatter.toDoubleOrZero(favorablePrice);
        double dPrice = PriceFormatter.toDoubleOrZero(dinnerPrice);
        return PriceFormatter.formatTwoDecimalsOrZero(fPrice) + "|" + PriceFormatter.formatTwoDecimalsOrZero(dPrice);
    }

    @Override
    public void onProductDeleted(int index, int childIndex) {
        // Deletions in the nested adapter reach the host as a count change carrying the package
        // and product indices.
        if (listener != null) {
            listener.onCountChanged(index, childIndex);
        }
    }


    /**
     * ButterKnife binds the views from item_package_list in the constructor. promotion holds the
     * cart entry found by bindBuyNum, or null when the cart has none.
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.set_together_item_default_price)
        AutofitTextView setTogetherItemDefaultPrice;
        @BindView(R.id.set_together_item_name)
        TextView setTogetherItemName;
        @BindView(R.id.set_together_item_price)
        TextView setTogetherItemPrice;
        @BindView(R.id.set_together_item_add_button_view)
        View setTogetherItemAddBtnView;
        @BindView(R.id.set_together_item_add_button)
        AutofitTextView setTogetherItemAddBtn;
        @BindView(R.id.set_together_item_recycler_view)
        RecyclerView setTogetherProductRecyclerView;
        @BindView(R.id.set_together_item_bottom_empty_view)
        View setTogetherBottomEmptyView;

        CarPromotionBean promotion;

        public PackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

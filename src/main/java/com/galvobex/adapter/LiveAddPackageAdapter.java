/*
 * Lists the products of one package for selection, showing per row an image, a title, the factory
 * name, a price, a count scaled by the chosen quantity and an optional deadline. The product list
 * is taken from the package once in the constructor. onBindViewHolder hands row filling to
 * bindItem and attaches a click handler that passes the product and its current adapter position
 * to OnProductClickListener. setQuantity changes the shared multiplier and rebinds every row.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.PackageListBean.DinnersBean;
import com.galvobex.bean.PackageListBean.DinnersBean.ProductListBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

/**
 * 选择套餐商品Adapter
 */

public class LiveAddPackageAdapter extends RecyclerView.Adapter {

    private Context context;

    private DinnersBean dinner;
    private List<ProductListBean> productList;
    private LayoutInflater inflater;
    private OnProductClickListener listener;
    /**
     * Multiplier for each product's doorsill in the count text; it starts at 1, so the count first
     * equals the doorsill.
     */
    private int quantity = 1;

    public LiveAddPackageAdapter(Context context, DinnersBean dinner, OnProductClickListener listener) {
        this.context = context;
        this.dinner = dinner;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Read once here; a null dinner makes this call throw.
        this.productList = dinner.getProductList();
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // A full rebind is needed because every row's count depends on quantity, e.g. doorsill 2
        // with quantity 3 shows 6.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.live_add_package_adapter_item_layout, parent, false);
        return new LiveAddPackageAdapterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ProductListBean bean = productList.get(position);
        LiveAddPackageAdapterHolder viewHolder = (LiveAddPackageAdapterHolder) holder;
        // A null entry leaves the row's views and click handler as they were.
        if (bean != null) {

            bindItem(viewHolder, bean, position);
            // A new handler is attached on every bind and captures this row's bean, so a rebound
            // recycled row reports its new product.
            viewHolder.liveAddPackageItemRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The listener is reached only when ClickUtils.isValidClick() allows the click
                    // and a listener was given.
                    if (ClickUtils.isValidClick()) {
                        if (listener != null) {
                            // The position is read at click time, so it reflects moves made since
                            // binding.
                            listener.onItemClick(bean, holder.getAdapterPosition());
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    public void bindItem(LiveAddPackageAdapterHolder holder, ProductListBean productListBean, final int position) {

        // Visibility is set on every bind so that a recycled row hides the deadline when the new
        // product has none.
        updateDeadLineVisibility(holder, productListBean);

        ImageLoader2.loadProductAlt(context, productListBean.getFilePath(), holder.liveAddPackageItemImg);
        holder.liveAddPackageItemName.setText(getProductTitle(productListBean));
        holder.liveAddPackageItemProducerName.setText(productListBean.getFactoryName());
        holder.liveAddPackageItemPriceTips.setText(getPriceTipsText(productListBean));
        holder.liveAddPackageItemNum.setText(getNumText(productListBean));
        holder.liveAddPackageItemPrice.setText(getPriceText(productListBean));
        // With no deadline the old text stays, but the view is already hidden.
        if (hasDeadLine(productListBean)) {
            holder.liveAddPackageItemDeadLine.setText(getDeadLineText(productListBean));
        }
    }

    private String getDeadLineText(ProductListBean productListBean) {
        String deadLine = productListBean.getDeadLine();
        // Only the first 10 characters are kept: a 19-character value is cut to 10, a shorter one
        // is used as is. Callers reach this only after hasDeadLine, so deadLine is non-empty.
        if (deadLine.length() > 10) {
            deadLine = deadLine.substring(0, 10);
        }
        return context.getResources().getString(R.string.live_main_push_product_item_dead_line, deadLine);
    }

    private SpannableStringBuilder getPriceText(ProductListBean productListBean) {
        String priceText = productListBean.getDinnerPrice();
        // A null or empty price shows the placeholder instead of being formatted.
        if (TextUtils.isEmpty(priceText)) {
            priceText = "¥ --";
        } else {
            priceText = PriceFormatter.formatYuanTwoDecimals(priceText);
        }
        // The first character is drawn at 12dp; in the placeholder that is the currency sign.
        return buildSizedText(priceText, 0, 1);
    }

    private String getNumText(ProductListBean productListBean) {
        // The count is doorsill times quantity, e.g. doorsill 5 and quantity 2 give 10.
        return context.getResources().getString(R.string.live_add_package_item_num, productListBean.getDoorsill()*quantity);
    }

    private String getPriceTipsText(ProductListBean productListBean) {
        // The price tips use the doorsill alone, not scaled by quantity.
        return context.getResources().getString(R.string.live_add_package_item_price_tips,productListBean.getDoorsill());
    }

    private void updateDeadLineVisibility(LiveAddPackageAdapterHolder holder, ProductListBean productListBean) {
        holder.liveAddPackageItemDeadLine.setVisibility(hasDeadLine(productListBean) ? View.VISIBLE : View.GONE);
    }

    private boolean hasDeadLine(ProductListBean productListBean) {
        return !TextUtils.isEmpty(productListBean.getDeadLine());
    }

    private String getProductTitle(ProductListBean productListBean) {
        // String concatenation turns a null name or spec into the text null.
        return productListBean.getProductName() + " " + productListBean.getSpec();
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(productList);
    }

    private SpannableStringBuilder buildSizedText(String priceText, int start, int end) {
        SpannableStringBuilder sizeSpan = new SpannableStringBuilder(priceText);
        // 12dp 绝对字号作用于 [start, end) 区间
        sizeSpan.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sizeSpan;
    }

    // 内部类 暴露的 回调接口
    public interface OnProductClickListener {
        /**
         * position is the adapter position at click time and can be RecyclerView.NO_POSITION if
         * the row is being removed.
         */
        void onItemClick(ProductListBean productListBean, int position);
    }

    class LiveAddPackageAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.live_add_package_item_root_view)
        View liveAddPackageItemRootView;
        @BindView(R.id.live_add_package_item_img)
        ImageView liveAddPackageItemImg;
        @BindView(R.id.live_add_package_item_name)
        TextView liveAddPackageItemName;
        @BindView(R.id.live_add_package_item_producer_name)
        TextView liveAddPackageItemProducerName;
        @BindView(R.id.live_add_package_item_num)
        TextView liveAddPackageItemNum;
        @BindView(R.id.live_add_package_item_dead_line)
        TextView liveAddPackageItemDeadLine;
        @BindView(R.id.live_add_package_item_price_tips)
        TextView liveAddPackageItemPriceTips;
        @BindView(R.id.live_add_package_item_price)
        TextView liveAddPackageItemPrice;

        public LiveAddPackageAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

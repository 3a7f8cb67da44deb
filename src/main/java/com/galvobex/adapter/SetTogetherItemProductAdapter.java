/*
 * Shows the products of one set-meal package in a RecyclerView and opens the product detail screen
 * when a row is tapped. The constructor or setDinner copies the package's product list, quantity
 * and promotion name into fields. onBindViewHolder reads those fields through bindItem and the
 * span builders to fill each row, and attaches a click listener. That listener sends two tracking
 * events and then starts ProductDetailActivity. dinnerPosition comes from the caller and is used
 * only, counted from one, in tracking.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.galvobex.bean.PackageListBean;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 详解-套餐列表 每个item 的商品列表
 */

public class SetTogetherItemProductAdapter extends RecyclerView.Adapter {
    /**
     * This is the adapter's own list: the constructor and setDinner clear it and addAll the
     * package's products, so later changes to the package's list are not seen until setDinner runs
     * again.
     */
    private List<PackageListBean.DinnersBean.ProductListBean> productList = new ArrayList<>();
    /**
     * Each row's quantity is doorsill times this value; doorsill 2 with productNum 3 shows "x6".
     */
    private int productNum = 1;//商品数量
    private Context context;
    private LayoutInflater inflater;
    private PackageListBean.DinnersBean dinnersBean;//整个的套餐
    private int dinnerPosition;//套餐顺序（从0开始）
    /**
     * Sent with every floor-click tracking event.
     */
    private String promotionName;


    public SetTogetherItemProductAdapter(PackageListBean.DinnersBean dinners, Context context, int dinnerPosition) {
        this.dinnersBean = dinners;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.productList.clear();
        // ArrayList.addAll throws NullPointerException on a null collection, so the package must
        // supply a non-null product list.
        productList.addAll(dinners.getProductList());
        productNum = dinners.getProductNum();
        this.dinnerPosition = dinnerPosition;
        promotionName = dinnersBean.getPromotionName();
    }

    /**
     * Replaces the shown package in place: list, quantity and promotion name come from the new
     * package, while dinnerPosition keeps its constructor value.
     */
    public void setDinner(PackageListBean.DinnersBean dinners) {
        this.dinnersBean = dinners;
        this.productList.clear();
        productList.addAll(dinners.getProductList());
        productNum = dinners.getProductNum();
        notifyDataSetChanged();
        promotionName = dinnersBean.getPromotionName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.set_together_product_item, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry gets neither content nor a new click listener.
        final PackageListBean.DinnersBean.ProductListBean product = productList.get(position);
        if (product != null) {
            bindItem(((ProductHolder) holder), product, position);
            // The listener captures product and position as they are at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The enter and exit calls bracket onProductClick, and the view-click report
                    // is made after it returns.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    onProductClick(product, position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        return ListUtils.size(productList);
    }

    /**
     * Tracking is sent on every tap. Navigation happens only when both spuCode and supplyId are
     * non-empty and the isFastClick check passes.
     */
    private void onProductClick(PackageListBean.DinnersBean.ProductListBean product, int position) {
        // goodinfo stays empty unless both ids are present; then it is supplyId, "|", spuCode, for
        // example "S1|P9".
        String goodinfo = "";
        if (!TextUtils.isEmpty(product.getSpuCode()) && !TextUtils.isEmpty(product.getSupplyId())) {
            goodinfo = product.getSupplyId() + "|" + product.getSpuCode();
        }
        //商品点击埋点
        EventTracker.trackFloorClick(true, "", "", "套餐专区", "", "S6401", promotionName,
                (dinnerPosition + 1) + "", "I6421", "点进商详", (position + 1) + "",
                "", goodinfo, "", "", buildLimitInfo(product), "套餐", buildPriceInfo(product));

        //商品事件埋点
        EventTracker.trackCommodityClick(EventTracker.pageSource,
                EventTracker.locationSource,
                product.getStockCount() + "",//当前商品库存
                product.getDeadLine(),//效期
                "",
                product.getSpec(), "", "普通品", "",
                "",
                "",
                product.getOriginalPrice() + "",
                product.getDinnerPrice(),
                product.getSpuCode(),
                product.getProductName(),
                product.getFactoryId(),
                product.getFactoryName(),
                product.getSupplyId(),
                ""
        );

        if (!TextUtils.isEmpty(product.getSpuCode()) && !TextUtils.isEmpty(product.getSupplyId())) {
            // Returning here skips only navigation, because both tracking events have already been
            // sent.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            // Android's startActivity throws when called from a non-Activity Context without
            // FLAG_ACTIVITY_NEW_TASK, so the constructor's context must be an Activity.
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("productId", product.getSpuCode());
            intent.putExtra("enterpriseId", product.getSupplyId());
            context.startActivity(intent);

        }
    }

    /**
     * Doorsill times the package's maxBuyNum, then the stock count; doorsill 2, maxBuyNum 5 and
     * stock 40 give "10|40".
     */
    private String buildLimitInfo(PackageListBean.DinnersBean.ProductListBean product) {
        String limitInfo = product.getDoorsill() * dinnersBean.getMaxBuyNum() + "|" + product.getStockCount();
        return limitInfo;
    }

    /**
     * Dinner price, then original price, each formatted by PriceFormatter and joined by "|".
     */
    private String buildPriceInfo(PackageListBean.DinnersBean.ProductListBean product) {
        String priceInfo = PriceFormatter.formatTwoDecimals(product.getDinnerPrice()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(product.getOriginalPrice());
        return priceInfo;
    }

    /**
     * Fills one row. The name line joins product name and spec with a space, and the quantity uses
     * the package-wide productNum.
     */
    public void bindItem(ProductHolder holder, PackageListBean.DinnersBean.ProductListBean item, int position) {

        ImageLoader2.loadProductAlt(context, item.getFilePath(), holder.setTogetherProductItemImg);
        holder.setTogetherProductItemName.setText(item.getProductName() + " " + item.getSpec());
        holder.setTogetherProductItemProducerName.setText(item.getFactoryName());
        holder.setTogetherProductItemPrice.setText(buildPriceText(item.getDinnerPrice()));
        holder.setTogetherProductItemNum.setText("x" + (item.getDoorsill() * productNum));

        // The expiry line is shown only for a non-empty expire date; otherwise GONE removes its
        // space from the row.
        if (StringUtils.isNotEmpty(item.getExpireDate())) {
            holder.deadLine.setVisibility(View.VISIBLE);
            String deadLineStr = "效期：";
            String deadLine = item.getExpireDate();
            // Only the first 10 characters are shown, so a 19-character value is cut to 10 and a
            // shorter one is kept whole.
            if (deadLine.length() > 10) {
                deadLine = deadLine.substring(0, 10);
            }
            deadLineStr += deadLine;
            // The span starts after the label, so only the date part takes the default #333333,
            // 14dp and bold style.
            holder.deadLine.setText(buildColoredText(deadLineStr, "效期：".length(), deadLineStr.length(), ""));
        } else {
            holder.deadLine.setVisibility(View.GONE);
        }

    }

    /**
     * An empty or null price shows "不可购买" at 16dp bold. Otherwise the formatted price is enlarged
     * and bolded from index 1 to three characters before its end. A 6-character string gets the
     * span over indices 1 to 3, leaving the first and last three characters at the view's size.
     * The formatted string must have at least 4 characters, or the span end falls before its start
     * and setSpan throws.
     */
    private SpannableStringBuilder buildPriceText(String price) {
        if (TextUtils.isEmpty(price)) {
            SpannableStringBuilder title = new SpannableStringBuilder("不可购买");
            title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return title;
        } else {
            // Double.parseDouble throws NumberFormatException, so any non-empty price must be
            // numeric text.
            String priceStr = PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(price));
            SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
            builder.setSpan(new AbsoluteSizeSpan(19, true), 1, priceStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 1, priceStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }

    /**
     * 设置文字颜色
     *
     * @param text         要变色的文字
     * @param startPostion 开始位置
     * @param endPostion   结束位置
     * @param color        颜色(可以不传)
     */
    private SpannableStringBuilder buildColoredText(String text, int startPostion, int endPostion, String color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // An empty color falls back to "#333333". Color.parseColor throws IllegalArgumentException
        // for a string it cannot parse.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(color) ? "#333333" : color));
        //参数顺序：颜色对象，开始索引，结束索引,flag
        spannableString.setSpan(colorSpan, startPostion, endPostion, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The 14dp size applies whether or not a color is passed.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(span, startPostion, endPostion, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bold is added only with the default color.
        if (TextUtils.isEmpty(color)) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPostion, endPostion, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * The fields are not private because the binding class assigns them directly.
     */
    class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_together_product_item_img)
        ImageView setTogetherProductItemImg;
        @BindView(R.id.set_together_product_item_name)
        TextView setTogetherProductItemName;
        @BindView(R.id.set_together_product_item_producer_name)
        TextView setTogetherProductItemProducerName;
        @BindView(R.id.set_together_product_item_price)
        TextView setTogetherProductItemPrice;
        @BindView(R.id.set_together_product_item_num)
        TextView setTogetherProductItemNum;
        @BindView(R.id.set_together_product_item_deadline)
        TextView deadLine;
        public ProductHolder(View itemView) {
            super(itemView);
            // bind fills every @BindView field. The returned Unbinder is not kept, so the fields
            // stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}

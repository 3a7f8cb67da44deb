/*
 * Turns a list of home-page product beans into RecyclerView rows that all use one layout and one
 * view holder type. Each row shows an image, a tagged name, spec, factory name, a price-change
 * tip, a price and a struck-through promotion price. The adapter keeps the list reference it was
 * given and reads it on every bind and count. onBindViewHolder hands each row to bindItem, which
 * calls the smaller binders in turn.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class LinkageProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * The list is stored as given, so the row count and contents follow whatever the caller later
     * puts in it.
     */
    private List<NewHomePageProductBean> products;

    public LinkageProductAdapter(Context context, List<NewHomePageProductBean> products) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.products = products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.linkage_product_adapter_item_layout, parent, false);
        return new LinkageProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns LinkageProductViewHolder, so this check passes for
        // every row.
        if (holder instanceof LinkageProductViewHolder) {
            bindItem((LinkageProductViewHolder) holder, position);
        }
    }

    private void bindItem(LinkageProductViewHolder holder, final int position) {
        final NewHomePageProductBean item = products.get(position);
        // A null entry returns early, so none of this row's views are touched.
        if (item == null) return;

        ImageLoader2.loadProductAlt(context, item.getImgPath(), holder.linkageProductAdapterItemImg);

        bindProductName(holder, item);

        holder.linkageProductAdapterItemProductUnit.setText(item.getSpec());
        holder.linkageProductAdapterItemProductFactoryName.setText(item.getFactoryName());

        // The tip text is set even when the view is hidden, and the resource string formats
        // getPriceChange into it.
        holder.linkageProductAdapterItemProductTips.setVisibility(hasPriceChange(item) ? View.VISIBLE : View.GONE);
        holder.linkageProductAdapterItemProductTips.setText(context.getResources().getString(
                R.string.linkage_product_adapter_item_product_tips, item.getPriceChange()));

        bindPrice(holder, item);
        bindSpecialPrice(holder, item);

        // The divider is hidden only on the last row: with 5 products, positions 0 to 3 show it
        // and position 4 hides it.
        holder.linkageProductAdapterItemProductBottomLine.setVisibility(position != ListUtils.getSize(products)-1 ? View.VISIBLE : View.GONE);
    }

    private void setStrikeText(TextView textView, String text) {
        textView.setText(text);
        // setFlags below replaces the paint's whole flag set with strike-through and anti-alias
        // together.
        textView.getPaint().setAntiAlias(true);//抗锯齿
        //设置中划线 并加清晰
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void bindSpecialPrice(LinkageProductViewHolder holder, NewHomePageProductBean item) {
        //特价
        holder.linkageProductAdapterItemProductSpecialPriceRootView.setVisibility(isSpecialOffer(item) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.getPromotionPrice())) {
            setStrikeText(holder.linkageProductAdapterItemProductSpecialPrice, PriceFormatter.formatYuanTwoDecimals(item.getPromotionPrice()));
        } else {
            // Clearing the text keeps a recycled row from showing the previous item's promotion
            // price.
            holder.linkageProductAdapterItemProductSpecialPrice.setText("");
        }
    }

    private boolean isSpecialOffer(NewHomePageProductBean item) {
        // A null product sign counts as not a special offer.
        return item != null && item.getProductSign() != null && item.getProductSign().getSpecialOffer();
    }

    private void bindPrice(LinkageProductViewHolder holder, NewHomePageProductBean item) {
        String productPriceStr = PriceFormatter.formatYuanNoSpace(item.getPrice());
        // The span runs from index 1 to the end, so the first character keeps the TextView's own
        // size. For a 6-character string, characters 1 to 5 are enlarged. The formatted string
        // must have at least one character, because setSpan rejects a start beyond the end.
        holder.linkageProductAdapterItemProductPrice.setText(buildPriceSpan(productPriceStr, 1, productPriceStr.length()));
    }

    private SpannableStringBuilder buildPriceSpan(String priceText, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(priceText);
        //设置文字大小
        builder.setSpan(new AbsoluteSizeSpan(16, true), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private boolean hasPriceChange(NewHomePageProductBean item) {
        return item != null && !TextUtils.isEmpty(item.getPriceChange());
    }

    /**
     * Picks how the name is tagged. A self-operated item with no short warehouse name gets a fixed
     * label through setNormalTags. A self-operated item with a warehouse name gets that name as
     * its tag through setProductDetailTags. For any other item, a shop extend type of "1" passes
     * true to setFlagshipTagDetail and "2" passes false. Every other value, null included, gets a
     * fixed label through setTagsWithWarehouse with false.
     */
    private void bindProductName(LinkageProductViewHolder holder, NewHomePageProductBean item) {
        String productName = item.getSpuName();
        if (isSelfOperated(item)) {
            if (TextUtils.isEmpty(item.getShortWarehouseName())) {
                List<String> tagList = new ArrayList<>();
                tagList.add("自营");
                holder.linkageProductAdapterItemProductName.setNormalTags(productName, tagList, true);
            } else {
                List<String> tagList = new ArrayList<>();
                tagList.add(item.getShortWarehouseName());
                holder.linkageProductAdapterItemProductName.setProductDetailTags(productName, tagList, true);
            }
        } else {
            List<String> tagList = new ArrayList<>();
            if ("1".equals(item.getShopExtendType())) {
                holder.linkageProductAdapterItemProductName.setFlagshipTagDetail(true, productName);
            } else if ("2".equals(item.getShopExtendType())) {
                holder.linkageProductAdapterItemProductName.setFlagshipTagDetail(false, productName);
            } else {
                tagList.add("商家");
                holder.linkageProductAdapterItemProductName.setTagsWithWarehouse(productName, tagList, false);
            }
        }
    }

    private boolean isSelfOperated(NewHomePageProductBean item) {
        // An item is self-operated only when the flag equals exactly 1; any other value goes to
        // the third-party branch.
        return item.getIsZiYingFlag() == 1;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    /**
     * Holds the views of one row. The field names match the layout ids they are bound from.
     */
    public class LinkageProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linkage_product_adapter_item_img)
        ImageView linkageProductAdapterItemImg;
        @BindView(R.id.linkage_product_adapter_item_product_name)
        TagTextView linkageProductAdapterItemProductName;
        @BindView(R.id.linkage_product_adapter_item_product_unit)
        TextView linkageProductAdapterItemProductUnit;
        @BindView(R.id.linkage_product_adapter_item_product_factory_name)
        TextView linkageProductAdapterItemProductFactoryName;
        @BindView(R.id.linkage_product_adapter_item_product_tips)
        TextView linkageProductAdapterItemProductTips;
        @BindView(R.id.linkage_product_adapter_item_product_price)
        TextView linkageProductAdapterItemProductPrice;

        @BindView(R.id.linkage_product_adapter_item_product_special_price_flag)
        TextView linkageProductAdapterItemProductSpecialPriceFlag;//特价标识
        @BindView(R.id.linkage_product_adapter_item_product_special_price)
        TextView linkageProductAdapterItemProductSpecialPrice;//特价

        @BindView(R.id.linkage_product_adapter_item_product_special_price_root_view)
        LinearLayout linkageProductAdapterItemProductSpecialPriceRootView;

        @BindView(R.id.linkage_product_adapter_item_product_bottom_line)
        View linkageProductAdapterItemProductBottomLine;

        public LinkageProductViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. This must happen before bindItem reads
            // the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}

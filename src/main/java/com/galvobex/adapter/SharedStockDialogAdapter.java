/*
 * Lists cart products in a RecyclerView, one row each, showing image, name, specification,
 * manufacturer and price. Every row except the last gets a divider. The adapter keeps the caller's
 * list itself rather than a copy, and sets no click handling on any row.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class SharedStockDialogAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * A caller that changes this list must call a notify method before the rows match it.
     */
    private List<NewCartVO.NewCartProduct> products;

    public SharedStockDialogAdapter(Context context, List<NewCartVO.NewCartProduct> products) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shared_stock_dialog_adapter_item, parent, false);
        return new SharedStockDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SharedStockDialogViewHolder viewHolder = (SharedStockDialogViewHolder) holder;
        NewCartVO.NewCartProduct product = products.get(position);
        ImageLoader2.loadProductAlt(context, product.getProductImageUrl(), viewHolder.sharedStockDialogItemProductImg);
        viewHolder.sharedStockDialogItemProductName.setText(product.getProductName());
        viewHolder.sharedStockDialogItemProductUnit.setText(product.getSpecification());
        viewHolder.sharedStockDialogItemFactoryName.setText(product.getManufactures());
        // The numeric price becomes text through + "", goes through formatYuanText, and then has
        // its first character shrunk.
        viewHolder.sharedStockDialogItemPrice.setText(buildPriceText(PriceFormatter.formatYuanText(product.getProductPrice()+"")));
        // The tips line is hidden on every bind, so it never shows.
        viewHolder.sharedStockDialogItemTips.setVisibility(View.GONE);
        // Only the last position hides the line; with 3 products, rows 0 and 1 show it and row 2
        // hides it. Setting visibility on each bind also resets recycled holders.
        viewHolder.mBottomLine.setVisibility( (position != getItemCount() -1) ? View.VISIBLE : View.GONE);


    }

    /**
     * Only the first character drops to 10dp; the rest keeps the view's own size. An empty price
     * would make the 0 to 1 range invalid and setSpan throws.
     */
    private SpannableStringBuilder buildPriceText(String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }
    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    /**
     * The fields are package-visible because the binding class writes them directly.
     */
    class SharedStockDialogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shared_stock_dialog_item_view)
        View sharedStockDialogItemView;
        @BindView(R.id.shared_stock_dialog_item_line)
        View mBottomLine;
        @BindView(R.id.shared_stock_dialog_item_product_img_normal)
        ImageView sharedStockDialogItemProductImg;
        @BindView(R.id.shared_stock_dialog_item_product_name)
        TextView sharedStockDialogItemProductName;
        @BindView(R.id.shared_stock_dialog_item_product_unit)
        TextView sharedStockDialogItemProductUnit;
        @BindView(R.id.shared_stock_dialog_item_factory_name)
        TextView sharedStockDialogItemFactoryName;

        @BindView(R.id.shared_stock_dialog_item_shop_price)
        TextView sharedStockDialogItemPrice;
        @BindView(R.id.shared_stock_dialog_item_tips)
        TextView sharedStockDialogItemTips;
        public SharedStockDialogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

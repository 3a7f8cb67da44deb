/*
 * Shows one page of a bargain product list as grid cells, where the page is a window of pageSize
 * items starting at pageIndex * pageSize. getCount, getItem, getItemId and getView all add that
 * offset, so the grid sees page-local positions while the data and the click callback use absolute
 * indices. getView inflates or reuses a cell and hands it to bindItem. bindItem picks the
 * displayed price, and it strikes through the market price beside it only when both texts fit in
 * the computed cell width. setGridSize and setItemClickListener must be called before cells are
 * built or tapped.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class BargainGridAdapter2 extends BaseAdapter {
    private ItemClickListener itemClickListener;
    private Context context;

    private int pageIndex;
    private int pageSize;

    private int columnCount;
    private int gridHeight;

    private List<BargainPriceProductBean> products;
    private boolean pagingEnabled;
    private LayoutInflater inflater;

    /**
     * Width a cell has for its price texts, used by fitsInLine to decide whether the market price
     * can be shown.
     */
    private int itemWidth;
    /**
     * When true, an empty discount line stays INVISIBLE so cells keep equal heights; otherwise it
     * is GONE.
     */
    private boolean hideDiscountSpace;

    public BargainGridAdapter2(boolean hideDiscountSpace, Context context, List<BargainPriceProductBean> products, int pageIndex, int pageSize, boolean pagingEnabled, int gridWidth) {
        this.hideDiscountSpace = hideDiscountSpace;
        this.context = context;
        this.products = products;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        // Splits the grid width minus 44dp of spacing into three columns, e.g. 1080px at density 3
        // gives (1080 - 132) / 3 = 316.
        this.itemWidth = (gridWidth - ScreenUtils.dp2px(context, 44.0F)) / 3;
        this.pagingEnabled = pagingEnabled;

        inflater = LayoutInflater.from(context);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    // number of items shown on the current page
    @Override
    public int getCount() {
        // Full pages hold pageSize items and the last page the remainder: 25 products, pageSize
        // 10, pageIndex 2 gives 25 - 20 = 5.
        return products.size() > (pageIndex + 1) * pageSize ? pageSize : products.size() - pageIndex * pageSize;
    }

    @Override
    public Object getItem(int position) {
        return products.get(position + pageIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ItemViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_arrival_products, parent, false);
            viewHolder = new ItemViewHolder();

            viewHolder.productImage = (ImageView) convertView.findViewById(R.id.product_img);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.product_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price);
            viewHolder.marketPrice = (TextView) convertView.findViewById(R.id.market_price);
            viewHolder.discountPrice = (TextView) convertView.findViewById(R.id.discount_price);

            // Height is set only when a cell is inflated, so setGridSize must come first; e.g.
            // height 600 and columnCount 2 give 300 per cell.
            if (columnCount != 0 && gridHeight != 0) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight / columnCount));
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        final int productIndex = position + pageIndex * pageSize;
        final BargainPriceProductBean product = products.get(productIndex);
        convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the absolute index into products, and it is called
                        // without a null check, so it must be set before any tap.
                        itemClickListener.onItemClick(productIndex);
                    }
                }
        );
        bindItem(viewHolder, product);
        return convertView;
    }

    class ItemViewHolder {
        ImageView productImage;
        TextView productName;
        TextView price;
        TextView marketPrice;
        TextView discountPrice;
    }

    private void bindItem(ItemViewHolder holder, BargainPriceProductBean item) {
        ImageLoader2.loadProductAlt(context, item.imgPath, holder.productImage);
        holder.productName.setText(item.productName);

        final String formattedPrice = formatDisplayPrice(item);
        holder.price.setText(formattedPrice);

        // When both prices together exceed the cell width, the market price is dropped rather than
        // wrapped.
        if (fitsInLine(holder, item)) {
            final String formattedMarketPrice = formatProductPrice(item);
            // Showing the market price requires it to differ from the shown price and the status
            // to be 0, since a nonzero status puts a message in the price slot.
            if (!formattedPrice.equals(formattedMarketPrice) && item.getStatusDesc() == 0) {
                holder.marketPrice.setText(formattedMarketPrice);
                holder.marketPrice.setVisibility(View.VISIBLE);
                holder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                holder.marketPrice.setVisibility(View.GONE);
            }
        } else {
            holder.marketPrice.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getDisCountDesc())) {
            // Here INVISIBLE keeps the line's space, while GONE lets the cell shrink.
            holder.discountPrice.setVisibility(hideDiscountSpace ? View.INVISIBLE : View.GONE);
        } else {
            holder.discountPrice.setVisibility(View.VISIBLE);
            holder.discountPrice.setText(item.getDisCountDesc());
        }
    }

    private boolean fitsInLine(ItemViewHolder holder, BargainPriceProductBean productBean) {
        float totalWidth = measurePriceWidth(holder, productBean);
        if (totalWidth > itemWidth) {
            return false;
        } else {
            return true;
        }
    }

    private float measurePriceWidth(ItemViewHolder holder, BargainPriceProductBean productBean) {
        float width = 0;
        width += holder.price.getPaint().measureText(formatDisplayPrice(productBean));
        // The market price is measured with its own paint even while hidden, plus a 5dp gap
        // between the two texts.
        width += holder.marketPrice.getPaint().measureText(formatProductPrice(productBean));
        width += ScreenUtils.dp2px(context, 5.0F);

        return width;
    }

    private String formatProductPrice(BargainPriceProductBean product) {
        // Empty or non-positive prices show the placeholder instead of a number.
        String formattedPrice = "¥ --";
        if (!TextUtils.isEmpty(product.productPrice) && !(Double.valueOf(product.getProductPrice()) <= 0)) {
            formattedPrice = PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.productPrice));
        }
        return formattedPrice;
    }

    private String formatDisplayPrice(BargainPriceProductBean product) {
        // A nonzero status puts the status message in place of any price.
        if (product.getStatusDesc() != 0)
            return product.getStatusMsg();

        String formattedPrice = "¥ --";
        // The first positive price wins, in the order VIP, special, product; e.g. VIP "0", special
        // "59.9", product "79" shows 59.9. When only the product price is positive, it equals the
        // market price, so bindItem hides the struck-through copy.
        if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
            formattedPrice = PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getAvailableVipPrice()));
        } else if (!TextUtils.isEmpty(product.getSpecialPrice()) && Double.valueOf(product.getSpecialPrice()) > 0) {
            formattedPrice = PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getSpecialPrice()));
        } else if (!TextUtils.isEmpty(product.getProductPrice()) && !(Double.valueOf(product.getProductPrice()) <= 0)) {
            formattedPrice = PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getProductPrice()));
        }

        return formattedPrice;
    }

    public void setGridSize(int height, int columnCount) {
        this.gridHeight = height;
        this.columnCount = columnCount;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

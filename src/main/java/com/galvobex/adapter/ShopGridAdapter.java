/*
 * Shows one page of a shared product list in a grid, exposing only the slice that starts at page *
 * pageSize and holds at most pageSize items. Each position the grid passes in is turned into an
 * absolute list index by adding that offset. The offset is used both for data lookup and for the
 * 1-based position string given to the click listener. A product shows a formatted price when its
 * flag is set, and its price description otherwise.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.data.ProductDetailShopProductbean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ShopGridAdapter extends BaseAdapter {

    /**
     * Zero-based page index; together with pageSize it gives the offset page * pageSize into
     * shops.
     */
    private int page;
    private int pageSize;
    private List<ProductDetailShopProductbean> shops;
    private LayoutInflater inflater;
    private OnShopClickListener listener;
    private Context context;

    public ShopGridAdapter(Context context, List<ProductDetailShopProductbean> shops, int page, int pageSize, OnShopClickListener listener) {
        this.context = context;
        this.shops = shops;
        this.page = page;
        this.pageSize = pageSize;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Example with 23 items and pageSize 10: pages 0 and 1 each show 10, because 23 is greater
        // than 10 and 20, and page 2 shows 23 - 20 = 3.
        return shops.size() > (page + 1) * pageSize ? pageSize : shops.size() - page * pageSize;
    }

    @Override
    public Object getItem(int position) {
        // position is relative to this page, so the page offset is added before lookup.
        return shops.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Using absolute indexes keeps the ids distinct across pages.
        return position + page * pageSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ShopViewHolder viewHolder;
        if (null == convertView) {

            convertView = inflater.inflate(R.layout.product_detail_go_shop_adapter_item, parent, false);

            viewHolder = new ShopViewHolder();
            viewHolder.shopImage = convertView.findViewById(R.id.product_detail_shop_img);
            viewHolder.shopName = convertView.findViewById(R.id.product_detail_shop_name);
            viewHolder.shopUnit = convertView.findViewById(R.id.product_detail_shop_unit);
            viewHolder.shopPrice = convertView.findViewById(R.id.product_detail_shop_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopViewHolder) convertView.getTag();
        }
        int index = position + page * pageSize;
        final ProductDetailShopProductbean shop = shops.get(index);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets a 1-based absolute position as text; for example, page 1,
                // pageSize 10, position 2 gives "13".
                String positionStr = "" + (position + page * pageSize + 1);
                listener.onShopClick(shop, positionStr);
            }
        });
        bindShop(viewHolder, shop);

        return convertView;
    }

    private void bindShop(ShopViewHolder shopViewHolder, ProductDetailShopProductbean shop) {
        ImageLoader2.loadProductAlt(context, shop.getProductImg(), shopViewHolder.shopImage);
        shopViewHolder.shopName.setText(shop.getProductName());
        shopViewHolder.shopUnit.setText(shop.getSpec());

        // With the flag set, an empty show price displays "¥ --" and any other value is formatted
        // as yuan with two decimals; without the flag, the price description is shown as is.
        if (shop.getFlag()) {
            shopViewHolder.shopPrice.setText(TextUtils.isEmpty(shop.getShowPrice()) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(shop.getShowPrice()));
        } else {
            shopViewHolder.shopPrice.setText(shop.getPriceDesc());
        }
    }


    public interface OnShopClickListener {
        void onShopClick(ProductDetailShopProductbean productModel, String postion);
    }


    class ShopViewHolder {
        ImageView shopImage;
        TextView shopName;
        TextView shopUnit;
        AutofitTextView shopPrice;
    }
}

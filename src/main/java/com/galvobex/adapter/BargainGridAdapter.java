/*
 * Shows one page of a product list as a grid, covering the slice from page*pageSize up to pageSize
 * items, so the list must hold at least page*pageSize products. Each cell shows an image, a name,
 * a spec and a price text chosen by the product's status code. Positions inside the grid are
 * turned into indexes in the full list before items are read or clicks are reported. Clicks go to
 * the listener given to setListener, which must be set before the first cell is clicked.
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
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class BargainGridAdapter extends BaseAdapter {

    private Context context;
    private int page;
    private int pageSize;
    private List<BargainPriceProductBean> products;

    private LayoutInflater inflater;

    public BargainGridAdapter(Context context, List<BargainPriceProductBean> products, int page, int pageSize) {
        this.context = context;
        this.products = products;
        this.page = page;
        this.pageSize = pageSize;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A full page unless this is the last, partial page. With 10 products and pageSize 4, page
        // 0 gives 4 (10 > 4) and page 2 gives 10 - 8 = 2. With exactly 8 products on page 1, 8 > 8
        // is false and 8 - 4 = 4 gives the same full page.
        return products.size() > (page + 1) * pageSize ? pageSize : products.size() - page * pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Grid positions restart at 0 on each page, so the page offset is added. With page 1 and
        // pageSize 4, position 0 reads product 4.
        return products.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + page * pageSize;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        GridViewHolder holder;
        // A recycled cell keeps its holder in the view tag, so the child lookups run only when a
        // cell is first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.new_home_bargain_grid_view_item, viewGroup, false);
            holder = new GridViewHolder();
            holder.image = view.findViewById(R.id.new_home_bargain_price_product_img);
            holder.name = view.findViewById(R.id.new_home_bargain_price_product_name);
            holder.unit = view.findViewById(R.id.new_home_bargain_price_product_unit);
            holder.price = view.findViewById(R.id.new_home_bargain_price_product_price);
            view.setTag(holder);
        } else {
            holder = (GridViewHolder) view.getTag();
        }

        // The same offset as in getItem, so the bound product and the reported click index agree.
        final int index = position + page * pageSize;
        final BargainPriceProductBean product = products.get(index);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index in the whole list, not the position in this grid.
                listener.onItemClick(index);
            }
        });

        bindItem(holder, product);

        return view;
    }

    private void bindItem(GridViewHolder holder, BargainPriceProductBean product) {
        ImageLoader2.load(context, product.imgPath, holder.image);
        // A non-empty short name is put before the full name with a space between them.
        if (TextUtils.isEmpty(product.shortName)) {
            holder.name.setText(product.productName);
        } else {
            holder.name.setText(product.shortName + " " + product.productName);
        }

        holder.unit.setText(product.productSpec);
        holder.price.setText(formatPrice(product));
    }

    private String formatPrice(BargainPriceProductBean product) {
        // Status 0 and -5 show the price with two decimals, or "¥ --" when it is empty. Status -6
        // always shows "¥ --". Any other status shows the status message text instead of a price.
        if (product.statusDesc == 0) {
            return TextUtils.isEmpty(product.productPrice) ? "¥ --" :
                    PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.productPrice));
        }
        if (product.statusDesc == -6) {
            return "¥ --";
        }
        if (product.statusDesc == -5) {
            return TextUtils.isEmpty(product.productPrice) ? "¥ --" :
                    PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.productPrice));
        }

        return product.statusMsg;
    }

    private BargainItemClickListener listener;

    public void setListener(BargainItemClickListener l) {
        this.listener = l;
    }

    public interface BargainItemClickListener {
        void onItemClick(int position);
    }


    class GridViewHolder {
        ImageView image;
        TextView name;
        TextView unit;
        TextView price;
    }
}

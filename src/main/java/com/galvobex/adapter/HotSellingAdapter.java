/*
 * Lists hot-selling products in a RecyclerView. Each row shows the image, a name with any short
 * name in front, spec, factory and a price or status text. The integer status field decides both
 * the text and its styling: priced statuses show larger, bold text. A tap reports the row view and
 * its position to the listener, if one was set before the row was bound.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.HotSellingProductDetailsVo;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;

import java.util.ArrayList;

public class HotSellingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<HotSellingProductDetailsVo> products;

    private HotSellingItemClickListener listener;

    public HotSellingAdapter(Context context, ArrayList<HotSellingProductDetailsVo> products) {
        this.context = context;
        this.products = products;
    }

    public static class HotSellingViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView unit;
        TextView stock;
        TextView price;
        TextView shopName;
        View line;

        public HotSellingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public HotSellingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hot_selling_view, parent, false);

        HotSellingViewHolder holder = new HotSellingViewHolder(view);
        holder.image = view.findViewById(R.id.hot_selling_product_img);
        holder.name = view.findViewById(R.id.hot_selling_product_name);
        holder.unit = view.findViewById(R.id.hot_selling_product_unit);
        holder.stock = view.findViewById(R.id.hot_selling_product_stock);
        holder.price = view.findViewById(R.id.hot_selling_product_price);
        holder.shopName = view.findViewById(R.id.hot_selling_product_shop_name);
        holder.line = view.findViewById(R.id.hot_selling_product_line);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((HotSellingViewHolder) holder, position);
    }

    public void bindViewHolder(final HotSellingViewHolder holder, final int position) {
        final HotSellingProductDetailsVo product = products.get(position);

        // Hides the divider only under the last row; INVISIBLE rather than GONE keeps the row
        // height the same as the others.
        holder.line.setVisibility(position == products.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        bindProduct(holder, product);

        // The listener is read at bind time, so rows bound before setListener is called get no
        // click handler until they are bound again; the position reported is the one captured at
        // that bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    private void bindProduct(HotSellingViewHolder holder, HotSellingProductDetailsVo product) {
        ImageLoader2.load(context, product.imgUrl, holder.image);
        if (TextUtils.isEmpty(product.shortName)) {
            holder.name.setText(product.productName);
        } else {
            holder.name.setText(product.shortName + " " + product.productName);
        }
        holder.unit.setText(product.spec);
        holder.shopName.setText(product.factory);

        holder.price.setText(getStatusText(product));

        // Priced statuses get 14sp fake-bold text and text-only statuses 12sp regular; both
        // properties are set every time because holders are recycled between the two kinds.
        holder.price.setTextSize(hasPrice(product) ? 14 : 12);
        holder.price.getPaint().setFakeBoldText(hasPrice(product));
    }

    /**
     * Status -1 counts as priced for styling even though getStatusText always gives it the
     * placeholder "¥ --".
     */
    private boolean hasPrice(HotSellingProductDetailsVo product) {
        return product.status == 3
                || product.status == 4
                || product.status == 9
                || product.status == 10
                || product.status == 12
                || product.status == -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products == null ? 0 : products.size();
    }

    public void setListener(HotSellingItemClickListener listener) {
        this.listener = listener;
    }

    public interface HotSellingItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Statuses 3, 4, 9, 10 and 12 show the price formatted to two decimals, or "¥ --" when it is
     * empty; other listed codes map to fixed Chinese messages, and any unlisted code gives an
     * empty string. The switch unboxes status, so a null status throws NullPointerException.
     */
    private String getStatusText(HotSellingProductDetailsVo productDetailsVo) {
        Integer status = productDetailsVo.status;
        String statusText = "";
        switch (status) {
            case 0:
                statusText = "资质认证后可见";
                break;
            case -1:
                statusText = "¥ --";
                break;
            case 1:
                statusText = "下架";
                break;
            case 2:
                statusText = "加入渠道后可见";
                break;
            case 3:
                statusText = TextUtils.isEmpty(productDetailsVo.price) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(productDetailsVo.price));
                break;
            case 4:
                statusText = TextUtils.isEmpty(productDetailsVo.price) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(productDetailsVo.price));
                break;
            case 5:
                statusText = "登录后可见";
                break;
            case 6:
                statusText = "资质审核后可见";
                break;
            case 7:
                statusText = "控销";
                break;
            case 8:
                statusText = "不在销售区域内";
                break;
            case 9:
                statusText = TextUtils.isEmpty(productDetailsVo.price) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(productDetailsVo.price));
                break;
            case 10:
                statusText = TextUtils.isEmpty(productDetailsVo.price) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(productDetailsVo.price));
                break;
            case 11:
                statusText = "采购权限待审核";
                break;
            case 12:
                statusText = TextUtils.isEmpty(productDetailsVo.price) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(productDetailsVo.price));
                break;
            case 13:
                statusText = "采购权限审核未通过";
                break;
            case 14:
                statusText = "采购权限变更待审核";
                break;
            case 15:
                statusText = "采购权限已禁用";
                break;
            case 16:
                statusText = "申请采购权限可见";
                break;
        }
        return statusText;
    }
}

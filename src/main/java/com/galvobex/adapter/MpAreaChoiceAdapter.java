/*
 * Presents one page of a shared product list in a grid. pageIndex and pageSize select the slice,
 * and every index into the list is offset by pageIndex * pageSize. Each cell shows the image, a
 * single promotion label, the name, the spec and a price chosen by status. A tap reports the
 * product's index in the whole list, not within the page, to the listener set through
 * setItemClickListener.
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.MpAreaChoiceProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class MpAreaChoiceAdapter extends BaseAdapter {

    private int pageIndex;
    private int pageSize;
    private Context context;
    private LayoutInflater inflater;
    private List<MpAreaChoiceProductBean> products;

    private OnItemClickListener itemClickListener;

    public MpAreaChoiceAdapter(Context context, List<MpAreaChoiceProductBean> products, int pageIndex, int pageSize) {
        this.context = context;
        this.products = products;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A full page returns pageSize and the last page returns the remainder. With 10 products
        // and pageSize 4, pageIndex 1 gives 4 (10 > 8) and pageIndex 2 gives 10 - 8 = 2. Exactly 8
        // products on pageIndex 1 still gives 8 - 4 = 4.
        return products.size() > (pageIndex + 1) * pageSize ? pageSize : (products.size() - pageIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        // Positions are relative to the page; adding the page offset turns them into list indexes.
        return products.get(position + pageIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;
        // Only a fresh cell inflates the layout, using the parent for layout params without
        // attaching to it; a recycled cell reuses its stored holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mp_bargain_grid_view_item, parent, false);
            holder = new ProductViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.new_home_bargain_price_product_img);
            holder.brandLabel = (TextView) convertView.findViewById(R.id.brandLabel);
            holder.name = (TextView) convertView.findViewById(R.id.new_home_bargain_price_product_name);
            holder.unit = (TextView) convertView.findViewById(R.id.new_home_bargain_price_product_unit);
            holder.price = (TextView) convertView.findViewById(R.id.new_home_bargain_price_product_price);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        // The absolute index, captured for the click so the listener receives the position in the
        // whole list.
        final int productIndex = position + pageIndex * pageSize;
        final MpAreaChoiceProductBean bean = products.get(productIndex);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // setItemClickListener must be called before any tap, because the listener is
                // invoked without a null check.
                itemClickListener.onItemClick(productIndex);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bindView(holder, bean);
        return convertView;
    }

    private void bindView(ProductViewHolder holder, MpAreaChoiceProductBean bean) {
        ImageLoader2.loadImage(context, bean.getImgPath(), holder.image);
            // Only the first true flag is shown, in the order special offer, rebate, package, full
            // reduction, full gift, coupon, purchase limit. No true flag, or no sign object, hides
            // the label, which also clears a label left on a recycled cell.
            if (bean.getProductSign() != null) {
                if (bean.getProductSign().getSpecialOffer()) {
                    holder.brandLabel.setText("特价");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else if (bean.getProductSign().getRebate()) {
                    holder.brandLabel.setText("返利");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else if (bean.getProductSign().getPackages()) {
                    holder.brandLabel.setText("套餐");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else if (bean.getProductSign().getFullScale()) {
                    holder.brandLabel.setText("满减");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else if (bean.getProductSign().getFullGift()) {
                    holder.brandLabel.setText("满赠");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else if (bean.getProductSign().getTicket()) {
                    holder.brandLabel.setText("领券");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else if (bean.getProductSign().getPurchaseLimit()) {
                    holder.brandLabel.setText("限购");
                    holder.brandLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.brandLabel.setVisibility(View.GONE);
                }
            } else {
                holder.brandLabel.setVisibility(View.GONE);
            }
        if (TextUtils.isEmpty(bean.getShortName())) {
            holder.name.setText(bean.getProductName());
        } else {
            holder.name.setText(bean.getShortName() + " " + bean.getProductName());
        }
        holder.name.setText(bean.getProductName());
        // The spec text goes in the unit view.
        holder.unit.setText(bean.getProductSpec());

        holder.price.setText(getPriceText(bean));
    }

    /**
     * 根据商品状态决定价格的显示.
     */
    private String getPriceText(MpAreaChoiceProductBean product) {
        // Status 0 and -5 show the special price when one is set, otherwise the regular price,
        // formatted to two decimals. Status -6 shows a dashed placeholder, and any other status
        // shows the status message. A price string that is not numeric makes Double.valueOf throw
        // NumberFormatException.
        if (product.getStatusDesc() == 0) {
            double price = Double.valueOf(TextUtils.isEmpty(product.getSpecialPrice()) ? product.getProductPrice() : product.getSpecialPrice());
            return PriceFormatter.formatYuanTwoDecimals(price);
        } else if (product.getStatusDesc() == -6) {
            return "¥ --";
        } else if (product.getStatusDesc() == -5) {
            double price = Double.valueOf(TextUtils.isEmpty(product.getSpecialPrice()) ? product.getProductPrice() : product.getSpecialPrice());
            return PriceFormatter.formatYuanTwoDecimals(price);
        }
        return product.getStatusMsg();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the product's index in the full list.
     */
    public interface OnItemClickListener {
        void onItemClick(int productIndex);
    }

    /**
     * Caches the five views looked up once per inflated cell.
     */
    class ProductViewHolder {
        ImageView image;
        TextView brandLabel;
        TextView name, unit;
        TextView price;
    }
}

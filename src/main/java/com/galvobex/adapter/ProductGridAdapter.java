/*
 * Shows one page of a shop's promotion products as a grid cell list. page and pageSize pick a
 * window of the shared promotions list, and each grid position is shifted by page * pageSize
 * before the list is read. Cell width is a third of the screen width less 44dp, and setItemRatio,
 * if called before cells are inflated, fixes their height from that width. bindProduct fills the
 * image, name and price, and clicks pass the absolute list index to the listener given to
 * setClickListener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.FollowShopBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class ProductGridAdapter extends BaseAdapter {

    /**
     * Caches a cell's child views so recycled cells skip the findViewById lookups.
     */
    class ProductViewHolder { //这个产品
        ImageView image;
        TextView nameView;
        TextView priceView;
        TextView marketPriceView;
        TextView discountView;
    }

    private Context context;

    private List<FollowShopBean.ShopListBean.PromotionListInfoBean> promotions;
    private LayoutInflater inflater;

    private int page;
    private int pageSize;

    private int itemWidth;
    private int ratioWidth, ratioHeight;
    private BargainGridAdapter2.ItemClickListener clickListener;


    public ProductGridAdapter(Context context,
                              List<FollowShopBean.ShopListBean.PromotionListInfoBean> promotions,
                              int page,
                              int pageSize,
                              int screenWidth) {
        this.context = context;
        this.promotions = promotions;
        this.page = page;
        this.pageSize = pageSize;


        // Worked example: a screenWidth of 1080 with dp2px(44) = 132 at 3x density gives (1080 -
        // 132) / 3 = 316 pixels per cell; integer division drops any remainder.
        this.itemWidth = (screenWidth-ScreenUtils.dp2px(context,44))/3;
        inflater = LayoutInflater.from(context);
    }

    @Override public int getCount() {
        // A full page when more items lie past this page, otherwise the remainder; e.g. 20 items
        // and pageSize 8 give 8 on pages 0 and 1 and 20 - 16 = 4 on page 2, while exactly 16 items
        // on page 1 take the second branch and give 16 - 8 = 8.
        return promotions.size()>((page+1)*pageSize) ? pageSize : (promotions.size()-page*pageSize);
    }

    @Override public Object getItem(int position) { return promotions.get(position + page * pageSize); }

    /**
     * The id is the absolute index into promotions, matching the shift applied in getItem.
     */
    @Override public long getItemId(int position) { return position + page * pageSize; }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;

        if (convertView == null) {
            // Inflating against parent without attaching keeps the layout params from the XML root
            // until the ratio branch below replaces them.
            convertView = inflater.inflate(R.layout.item_new_arrival_products, parent, false);

            holder = new ProductViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.product_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.product_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.price);
            holder.marketPriceView = (TextView) convertView.findViewById(R.id.market_price);
            holder.discountView = (TextView) convertView.findViewById(R.id.discount_price);

            // Row height is set only when both ratio parts are non-zero, which avoids division by
            // zero. The height scales item width by height/width, e.g. 316 * 2 / 3 = 210 pixels.
            if (ratioHeight != 0 && ratioWidth != 0) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        itemWidth * ratioHeight / ratioWidth));
            }

            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }

        // Maps the grid position into the shared list; e.g. page 2, pageSize 8, position 3 reads
        // element 2 * 8 + 3 = 19.
        final int index = position + page * pageSize;
        FollowShopBean.ShopListBean.PromotionListInfoBean product = promotions.get(index);
        // Reattached on every bind so the captured index follows the product a recycled cell now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                clickListener.onItemClick(index);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        bindProduct(holder, product);
        return convertView;
    }

    private void bindProduct(ProductViewHolder holder, FollowShopBean.ShopListBean.PromotionListInfoBean product) { // 根据数据绑定对应产品
        ImageLoader2.loadProductAlt(context, product.getProductPicUrl(), holder.image);
        holder.nameView.setText(product.getProductName()); // 名字
        // Any non-zero status shows getStatusComplain text in the price view instead of a price
        // and hides the market price.
        if(product.getStatusDesc() == 0){//有效
            if(product.getProductPromotion() != null){//有折扣
                holder.marketPriceView.setVisibility(View.VISIBLE);
                // With a promotion, the price view shows the promotion price and the market view
                // shows the show price struck through; without one, the show price becomes the
                // main price.
                holder.priceView.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotionPrice().doubleValue()));
                holder.marketPriceView.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getShowPrice())));
                TextPaint textPaint = holder.marketPriceView.getPaint();
                textPaint.setAntiAlias(true);
                // setFlags replaces the paint's whole flag set with just these two flags rather
                // than adding to it.
                textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }else{//无折扣
                holder.marketPriceView.setVisibility(View.GONE);
                holder.priceView.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getShowPrice())));
            }
        }else{
            holder.marketPriceView.setVisibility(View.GONE);
            holder.priceView.setText(product.getStatusComplain());
        }
        // 产品折扣
        if (!TextUtils.isEmpty(product.getDisCountDesc())) {
            holder.discountView.setVisibility(View.GONE);
            holder.discountView.setText(product.getDisCountDesc());
        } else {
            holder.discountView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only for cells inflated after the call, since the height is applied at inflate
     * time; a zero in either part leaves the XML height.
     */
    public void setItemRatio(int width, int height) { //设置条目比例
        this.ratioWidth = width;
        this.ratioHeight = height;
    }

    /**
     * The listener type is shared with BargainGridAdapter2; clicks call onItemClick with the
     * absolute index into promotions.
     */
    public void setClickListener(BargainGridAdapter2.ItemClickListener clickListener){
        this.clickListener = clickListener;
    }
}

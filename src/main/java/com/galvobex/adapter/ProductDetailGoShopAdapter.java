/*
 * Feeds a list of shop products into a RecyclerView as fixed-width cards, each showing image,
 * name, spec and either a formatted price or a price description. The constructor computes one
 * card width from the screen width, and `onCreateViewHolder` applies that width and side margins
 * to every inflated card. `onBindViewHolder` fills the ButterKnife-bound holder fields from the
 * product at that position. A tap reaches the optional listener with the product and its position,
 * but only after `ClickUtils.isValidClick()` allows it. The caller's list is stored as given, and
 * its size drives `getItemCount`.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.ProductDetailShopProductbean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ProductDetailGoShopAdapter extends RecyclerView.Adapter {

    /**
     * Card width in pixels, fixed at construction; `onCreateViewHolder` falls back to 100dp
     * whenever it is zero or negative.
     */
    private int itemWidth;

    private List<ProductDetailShopProductbean> products;

    private LayoutInflater inflater;

    private Context context;

    public interface OnItemClickListener {
        void onItemClick(ProductDetailShopProductbean productDetailShopProductbean, int position);
    }

    private OnItemClickListener listener;


    public ProductDetailGoShopAdapter(Context context, List<ProductDetailShopProductbean> products, OnItemClickListener listener) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
        // Width is (screen width − 28) / 3.5, truncated to an int. For example, 1080 gives 1052 /
        // 3.5 = 300.57, stored as 300.
        this.itemWidth = (int) ((ScreenUtils.getScreenWidth(context) - 28)/ 3.5);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.product_detail_go_shop_adapter_item, parent, false);
        // Width comes from `itemWidth`, or 100dp when that is not positive (for example, a
        // reported screen width of 28 or less); height wraps the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth > 0 ? itemWidth : ScreenUtils.dp2px(context, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 5dp margin on each side leaves 10dp between neighbouring cards.
        layoutParams.setMargins(ScreenUtils.dp2px(context, 5), 0, ScreenUtils.dp2px(context, 5), 0);
        view.setLayoutParams(layoutParams);
        return new ProductDetailShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProductDetailShopProductbean productDetailShopProductbean = products.get(position);
        ProductDetailShopViewHolder viewHolder = (ProductDetailShopViewHolder) holder;
        ImageLoader2.loadProductAlt(context, productDetailShopProductbean.getProductImg(), viewHolder.productDetailShopImg);
        viewHolder.productDetailShopName.setText(productDetailShopProductbean.getProductName());
        viewHolder.productDetailShopUnit.setText(productDetailShopProductbean.getSpec());
        // When the flag is true, the numeric price is shown: "¥ --" if `showPrice` is empty,
        // otherwise the yuan formatter's two-decimal text. When the flag is false, the price
        // description text is shown instead.
        if (productDetailShopProductbean.getFlag()) {
            viewHolder.productDetailShopPrice.setText(TextUtils.isEmpty(productDetailShopProductbean.getShowPrice()) ? "¥ --"
                    : PriceFormatter.formatYuanTwoDecimals(productDetailShopProductbean.getShowPrice()));
        } else {
            viewHolder.productDetailShopPrice.setText(productDetailShopProductbean.getPriceDesc());
        }

        // The listener is replaced on every bind so it captures this bind's product and position
        // rather than those of an earlier item that used the recycled view.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Trace enter and exit wrap the handler body; the exit and the analytics tracking
                // run whether or not the listener is called.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The callback needs both a true result from `ClickUtils.isValidClick()` and a
                // listener that was given to the constructor.
                if (ClickUtils.isValidClick() && listener != null) {
                    listener.onItemClick(productDetailShopProductbean, position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }


    /**
     * Its four fields are filled by `ButterKnife.bind` in the constructor through the matching
     * `_ViewBinding` class and must match the ids in the item layout.
     */
    class ProductDetailShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_detail_shop_img)
        ImageView productDetailShopImg;
        @BindView(R.id.product_detail_shop_name)
        TextView productDetailShopName;
        @BindView(R.id.product_detail_shop_unit)
        TextView productDetailShopUnit;
        @BindView(R.id.product_detail_shop_price)
        AutofitTextView productDetailShopPrice;

        public ProductDetailShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists bargain-price products as image-and-price rows and reports taps to a listener. Each bind
 * loads the product image, attaches a click handler and then writes the price label. The label's
 * text comes from formatPrice(); its colour and background come from the style last set by
 * setPriceStyle(). The price text falls back from VIP price to special price to product price, or
 * shows the status message when the product's status is not zero.
 */
package com.galvobex.adapter.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SingleRecommendAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BargainPriceProductBean> beans;
    private LayoutInflater inflater;

    /**
     * Default price style. setPriceStyle() replaces both values, and they are read on each bind,
     * so a change shows on rows bound afterwards.
     */
    private int priceColorRes = R.color.recommend_default_color;
    private int priceBackgroundRes = R.drawable.single_recommend_adapter_product_price_default_bg;

    public interface OnItemClickListener {
        void onItemClick(String price, int position);
    }

    private OnItemClickListener listener;

    /**
     * color is a colour resource id resolved through ContextCompat in bindPrice(), and
     * backgroundRes is a drawable resource. Setting them does not rebind rows that are already
     * shown.
     */
    public void setPriceStyle(int color, int backgroundRes) {
        priceColorRes = color;
        priceBackgroundRes = backgroundRes;
    }

    public SingleRecommendAdapter(Context context, List<BargainPriceProductBean> beans, OnItemClickListener listener) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false keeps the row's layout parameters from the parent while
        // leaving the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.single_recommend_adapter_view_holder, parent, false);
        return new SingleRecommendAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SingleRecommendAdapterViewHolder viewHolder = (SingleRecommendAdapterViewHolder) holder;
        final BargainPriceProductBean prodData = beans.get(position);
        ImageLoader2.loadProductAlt(context, prodData.getImgPath(), viewHolder.singleSecKillAdapterProductImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.canClick() && listener != null) {
                    // The listener always gets an empty string for price; only position identifies
                    // the product.
                    listener.onItemClick("", position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bindPrice(viewHolder, prodData);
    }

    private void bindPrice(SingleRecommendAdapterViewHolder holder, BargainPriceProductBean prodData) {
        holder.singleSecKillAdapterProductPrice.setText(formatPrice(prodData));
        holder.singleSecKillAdapterProductPrice.setTextColor(ContextCompat.getColor(context, priceColorRes));
        holder.singleSecKillAdapterProductPrice.setBackgroundResource(priceBackgroundRes);
    }

    /**
     * Example: with statusDesc 0, VIP price "0" and special price "19.9", the VIP branch is
     * skipped because 0 is not above zero, and 19.9 is formatted. If all three prices are empty or
     * not positive, the label is "¥ --".
     */
    private String formatPrice(BargainPriceProductBean data) {
        String resultStr;

        // Any non-zero status ignores the prices and shows getStatusMsg() as it is.
        if (data.getStatusDesc() == 0) {
            // Each branch checks for an empty string before parsing, but a non-numeric string
            // still makes Double.parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(data.getAvailableVipPrice())
                    && Double.parseDouble(data.getAvailableVipPrice()) > 0) {
                resultStr = PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(data.getAvailableVipPrice()));
            } else if (!TextUtils.isEmpty(data.getSpecialPrice())
                    && Double.parseDouble(data.getSpecialPrice()) > 0) {
                resultStr = PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(data.getSpecialPrice()));
            } else if (!TextUtils.isEmpty(data.getProductPrice())
                    && !(Double.parseDouble(data.getProductPrice()) <= 0)) {
                resultStr = PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(data.getProductPrice()));
            } else {
                resultStr = "¥ --";
            }
        } else {
            resultStr = data.getStatusMsg();
        }
        return resultStr;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(beans);
    }

    class SingleRecommendAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_recommend_adapter_product_img)
        ImageView singleSecKillAdapterProductImg;
        @BindView(R.id.single_recommend_adapter_product_price)
        AutofitTextView singleSecKillAdapterProductPrice;

        SingleRecommendAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

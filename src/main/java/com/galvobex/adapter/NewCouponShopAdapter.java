/*
 * Shows the shops a coupon applies to as a list of names, each followed by a separator character.
 * A tap on a row goes to the supplied ShopClickListener with the row's current adapter position.
 * The click handler wraps the listener call in tracing enter and exit calls, then makes an
 * analytics tracking call.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CouponDtoShop;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NewCouponShopAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<CouponDtoShop> shops;
    private ShopClickListener listener;

    public NewCouponShopAdapter(Context context, List<CouponDtoShop> shops, ShopClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.shops = shops;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_coupon_shop_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponDtoShop shop = shops.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Every name gets the same trailing separator, the last row included.
            viewHolder.tvName.setText(shop.getTempEnterpriseName()+"、");
            // A new click listener replaces the old one on each bind, so a recycled row reports
            // only its current shop.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after items move. RecyclerView returns NO_POSITION (-1) if the holder
                    // was removed or its position is not yet known, and that value is passed on as
                    // is.
                    listener.onShopClick(viewHolder.getAdapterPosition());
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(shops);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ShopClickListener {
        void onShopClick(int position);
    }
}

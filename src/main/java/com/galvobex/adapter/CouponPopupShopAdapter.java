/*
 * Lists the shops a coupon may be used at, showing each shop's enterprise name in a row, and
 * reports the tapped row's position to the listener given at construction. onCreateViewHolder
 * inflates a row and binds its views. onBindViewHolder fills the name and attaches the click
 * handler, and the caller maps the reported position back to a shop.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CouponBeanNew;

import java.util.List;

public class CouponPopupShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List<CouponBeanNew.AllowShops> shops;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CouponPopupShopAdapter(Context context, List<CouponBeanNew.AllowShops> shops, OnItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.shops = shops;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupon_popup_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This local shadows the field of the same name and holds one shop, not the list.
        CouponBeanNew.AllowShops shops = this.shops.get(position);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(shops.getEnterpriseName());
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // getAdapterPosition is read at click time, so the reported index follows the
                    // row's current place in the adapter rather than the position it was bound at.
                    listener.onItemClick(viewHolder.getAdapterPosition());
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

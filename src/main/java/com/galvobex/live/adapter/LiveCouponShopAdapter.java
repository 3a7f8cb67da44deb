/*
 * Lists the shops a coupon can be used at, one name per row, inside a LiveCouponAdapter card. Each
 * bind sets the shop name and a click listener. On a tap, the listener passes the row's current
 * position to the OnShopClickListener, which in LiveCouponAdapter opens that shop's detail page.
 */
package com.galvobex.live.adapter;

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
import com.galvobex.live.api.bean.LiveCouponBean;

import java.util.List;

public class LiveCouponShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shown as given; LiveCouponAdapter creates this adapter only with a non-empty list.
     */
    private List<LiveCouponBean.AllowShops4DrawPrize> shops;
    private LayoutInflater inflater;
    private Context context;
    private OnShopClickListener listener;

    public LiveCouponShopAdapter(Context context, List<LiveCouponBean.AllowShops4DrawPrize> shops, OnShopClickListener listener) {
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
        LiveCouponBean.AllowShops4DrawPrize allowShops = shops.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvName.setText(allowShops.getTempEnterpriseName());
            ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // getAdapterPosition is read at click time, so it reflects moves after the
                    // bind. It is RecyclerView.NO_POSITION (-1) if the row has been removed.
                    listener.onShopClick(holder.getAdapterPosition());
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // size is called directly, so the list must not be null.
        return shops.size();
    }

    /**
     * The generated ViewBinding class fills these views when ButterKnife.bind runs in the
     * constructor.
     */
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


    /**
     * Receives the index of the tapped shop within this adapter's list.
     */
    public interface OnShopClickListener {
        void onShopClick(int position);
    }
}

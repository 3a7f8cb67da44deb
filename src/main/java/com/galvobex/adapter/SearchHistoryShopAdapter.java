/*
 * Shows shop search history rows, each with the supplier name and a purchase-count line, and opens
 * the shop page when a row is tapped. On a tap the adapter first records a click through
 * EventTracker, then starts ShopDetailActivity with the row's supplier id under the
 * "enterprise_id" extra. The constructor keeps the caller's list reference, which every bind and
 * click reads by position.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;

import java.util.List;

/**
 * 搜索店铺历史：
 */

public class SearchHistoryShopAdapter extends RecyclerView.Adapter {
    private Context context;


     /**
      * Indexed by adapter position. Any change to this list must be reported to the adapter before
      * the next bind or click reads it.
      */
     List<SearchShopHistoryBean.ListBean> items;

    public SearchHistoryShopAdapter(List<SearchShopHistoryBean.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_shop_history, null);
        SearchHistoryShopAdapter.Holder holder = new SearchHistoryShopAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Holder) {
            final Holder holder1 = (Holder) holder;
            holder1.tv_search_descover.setText(items.get(position).getSupply_name());
            // The count is concatenated as getCount returns it; for a count of 3 the line reads
            // "近3个月您曾购买过3次".
            holder1.tv_search_times.setText("近3个月您曾购买过"+items.get(position).getCount()+"次");
            // A new listener is set on every bind. It replaces the one left from the row's
            // previous position, so no clearing step is needed.
            holder1.rl_search_descover.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);

                    // Sends a one-based rank (position 2 becomes "3") together with the supplier
                    // id that is passed to the shop page below.
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "搜索发现", "", "I8012",
                            "搜店铺", (position + 1)+"", items.get(position).getSupply_id(), "", "", "", "", "", "");

                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    // NEW_TASK lets startActivity work when context is not an Activity, such as an
                    // application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("enterprise_id", items.get(position).getSupply_id());
                    context.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position and carries no identity of the shop entry.
        return position;
    }

    /**
     * ButterKnife binds these fields to views in item_search_shop_history by id when the holder is
     * built.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_search_descover)
        LinearLayout rl_search_descover;
        @BindView(R.id.tv_search_descover)
        TextView tv_search_descover;
        @BindView(R.id.tv_search_times)
        TextView tv_search_times;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

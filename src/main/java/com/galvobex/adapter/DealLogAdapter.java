/*
 * Shows a list of deal log entries in a RecyclerView, one row per entry, and opens an order detail
 * screen when a row that has an order number is tapped. The adapter inflates each row into a
 * RecodsViewHolder, and its bindItem fills in the time, order number, type, signed amount and
 * seller from the entry at the given position. The list passed to the constructor is held by
 * reference and read on every bind and every click.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.DealLogBean;
import com.galvobex.mvp.ui.OrderDetailsActivity;

import java.util.List;

public class DealLogAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    private List<DealLogBean.ListBean> items;
    private Context context;
    private LayoutInflater inflater;

    public DealLogAdapter(List<DealLogBean.ListBean> items, Context context) {
        super();
        this.items = items;
        this.context = context;
        // Created once from the context and reused for every row.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_deal_log, parent, false);
        RecodsViewHolder holder = new RecodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // viewType is ignored, so every holder created is a RecodsViewHolder.
        if (holder == null) {
            return;
        }
        if (holder instanceof RecodsViewHolder) {
            RecodsViewHolder recodsViewHolder = (RecodsViewHolder) holder;
            recodsViewHolder.bindItem(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.orderId)
        TextView orderId;
        @BindView(R.id.supply)
        TextView supply;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.item_shopping_gold)
        RelativeLayout item_shopping_gold;
        @BindView(R.id.img_detail)
        ImageView img_detail;

        public RecodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each field is set in both branches, so nothing from a recycled row's earlier entry is
         * left showing.
         */
        public void bindItem(int position) {

            time.setText(items.get(position).getOperateTime());
            if (!TextUtils.isEmpty(items.get(position).getOrderNo())) {
                orderId.setText("订单号：" + items.get(position).getOrderNo());
                orderId.setVisibility(View.VISIBLE);
                img_detail.setVisibility(View.VISIBLE);
            } else {
                orderId.setVisibility(View.GONE);
                // INVISIBLE hides the detail arrow but keeps its space in the layout, while
                // orderId is removed entirely with GONE.
                img_detail.setVisibility(View.INVISIBLE);
            }
            // With no type name the text is cleared, so a recycled row does not show the
            // previous row's type.
            if (!TextUtils.isEmpty(items.get(position).getTypeName())) {
                type.setText("类型：" + items.get(position).getTypeName());
            } else {
                type.setText("");
            }
            // Income takes precedence over expense; if both are empty, the number text is
            // cleared.
            if (!TextUtils.isEmpty(items.get(position).getIncomeAmount())) {//收入
                // Amounts are strings, so the sign is prepended as text with no parsing, e.g.
                // income "12.50" shows "+12.50" and expense "3" shows "-3".
                number.setText("+" + items.get(position).getIncomeAmount());
            } else if (!TextUtils.isEmpty(items.get(position).getExpendAmount())) {//支出
                number.setText("-" + items.get(position).getExpendAmount());
            } else {
                number.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getSellerName())) {
                supply.setText(items.get(position).getSellerName());
                supply.setVisibility(View.VISIBLE);
            } else {
                // The seller text is not cleared when hidden, because it is set again whenever it
                // is shown.
                supply.setVisibility(View.GONE);
            }

            // A new listener is installed on each bind and replaces the row's previous one. It
            // captures this position and checks the order number again at click time.
            item_shopping_gold.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler's work, and the click is
                    // reported to the tracking helper afterwards.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (!TextUtils.isEmpty(items.get(position).getOrderNo())) {
                        Intent intent = new Intent(context, OrderDetailsActivity.class);
                        intent.putExtra("orderId", items.get(position).getOrderNo());
                        // FLAG_ACTIVITY_NEW_TASK lets the Activity start even when the context
                        // passed to the adapter is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }
}

/*
 * Shows rebate records in a RecyclerView list, one row per record, and handles taps on a row by
 * opening either a protocol page or an order detail screen. The adapter inflates each row, and its
 * inner view holder fills the row's views by position from the adapter's records list. The click
 * handler reads that list again when the row is tapped. ButterKnife binds the holder's views in
 * its constructor, so they are ready before bindData runs.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.utils.UrlRouter;

import java.util.List;

/**
 * Extends the raw adapter type, so onBindViewHolder receives the base ViewHolder and must cast it.
 */
public class RecodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RebateRecordBean.RebateRecord> records;
    private LayoutInflater inflater;

    /**
     * Binding and the item count read straight from this list, so getItemCount throws if it is
     * null.
     */
    public RecodsAdapter(List<RebateRecordBean.RebateRecord> records, Context context) {
        this.records = records;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_records, parent, false);
        return new RecodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // onCreateViewHolder only creates RecodsViewHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof RecodsViewHolder) {
            ((RecodsViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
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
        @BindView(R.id.mark_not_arrived)
        TextView mark_not_arrived;
        @BindView(R.id.item_records)
        LinearLayout itemRecords;
        @BindView(R.id.protocol_money)
        TextView protocolMoney;
        @BindView(R.id.type)
        TextView type;

        public RecodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rejects null, empty and the placeholder "-". For example, "-" gives false and "A12"
         * gives true.
         */
        private boolean isValidValue(String orderId) {
            return !TextUtils.isEmpty(orderId) && !"-".equals(orderId);
        }

        public void bindData(final int position) {
            time.setText(records.get(position).getRebateTime());
            supply.setText(records.get(position).getEnterpriseName());

            //判断是否是正
            if(Double.parseDouble(records.get(position).getRebateMoney()) > 0){
                // The amount text is parsed to decide its sign, so it must be numeric. A positive
                // value gets a leading plus, so "12.5" shows as "+12.5". Zero and negative values
                // show as given, so "-3" stays "-3".
                number.setText("+"+records.get(position).getRebateMoney());
            }else{
                number.setText(String.valueOf(records.get(position).getRebateMoney()));
            }
            // 未到账标记
            if (TextUtils.isEmpty(records.get(position).getPendingDesc())) {
                // Both branches set visibility because holders are recycled, and a reused row
                // would otherwise keep the previous record's marker.
                mark_not_arrived.setVisibility(View.GONE);
            } else {
                mark_not_arrived.setVisibility(View.VISIBLE);
                mark_not_arrived.setText(records.get(position).getPendingDesc());
            }
            //类型
            if (!TextUtils.isEmpty(records.get(position).getStatusStr())) {
                type.setText("类型："+records.get(position).getStatusStr());
            } else {
                // Clears the text so a recycled row does not show the previous record's type.
                type.setText("");
            }
            //协议or订单详情
            itemRecords.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The trace enter and exit calls bracket the handling, and the analytics click
                    // is recorded after it.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Runs at click time with the captured position. Rebate type "1" opens the
                    // protocol URL. Any other type opens order details only when the order id
                    // passes isValidValue; otherwise nothing opens.
                    if(records.get(position).getRebateType().equals("1")){
                        UrlRouter.openUrl(context,
                                records.get(position).getProtocolDetailUrl());
                    }else{
                        if (isValidValue(records.get(position).getOrderId())) {
                            Intent intent = new Intent(context, OrderDetailsActivity.class);
                            intent.putExtra("orderId",records.get(position).getOrderId());
                            context.startActivity(intent);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //如果有协议存在，则展示协议简称，反之展示订单号
            if(!TextUtils.isEmpty(records.get(position).getProtocolName())){
                protocolMoney.setVisibility(View.VISIBLE);
                orderId.setText("协议：" + records.get(position).getProtocolName());
            }else{
                // With no protocol name, the protocol amount view is hidden and the order id is
                // shown even when it is "-".
                protocolMoney.setVisibility(View.GONE);
                orderId.setText("订单号：" + records.get(position).getOrderId());
            }
        }
    }
}

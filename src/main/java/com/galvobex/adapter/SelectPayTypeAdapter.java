/*
 * Shows one row per supplier order so the user can pick a payment method for each supplier. Each
 * row has a header, a four-column grid of that supplier's products, and two toggle buttons: online
 * and offline. A row starts from the choice stored in selectedCounts under its supply id, or from
 * "not chosen" if there is none. Later taps change the holder's payType and pass the new code (0,
 * 1 or 3) to the listener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.OrderSupplyCartVo;
import com.galvobex.utils.ListUtils;

import java.util.List;
import java.util.Map;

/**
 * 选择支付方式adapter
 */
public class SelectPayTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnPayTypeSelectedListener listener;

    private final int viewTypeTitle = 0x00;
    private final int viewTypeItem = 0x01;
    private List<OrderSupplyCartVo> orders;
    /**
     * Supply id to saved payType code; may be null, in which case every row starts unselected.
     */
    private Map<String, Integer> selectedCounts;

    public SelectPayTypeAdapter(Context context, OnPayTypeSelectedListener listener, List<OrderSupplyCartVo> orders, Map<String, Integer> selectedCounts) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.orders = orders;
        this.selectedCounts = selectedCounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the header layout whatever viewType is passed, since each row holds its
        // own product grid.
        View view = inflater.inflate(R.layout.select_pay_type_title_item_layout, parent, false);
        return new SelectPayTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectPayTypeViewHolder payTypeViewHolder = (SelectPayTypeViewHolder) holder;
        // refreshPayType reads orders.get(position) to find the supply id, so the holder must keep
        // the position it was last bound to.
        payTypeViewHolder.position = position;
        bindShopHeader(payTypeViewHolder, position);
    }

    /**
     * 绑定门店头部数据
     */
    private void bindShopHeader(SelectPayTypeViewHolder holder, int position) {
        // Hides the divider on the last row only; with three orders, position 2 gets INVISIBLE.
        holder.mSelectPayTypeBottomLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        OrderSupplyCartVo vo = orders.get(position);
        // supplyType 0 shows the text flag and supplyType 1 shows the image flag; any other value
        // hides both.
        holder.mSelectPayTypeFlag.setVisibility(vo.getSupplyType() == 0 ? View.VISIBLE : View.GONE);
        holder.mSelectPayTypeMpFlag.setVisibility(vo.getSupplyType() == 1 ? View.VISIBLE : View.GONE);
        holder.mSelectPayTypeShopName.setText(vo.getSupplyName());
        holder.mSelectPayTypeTips.setText(context.getResources().getString(R.string.shop_title_tips, ListUtils.getSize(vo.getProducts())));
        // The offline button is offered only to suppliers whose offPay is 1.
        holder.mSelectPayTypeUnderLine.setVisibility(vo.getOffPay() == 1 ? View.VISIBLE : View.GONE);

        if (null != selectedCounts && selectedCounts.containsKey(vo.getSupplyId())) {
            // Restores the saved choice; refreshPayType also reports it to the listener again
            // during binding.
            holder.payType = selectedCounts.get(vo.getSupplyId());
            holder.refreshPayType();
        } else {
            // Holders are reused between rows, so the state left by the previous row is cleared
            // here. The listener is not notified.
            holder.payType = 0;
            holder.setOnLineChecked(false);
            holder.setUnderLineChecked(false);
        }

        bindProductList(holder, position);
    }

    /**
     * 绑定门店下面商品列表数据
     */
    private void bindProductList(SelectPayTypeViewHolder holder, int position) {
        // A new layout manager and product adapter are built on every bind, so the inner grid
        // always matches this row's products.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.mSelectPayTypeRecycler.setLayoutManager(gridLayoutManager);
        SelectPayTypeItemRecycleItemAdapter adapter = new SelectPayTypeItemRecycleItemAdapter(context, orders.get(position).getProducts());
        holder.mSelectPayTypeRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(orders);
    }

    @NBSInstrumented
    class SelectPayTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.select_pay_type_title_item_title_flag)
        TextView mSelectPayTypeFlag;
        @BindView(R.id.select_pay_type_title_item_title_mp_flag)
        ImageView mSelectPayTypeMpFlag;
        @BindView(R.id.select_pay_type_title_item_title_name)
        TextView mSelectPayTypeShopName;
        @BindView(R.id.select_pay_type_title_item_title_tips)
        TextView mSelectPayTypeTips;
        @BindView(R.id.select_pay_type_title_item_recycler)
        RecyclerView mSelectPayTypeRecycler;
        @BindView(R.id.select_pay_type_online)
        TextView mSelectPayTypeOnLine;
        @BindView(R.id.select_pay_type_under_line)
        TextView mSelectPayTypeUnderLine;
        @BindView(R.id.select_pay_type_bottom_line)
        View mSelectPayTypeBottomLine;
        /**
         * Payment code for this row: 0 not chosen, 1 online, 3 offline.
         */
        private int payType = 0;
        private int position;

        public SelectPayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mSelectPayTypeOnLine.setOnClickListener(this);
            mSelectPayTypeUnderLine.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.select_pay_type_online: // 在线支付
                    // Toggling works off the button's selected flag: a tap on a selected button
                    // clears it and sets payType back to 0.
                    mSelectPayTypeOnLine.setSelected(!mSelectPayTypeOnLine.isSelected());
                    payType = mSelectPayTypeOnLine.isSelected() ? 1 : 0;
                    refreshPayType();
                    break;
                case R.id.select_pay_type_under_line: // 线下支付
                    // The two buttons exclude each other: if payType is 1 and offline is tapped,
                    // payType becomes 3, and refreshPayType then deselects online and reports
                    // (supplyId, 3).
                    mSelectPayTypeUnderLine.setSelected(!mSelectPayTypeUnderLine.isSelected());
                    payType = mSelectPayTypeUnderLine.isSelected() ? 3 : 0;
                    refreshPayType();
                    break;
                default:
                    break;
            }
            // Closes the trace that was opened on entry, then records the click for analytics
            // after the state has changed.
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void setOnLineChecked(boolean isChecked) {
            // The selected flag drives the toggles in onClick, and the text colour marks the
            // choice on screen.
            mSelectPayTypeOnLine.setSelected(isChecked);
            int color;
            if (isChecked) {
                color = Color.parseColor("#FF2D5C");
            } else {
                color = Color.parseColor("#333333");
            }
            mSelectPayTypeOnLine.setTextColor(color);
        }

        private void setUnderLineChecked(boolean isChecked) {
            mSelectPayTypeUnderLine.setSelected(isChecked);
            int color;
            if (isChecked) {
                color = Color.parseColor("#FF2D5C");
            } else {
                color = Color.parseColor("#333333");
            }
            mSelectPayTypeUnderLine.setTextColor(color);
        }

        /**
         * Derives both buttons from payType alone, so only one of them can be highlighted, and
         * then reports the code for this row's supplier.
         */
        private void refreshPayType() {
            setOnLineChecked(payType == 1);
            setUnderLineChecked(payType == 3);
            if (null != listener)
                listener.onPayTypeSelected(orders.get(position).getSupplyId(), payType);
        }
    }


    public interface OnPayTypeSelectedListener {
        /**
         * SupplyId 门店Id
         * PayType 支付方式，0-未选择，1-在线支付，3-线下支付
         */
        void onPayTypeSelected(String SupplyId, int payType);
    }
}

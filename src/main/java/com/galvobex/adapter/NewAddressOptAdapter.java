/*
 * Shows address options as rows, one per AddressOptBean, each with a name, a selection flag and a
 * divider. The flag is visible only on the row matching selectedBean by both info code and info
 * name. A row tap only forwards its bean to OnAddressSelectedListener; the flag moves once the
 * caller passes the choice back through setSelectedBean, which redraws all rows. setData replaces
 * the contents and the selection together.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class NewAddressOptAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: the list given to the constructor is the one that setData later clears
     * and refills.
     */
    private List<AddressOptBean> beans;
    private LayoutInflater inflater;
    private Context context;
    private OnAddressSelectedListener listener;
    private AddressOptBean selectedBean;

    /**
     * Redraws every row so the flag follows the new selection; a null bean leaves no row flagged.
     */
    public void setSelectedBean(AddressOptBean selectedBean) {
        this.selectedBean = selectedBean;
        notifyDataSetChanged();
    }

    /**
     * If list is the same object the adapter already holds, clear empties it before addAll copies
     * it, so no rows remain.
     */
    public void setData(List<AddressOptBean> list, AddressOptBean selectedBean) {
        if (beans == null) {
            beans = new ArrayList<>();
        }

        this.selectedBean = selectedBean;

        beans.clear();
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressOptBean bean);
    }

    public NewAddressOptAdapter(List<AddressOptBean> beans, Context context, OnAddressSelectedListener listener) {
        this.beans = beans;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.collect_goods_address_item, parent, false);
        return new NewAddressOptViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cast without a check, so every holder must come from onCreateViewHolder here.
        NewAddressOptViewHolder viewHolder = (NewAddressOptViewHolder) holder;
        final AddressOptBean bean = beans.get(position);
        if (isSelected(bean)) {
            viewHolder.itemFlag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemFlag.setVisibility(View.GONE);
        }
        viewHolder.itemName.setText(bean.getInfoName());
        // The last row hides its divider. With three items, positions 0 and 1 show it and position
        // 2 does not.
        viewHolder.divider.setVisibility(position !=(getItemCount() - 1) ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // With a null listener, a tap does nothing beyond the tracking calls.
                if (listener != null) {
                    listener.onAddressSelected(bean);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return ListUtils.size(beans);
    }

    private boolean isSelected(AddressOptBean bean) {
        // No selection, or one whose info code is null or empty, marks no row; otherwise the code
        // and the name must both match.
        if (selectedBean == null || TextUtils.isEmpty(selectedBean.getInfoCode())) {
            return false;
        }
        return bean.getInfoCode().equals(selectedBean.getInfoCode()) && bean.getInfoName().equals(selectedBean.getInfoName());
    }

    class NewAddressOptViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_goods_address_item_name)
        TextView itemName;
        @BindView(R.id.collect_goods_address_item_flag)
        ImageView itemFlag;
        @BindView(R.id.collect_goods_address_item_flag_divider)
        View divider;

        public NewAddressOptViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows a list of address options, one row each, with a selector mark on the row whose name
 * matches the current selection and a divider under every row but the last. The list and the
 * selection are held by reference and replaced through setData and setSelectedBean, and neither
 * setter refreshes the view. Each row holder remembers the option it last showed, and a tap hands
 * that option to the listener.
 */
package com.galvobex.adapter;

import android.content.Context;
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
import com.galvobex.bean.AddressOptBean;
import com.galvobex.callback.AddressOptListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class AddressOptAdapter extends RecyclerView.Adapter {

    private LayoutInflater     inflater;
    private AddressOptListener listener;
    private List<AddressOptBean> beans;
    private AddressOptBean selectedBean;

    public AddressOptAdapter(Context context, int selectType, int level, List<AddressOptBean> beans, AddressOptBean selectedBean, AddressOptListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.beans = beans;
        this.selectedBean = selectedBean;
        this.listener = listener;
    }

    /**
     * Takes effect only for rows bound after the change; rows already on screen keep their mark
     * until they are bound again.
     */
    public void setSelectedBean(AddressOptBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    /**
     * 上一级选择变化后换成新的下级列表，刷新由调用方负责
     */
    public void setData(int selectType, int level, List<AddressOptBean> beans) {
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.common_opt_item_layout, parent, false);
        return new StationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder stationHolder = (StationViewHolder) holder;
        String itemInfoName = beans.get(position).getInfoName();
        ((StationViewHolder) holder).stationName.setText(itemInfoName);
        stationHolder.bean = beans.get(position);
        // Selection is matched by display name, not by identity, so selectedBean must be non-null
        // here, and two options with equal names would both show the mark.
        if(selectedBean.getInfoName().equals(itemInfoName)){
            ((StationViewHolder) holder).stationSelector.setVisibility(View.VISIBLE);
            stationHolder.stationSelector.setBackgroundResource(R.drawable.address_select);
        }else{
            stationHolder.stationSelector.setVisibility(View.GONE);
        }

        // With three options, position 2 equals getItemCount() - 1 and loses its divider, while
        // positions 0 and 1 keep theirs.
        if(position == getItemCount() -1){
            stationHolder.stationDivider.setVisibility(View.GONE);
        }else{
            stationHolder.stationDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(beans);
    }

    @NBSInstrumented
    class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.station_name)
        TextView  stationName;
        @BindView(R.id.station_selector)
        ImageView stationSelector;
        @BindView(R.id.station_divider)
        View      stationDivider;
        AddressOptBean bean;

        public StationViewHolder(View itemView) {
            super(itemView);
            // The click listener is attached once per holder, while bean is reassigned on each
            // bind, so a tap always reports the option currently shown in the recycled row.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tracing enter and exit calls bracket the listener call, and the analytics
            // tracking runs after it.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            listener.onAddressOpt(bean);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}

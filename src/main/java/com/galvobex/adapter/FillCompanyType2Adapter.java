/*
 * Lists RollTypeBean entries as selectable rows showing each entry's param name, with a selector
 * image on every row whose name is in selectedNames. Binding a selected row also appends that
 * entry's id, as a string, to selectedIds, so the list passed to the constructor fills in as
 * selected rows are bound. Tapping a row hands its RollTypeBean to the listener's onRollType.
 * setData and setSelectedNames only swap the stored lists, and rows already bound keep their look
 * until they are rebound.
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
import com.galvobex.bean.RollTypeBean;
import com.galvobex.callback.RollTypeListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 备案信息adapter2
 *
 */
public class FillCompanyType2Adapter extends RecyclerView.Adapter<FillCompanyType2Adapter.StationViewHolder> {
    private RollTypeListener listener;
    private List<RollTypeBean> rollTypes;
    private Context context;
    private LayoutInflater inflater;
    private List<String> selectedIds;
    private List<String> selectedNames;

    public FillCompanyType2Adapter(Context context, List<RollTypeBean> rollTypes, List<String> selectedNames, List<String> selectedIds, RollTypeListener listener) {
        this.context = context;
        this.listener = listener;
        this.rollTypes = rollTypes;
        this.selectedNames = selectedNames;
        this.selectedIds = selectedIds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_opt_item_layout,parent,false);
        return new StationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StationViewHolder holder, int position) {
        RollTypeBean rollType = rollTypes.get(position);
        holder.stationName.setText(rollType.getParamName());
        holder.rollType = rollType;
        // Selection is matched by name, not by id. An id is added only once, so binding the row
        // for entry id 7 twice leaves a single "7" in selectedIds. Rows that are never bound add
        // nothing, and unselected rows never remove an id.
        if (selectedNames.contains(rollType.getParamName())) {
            holder.stationSelector.setVisibility(View.VISIBLE);
            if (!selectedIds.contains(String.valueOf(rollType.getId()))) {
                selectedIds.add(String.valueOf(rollType.getId()));
            }
        } else {
            holder.stationSelector.setVisibility(View.GONE);
        }

        // Holders are recycled, so the divider is set in both branches, and only the row at
        // getItemCount() - 1 hides it.
        if (position == getItemCount() - 1) {
            holder.stationDivider.setVisibility(View.GONE);
        }else {
            holder.stationDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(rollTypes);
    }

    @NBSInstrumented
    class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.station_name)
        TextView stationName;
        @BindView(R.id.station_selector)
        ImageView stationSelector;
        @BindView(R.id.station_divider)
        View stationDivider;

        RollTypeBean rollType;

        public StationViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // rollType is set on every bind, so the listener receives the bean of the row as it is
            // currently shown.
            listener.onRollType(rollType);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Replaces the list reference only, and getItemCount and later binds read the new list.
     */
    public void setData(List<RollTypeBean> rollTypes) {
        this.rollTypes = rollTypes;
    }

    public void setSelectedNames(List<String> selectedNames) {
        this.selectedNames = selectedNames;
    }
}
